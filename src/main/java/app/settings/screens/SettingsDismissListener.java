/*
 * Back-press handler that only dismisses the notification dialog given to its constructor, leaving
 * the settings screen open. It differs from SettingsDismissAndCloseListener in exactly that way.
 */
package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;

import com.calmetra.vodafonetv.view.settings.SettingsActivity;

public final class SettingsDismissListener implements BaseMessageDialog.BackPressedListener {

    public final SettingsActivity settingsActivity;

    public final NotificationDialog dialog;

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        this.dialog.dismiss();
    }

    public SettingsDismissListener(SettingsActivity settingsActivity, NotificationDialog dialog) {
        this.settingsActivity = settingsActivity;
        this.dialog = dialog;
    }
}
