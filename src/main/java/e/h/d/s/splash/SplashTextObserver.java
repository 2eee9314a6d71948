/*
 * Observer that stores each emitted value, cast to String, as the activity's required update
 * version, then has the activity re-evaluate its launch state with it.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashTextObserver implements Observer {
    public final SplashActivity activity;

    public SplashTextObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.requiredUpdateVersion = (String) obj;
        splashActivity.handleLaunchState();
    }
}
