package e.h.d.s.splash;

import android.view.View;

import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

/**
 * Marks this as a first launch, then triggers the session settings call on the view model.
 */
public final class SplashStartClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashViewModel splashViewModel = this.activity.viewModel;
        // Set before the call below so the flag is already true when sessionSettings starts again.
        splashViewModel.firstLaunch.set(true);
        splashViewModel.sessionSettings.start();
    }
}
