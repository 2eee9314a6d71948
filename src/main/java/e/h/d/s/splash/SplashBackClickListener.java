/*
 * Click listener that hands its splash activity to Navigator.closeTask on any click of the
 * attached view; the view argument is ignored.
 */
package e.h.d.s.splash;

import android.view.View;

import app.launch.Navigator;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashBackClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashBackClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Navigator.closeTask(this.activity);
    }
}
