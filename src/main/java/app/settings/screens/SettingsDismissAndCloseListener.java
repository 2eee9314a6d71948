/*
 * Back-press handler for a notification dialog shown over the settings activity. It dismisses the
 * stored dialog, then closes the screen through the activity, so one back press removes both. The
 * dialog it acts on is the one given to the constructor, not the messageDialog argument.
 */
package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;

public final class SettingsDismissAndCloseListener implements BaseMessageDialog.BackPressedListener {

    public final SettingsActivity settingsActivity;

    public final NotificationDialog dialog;

    public SettingsDismissAndCloseListener(SettingsActivity settingsActivity, NotificationDialog notificationDialog) {
        this.settingsActivity = settingsActivity;
        this.dialog = notificationDialog;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        BaseActivity activity = this.settingsActivity;
        this.dialog.dismiss();
        activity.closeScreen();
    }
}
