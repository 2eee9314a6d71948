/*
 * Click handler that reports an invalid-session stop reason to the view model, then calls
 * tryShowFtu with the activity's unauthorized error field as it stands at the moment of the click.
 */
package e.h.d.s.splash;

import android.view.View;

import app.auth.session.SessionStopReason;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashInvalidSessionClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashInvalidSessionClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        splashActivity.viewModel.onSessionUpdate(SessionStopReason.INVALID_SESSION);
        splashActivity.tryShowFtu(splashActivity.unauthorizedError);
    }
}
