/*
 * Confirms a logout. A click reports the session as stopped with the user-logged-out reason,
 * closes the dialog and launches the splash screen from the settings activity.
 */
package app.settings.screens;

import android.view.View;

import com.calmetra.vodafonetv.view.settings.SettingsActivity;

import app.auth.session.SessionStopReason;
import app.dialog.ConfirmationDialog;
import app.launch.Navigator;

public final class LogoutConfirmListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final ConfirmationDialog dialog;

    public LogoutConfirmListener(SettingsActivity settingsActivity, ConfirmationDialog confirmationDialog) {
        this.activity = settingsActivity;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        // The session update is issued before the dialog is dismissed and before the splash screen
        // is launched.
        activity.viewModel.onSessionUpdate(SessionStopReason.USER_LOGGED_OUT);
        dialog.dismiss();
        Navigator.launchSplash(activity, true, null);
    }
}
