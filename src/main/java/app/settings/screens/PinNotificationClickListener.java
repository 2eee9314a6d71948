/*
 * Works like the parental option handler, but for the locked channels screen. The dialog is
 * dismissed and a PIN notification with an empty argument map goes to the fragment's notifications
 * listener.
 */
package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;
import app.notification.queue.NotificationListener;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import java.util.HashMap;

public final class PinNotificationClickListener implements View.OnClickListener {

    public final LockedChannelsFragment settingsScreen;

    public final ConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        LockedChannelsFragment lockedChannelsFragment = this.settingsScreen;
        this.dialog.dismiss();
        Notification notification = PinNotification.create(new HashMap<>());
        NotificationListener notificationListener = lockedChannelsFragment.notifications;
        // When the fragment has no listener, the click only closes the dialog.
        if (notificationListener != null) {
            notificationListener.notifyActivity(notification);
        }
    }

    public PinNotificationClickListener(LockedChannelsFragment lockedChannelsFragment, ConfirmationDialog confirmationDialog) {
        this.settingsScreen = lockedChannelsFragment;
        this.dialog = confirmationDialog;
    }
}
