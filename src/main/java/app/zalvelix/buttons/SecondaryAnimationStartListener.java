/*
 * Reveals the controller fragment's binding.clBadgesContainer through RailViewUtils when an
 * animation begins, so the badges appear with the animation; the remaining Animator callbacks come
 * unchanged from NoOpAnimatorListener.
 */
package app.zalvelix.buttons;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.RailViewUtils;

public class SecondaryAnimationStartListener extends NoOpAnimatorListener {

    public final ZalveLixSingleFragment controller;

    public SecondaryAnimationStartListener(ZalveLixSingleFragment controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        RailViewUtils.setVisibilityOnUi(View.VISIBLE, controller.binding.clBadgesContainer);
    }
}
