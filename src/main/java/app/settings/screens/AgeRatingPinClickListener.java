/*
 * Click handler on the age-rating confirmation dialog. It closes the dialog and asks the hosting
 * activity, through the fragment's pinNotifier, to start PIN entry for the chosen rating row. The
 * row index travels in the notification's arguments under ARG_POSITION, so whoever handles the
 * notification knows which row was picked.
 */
package app.settings.screens;

import android.view.View;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import java.util.HashMap;
import java.util.Objects;

import app.dialog.ConfirmationDialog;
import app.notification.queue.NotificationListener;

public final class AgeRatingPinClickListener implements View.OnClickListener {
    public final AgeRatingFragment fragment;
    public final ConfirmationDialog dialog;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsRowsFragment settingsRowsFragment = this.fragment;
        ConfirmationDialog confirmationDialog = this.dialog;
        int position = this.position;
        Objects.requireNonNull(settingsRowsFragment);
        // The dialog is dismissed before anything else, so it closes even when no notifier is
        // attached.
        confirmationDialog.dismiss();
        HashMap hashMap = new HashMap();
        hashMap.put("ARG_POSITION", Integer.valueOf(position));
        Notification notification = PinNotification.create(hashMap);
        // When pinNotifier is null, the click does nothing more than close the dialog.
        NotificationListener notificationListener = settingsRowsFragment.pinNotifier;
        if (notificationListener != null) {
            notificationListener.notifyActivity(notification);
        }
    }

    public AgeRatingPinClickListener(AgeRatingFragment fragment, ConfirmationDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }
}
