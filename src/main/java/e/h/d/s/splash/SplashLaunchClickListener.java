/*
 * Click handler that calls Navigator.openAppStore with the activity, the required update version
 * that the activity currently holds, and true; the clicked view is not used.
 */
package e.h.d.s.splash;

import android.view.View;

import app.launch.Navigator;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashLaunchClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashLaunchClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        Navigator.openAppStore(splashActivity, splashActivity.requiredUpdateVersion, true);
    }
}
