/*
 * Observer that records each emitted value, cast to ErrorResponse, as the activity's login error,
 * then has the activity re-evaluate its launch state so that evaluation sees the new value.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import app.catalog2.ErrorResponse;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashInfoObserver implements Observer {
    public final SplashActivity activity;

    public SplashInfoObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.loginError = (ErrorResponse) obj;
        splashActivity.handleLaunchState();
    }
}
