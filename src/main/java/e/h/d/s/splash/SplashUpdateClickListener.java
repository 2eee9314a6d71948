/*
 * Click handler that asks the activity's view model to load the session status; the clicked view
 * is ignored.
 */
package e.h.d.s.splash;

import android.view.View;

import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashUpdateClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashUpdateClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.viewModel.loadSessionStatus();
    }
}
