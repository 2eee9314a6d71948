/*
 * Closes the given confirmation dialog on any click of whatever view this listener is attached to.
 */
package app.launch;

import android.view.View;

import app.dialog.ConfirmationDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    public DismissClickListener(ConfirmationDialog confirmationDialog) {
        dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
