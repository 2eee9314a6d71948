/*
 * Observer that stores each emitted EmptyResult as the activity's pending environment selection,
 * marks the activity as opened for loading, and then has it re-evaluate its launch state.
 */
package e.h.d.s.splash;

import androidx.lifecycle.Observer;

import app.result.EmptyResult;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

import java.util.Objects;

public final class SplashLoginObserver implements Observer {
    public final SplashActivity activity;

    public SplashLoginObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        EmptyResult emptyResult = (EmptyResult) obj;
        // A null value throws NullPointerException here, before any activity field changes.
        Objects.requireNonNull(emptyResult);
        splashActivity.pendingEnvSelection = emptyResult;
        splashActivity.openForLoading = true;
        splashActivity.handleLaunchState();
    }
}
