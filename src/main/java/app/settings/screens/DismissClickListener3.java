/*
 * Click handler that dismisses the confirmation dialog it was constructed with, whatever view was
 * clicked.
 */
package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

public final class DismissClickListener3 implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationDialog confirmationDialog = this.dialog;
        confirmationDialog.dismiss();
    }

    public DismissClickListener3(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }
}
