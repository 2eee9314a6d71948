/*
 * Click listener that only dismisses the notification dialog it was given at construction,
 * whichever view was clicked.
 */
package app.settings.screens;

import android.view.View;

import com.calmetra.vodafonetv.view.settings.SettingsActivity;

import app.dialog.NotificationDialog;

public final class DismissClickListener2 implements View.OnClickListener {
    public final SettingsActivity activity;
    public final NotificationDialog dialog;

    public DismissClickListener2(SettingsActivity settingsActivity, NotificationDialog notificationDialog) {
        this.activity = settingsActivity;
        this.dialog = notificationDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
