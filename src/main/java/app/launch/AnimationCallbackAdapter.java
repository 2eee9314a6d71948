/*
 * Forwards view-animation start, repeat and end callbacks to an Animator listener, so one listener
 * can serve both animation systems. Each forwarded call passes a new, unstarted ObjectAnimator,
 * not a real animator, and every callback does nothing when the listener is null.
 */
package app.launch;

import android.animation.ObjectAnimator;
import android.view.animation.Animation;

import e.h.d.q.animation.NoOpAnimatorListener;

public class AnimationCallbackAdapter implements Animation.AnimationListener {
    public final NoOpAnimatorListener callback;

    public AnimationCallbackAdapter(NoOpAnimatorListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (callback != null) {
            callback.onAnimationEnd(new ObjectAnimator());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (callback != null) {
            callback.onAnimationRepeat(new ObjectAnimator());
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (callback != null) {
            callback.onAnimationStart(new ObjectAnimator());
        }
    }
}
