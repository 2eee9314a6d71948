/*
 * Observer that stores each emitted value, cast to Boolean, as the activity's permission check
 * result, then asks the activity to re-evaluate its launch state with that value in place.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashBooleanObserver implements Observer {
    public final SplashActivity activity;

    public SplashBooleanObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.permissionCheckResult = (Boolean) obj;
        splashActivity.handleLaunchState();
    }
}
