/*
 * Closes the stored confirmation dialog on a back press. The dialog passed to the callback is
 * ignored and no other state is touched.
 */
package app.settings.screens;

import android.app.Dialog;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

public final class PinConfirmDismissListener implements BaseMessageDialog.BackPressedListener {
    public final ConfirmationDialog dialog;

    public PinConfirmDismissListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onDismissRequested(BaseMessageDialog dialog) {
        Dialog nativeDialog = this.dialog;
        nativeDialog.dismiss();
    }
}
