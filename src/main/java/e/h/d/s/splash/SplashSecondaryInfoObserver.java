/*
 * Observer that stores each emitted value, cast to ErrorResponse, as the activity's rooted error,
 * then has the activity re-evaluate its launch state with that value in place.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import app.catalog2.ErrorResponse;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashSecondaryInfoObserver implements Observer {
    public final SplashActivity activity;

    public SplashSecondaryInfoObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.rootedError = (ErrorResponse) obj;
        splashActivity.handleLaunchState();
    }
}
