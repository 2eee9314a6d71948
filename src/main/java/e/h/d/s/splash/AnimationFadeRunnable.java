/*
 * Runnable that, when run, sets the splash activity's content view to full opacity, reaching the
 * activity through the given animator listener.
 */
package e.h.d.s.splash;

public final class AnimationFadeRunnable implements Runnable {
    public final SplashAnimatorListener layout;

    public AnimationFadeRunnable(SplashAnimatorListener splashAnimatorListener) {
        this.layout = splashAnimatorListener;
    }

    @Override
    public final void run() {
        this.layout.activity.binding.content.setAlpha(1.0f);
    }
}
