/*
 * When a message dialog asks to be dismissed through its back-press hook, closes the confirmation
 * dialog given at construction and ignores the dialog passed in.
 */
package app.launch;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

public final class DialogDismissListener implements BaseMessageDialog.BackPressedListener {
    public final ConfirmationDialog dialog;

    public DialogDismissListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        dialog.dismiss();
    }
}
