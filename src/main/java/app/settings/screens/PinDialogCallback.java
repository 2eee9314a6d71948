package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

/** Forwards a back press on the dialog to the owning fragment with a positive result. */
public final class PinDialogCallback implements BaseMessageDialog.BackPressedListener {

    public final RatingSettingsFragment owner;
    public final ConfirmationDialog dialog;

    public PinDialogCallback(RatingSettingsFragment ownerRef, ConfirmationDialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog dialog) {
        // Reports the dialog given at construction, not the parameter; a back press counts as a
        // true result, like a confirm click.
        owner.onPinDialogResult(this.dialog, true);
    }
}
