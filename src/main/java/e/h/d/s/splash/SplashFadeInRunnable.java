/*
 * Runnable that sets the splash activity's content view to full opacity when run, reading the
 * binding directly from the held activity.
 */
package e.h.d.s.splash;

import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashFadeInRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFadeInRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        this.activity.binding.content.setAlpha(1.0f);
    }
}
