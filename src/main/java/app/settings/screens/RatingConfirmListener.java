package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

/** Forwards a click on the dialog to the owning fragment with a positive result. */
public final class RatingConfirmListener implements View.OnClickListener {
    public final RatingSettingsFragment owner;
    public final ConfirmationDialog dialog;

    public RatingConfirmListener(RatingSettingsFragment ownerRef, ConfirmationDialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        // Any click reports a true result for the dialog this listener was built with, as
        // PinDialogCallback does on back press.
        owner.onPinDialogResult(dialog, true);
    }
}
