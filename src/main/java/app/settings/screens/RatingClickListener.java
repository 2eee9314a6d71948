package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

/** Forwards a click on the dialog to the owning fragment with a negative result. */
public final class RatingClickListener implements View.OnClickListener {

    public final RatingSettingsFragment owner;
    public final ConfirmationDialog dialog;

    public RatingClickListener(RatingSettingsFragment ownerRef, ConfirmationDialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        // Whatever view was clicked, the fragment receives the dialog this listener was built with
        // and a false result.
        owner.onPinDialogResult(dialog, false);
    }
}
