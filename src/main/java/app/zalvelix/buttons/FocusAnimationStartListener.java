/*
 * Animator listener that makes the controller fragment's binding.clInfo view visible through
 * RailViewUtils as soon as an animation starts; every other animator callback is inherited
 * unchanged from NoOpAnimatorListener.
 */
package app.zalvelix.buttons;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.RailViewUtils;

public class FocusAnimationStartListener extends NoOpAnimatorListener {

    public final ZalveLixSingleFragment controller;

    public FocusAnimationStartListener(ZalveLixSingleFragment controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        RailViewUtils.setVisibilityOnUi(View.VISIBLE, this.controller.binding.clInfo);
    }
}
