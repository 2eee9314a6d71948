/*
 * Action click handler for a notification dialog shown over the settings activity. It dismisses
 * the dialog and then closes the settings screen through the activity's closeScreen.
 */
package app.settings.screens;

import android.view.View;

import com.calmetra.vodafonetv.view.settings.SettingsActivity;

import app.dialog.NotificationDialog;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * Click handler that dismisses the dialog and closes the settings screen
 */
public class ConfirmCloseClickListener extends ActionClickListener {

    public final SettingsActivity activity;
    public final NotificationDialog dialog;

    /**
     * lifecycleCallbacks and showLoader go unchanged to ActionClickListener; this class only keeps
     * the activity and the dialog.
     */
    public ConfirmCloseClickListener(SettingsActivity settingsActivity, LifecycleCallbacks lifecycleCallbacks, boolean showLoader, NotificationDialog notificationDialog) {
        super(lifecycleCallbacks, showLoader);
        this.activity = settingsActivity;
        this.dialog = notificationDialog;
    }

    @Override
    public void handleClick(View v) {
        dialog.dismiss();
        activity.closeScreen();
    }
}
