/*
 * Back-press listener for a message dialog that, on a dismissal request, first dismisses the given
 * dialog and then hands the splash activity to Navigator.closeTask. The dialog argument must not
 * be null, since dismiss is called on it.
 */
package e.h.d.s.splash;

import app.launch.Navigator;
import app.dialog.BaseMessageDialog;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashDialogDismissCallback implements BaseMessageDialog.BackPressedListener {
    public final SplashActivity activity;

    public SplashDialogDismissCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        SplashActivity splashActivity = this.activity;
        baseMessageDialog.dismiss();
        Navigator.closeTask(splashActivity);
    }
}
