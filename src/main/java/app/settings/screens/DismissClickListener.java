/*
 * Click listener that dismisses the ConfirmationDialog it was built with, whichever view was
 * clicked.
 */
package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final ConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(ConfirmationDialog confirmationDialog) {
        this.dialog = confirmationDialog;
    }
}
