/*
 * Puts the image view back to full opacity when its animation is cancelled, so an interrupted fade
 * never leaves it partly transparent.
 */
package app.image.loading;

import android.animation.Animator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;

public class AlphaResetListener extends NoOpAnimatorListener {
    public final ImageView view;

    public AlphaResetListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        view.setAlpha(1f);
    }
}
