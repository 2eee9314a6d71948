package app.tlm.menu;

import android.animation.Animator;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;

/**
 * Callback to be executed when the animation ends.
 */
public class AnimatorEndCallback extends NoOpAnimatorListener {

    public final OptionBarFragment.OptionBarListener callback;

    public AnimatorEndCallback(final OptionBarFragment optionBar, final OptionBarFragment.OptionBarListener callback) {
        this.callback = callback;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so navigation runs then too; a null
     * callback does nothing.
     */
    @Override
    public void onAnimationEnd(@Nullable final Animator animation) {
        // Execute callback listener if it's set
        if (callback != null) {
            callback.navigateToMyTv();
        }
    }
}
