/*
 * Observer that stores each emitted value, cast to FlaggedResponse, as the activity's load error,
 * then has the activity re-evaluate its launch state with that value in place.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import app.catalog2.FlaggedResponse;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashPrimaryObserver implements Observer {
    public final SplashActivity activity;

    public SplashPrimaryObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.loadError = (FlaggedResponse) obj;
        splashActivity.handleLaunchState();
    }
}
