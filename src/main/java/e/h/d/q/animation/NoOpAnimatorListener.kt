/*
 * Implements all four Animator.AnimatorListener callbacks with empty bodies, so subclasses
 * override only the ones they need.
 */
package e.h.d.q.animation

import android.animation.Animator

abstract class NoOpAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
