/*
 * Observer of library initialization status that acts only when the status is neither Initializing
 * nor Initialized: it stores the whole status object as the activity's fatal error and
 * re-evaluates the launch state.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import app.catalog2.LibInitStatus;
import app.onboarding.SessionStateController;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashStatusObserver implements Observer {
    public final SplashActivity activity;

    public SplashStatusObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        LibInitStatus libInitStatus = (LibInitStatus) obj;
        // The two states are ignored entirely. Because equals is called on the constants, a null
        // status counts as neither and is stored as fatal.
        if (!SessionStateController.State.Initializing.equals(libInitStatus.status) && !SessionStateController.State.Initialized.equals(libInitStatus.status)) {
            splashActivity.fatalError = libInitStatus;
            splashActivity.handleLaunchState();
        }
    }
}
