/*
 * Back-press handler for a message dialog on the first-time-use activity; it dismisses the dialog,
 * then closes the whole task.
 */
package app.ftu;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import java.util.Objects;

public final class FtuCloseListener implements BaseMessageDialog.BackPressedListener {
    public final FTUActivity activity;

    public FtuCloseListener(FTUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog dialog) {
        FTUActivity activity = this.activity;
        // A missing activity fails here, before the dialog is dismissed.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        Navigator.closeTask(activity);
    }
}
