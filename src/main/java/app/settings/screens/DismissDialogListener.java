/*
 * Click listener that dismisses the notification dialog it was built with; the rating settings
 * fragment it also holds plays no part in the click.
 */
package app.settings.screens;

import android.view.View;

import app.dialog.NotificationDialog;

/** Dismisses the dialog. */
public final class DismissDialogListener implements View.OnClickListener {
    public final RatingSettingsFragment owner;
    public final NotificationDialog dialog;

    public DismissDialogListener(RatingSettingsFragment ownerRef, NotificationDialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
