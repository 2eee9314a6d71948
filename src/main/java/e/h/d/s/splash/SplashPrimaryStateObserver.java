/*
 * Observer that writes each emitted FlaggedResponse into the activity's load error field, the same
 * field SplashPrimaryObserver sets, then triggers a launch state re-evaluation.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import app.catalog2.FlaggedResponse;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashPrimaryStateObserver implements Observer {
    public final SplashActivity activity;

    public SplashPrimaryStateObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.loadError = (FlaggedResponse) obj;
        splashActivity.handleLaunchState();
    }
}
