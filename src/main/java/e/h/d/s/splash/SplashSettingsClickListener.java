/*
 * Click handler that builds a settings intent whose data is a package-scheme URI naming this app's
 * package with a null fragment, and launches it through AppUtils2.startActivity.
 */
package e.h.d.s.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.settings.AppUtils2;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashSettingsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashSettingsClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity splashActivity = this.activity;
        // Opens the system details screen of this app
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", splashActivity.getPackageName(), (String) null));
        // The intent is handed to AppUtils2 rather than started directly, with the activity as
        // context and the extra arguments false, 999, -1 and -1.
        AppUtils2.startActivity(splashActivity, intent, false, 999, -1, -1);
    }
}
