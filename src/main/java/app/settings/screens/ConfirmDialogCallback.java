/*
 * Handles a back press on a confirmation dialog by first dismissing the dialog and then calling
 * onShow on the settings activity that was given at construction.
 */
package app.settings.screens;

import com.calmetra.vodafonetv.view.settings.SettingsActivity;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

public final class ConfirmDialogCallback implements BaseMessageDialog.BackPressedListener {
    public final SettingsActivity activity;
    public final ConfirmationDialog dialog;

    public ConfirmDialogCallback(SettingsActivity settingsActivity, ConfirmationDialog confirmationDialog) {
        this.activity = settingsActivity;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        dialog.dismiss();
        activity.onShow();
    }
}
