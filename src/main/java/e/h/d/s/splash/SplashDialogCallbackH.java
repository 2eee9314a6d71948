/*
 * Back-press listener for a message dialog: on a dismissal request it hands the splash activity to
 * Navigator.closeTask, and does not call dismiss on the dialog itself.
 */
package e.h.d.s.splash;

import app.launch.Navigator;
import app.dialog.BaseMessageDialog;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public final class SplashDialogCallbackH implements BaseMessageDialog.BackPressedListener {
    public final SplashActivity activity;

    public SplashDialogCallbackH(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        Navigator.closeTask(this.activity);
    }
}
