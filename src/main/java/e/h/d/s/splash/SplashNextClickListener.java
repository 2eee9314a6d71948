/*
 * Click handler that asks the activity's view model to load the session status; the clicked view
 * is not used.
 */
package e.h.d.s.splash;

import android.view.View;

import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashNextClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashNextClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.viewModel.loadSessionStatus();
    }
}
