/*
 * Back-press callback that dismisses the confirmation dialog it holds whenever dismissal is
 * requested, ignoring the dialog passed into the callback.
 */
package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

public final class DismissDialogCallback implements BaseMessageDialog.BackPressedListener {
    public final ConfirmationDialog dialog;

    @Override // app.dialog.BaseMessageDialog.BackPressedListener
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        ConfirmationDialog confirmationDialog = this.dialog;
        confirmationDialog.dismiss();
    }

    public DismissDialogCallback(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }
}
