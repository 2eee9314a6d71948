/*
 * Click handler that dismisses the confirmation dialog it was constructed with, whatever view was
 * clicked.
 */
package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationDialog confirmationDialog = this.dialog;
        confirmationDialog.dismiss();
    }

    public DialogDismissClickListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }
}
