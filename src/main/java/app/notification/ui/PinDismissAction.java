/*
 * Back-press handler for a PIN dialog: it closes the dialog it receives and reports the stored PIN
 * notification to the activity with a false result.
 */
package app.notification.ui;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;

import app.dialog.BaseMessageDialog;

/**
 * <p>
 * Dismisses the dialog and completes the pin notification with a {@code false} result.
 * </p>
 */
public final class PinDismissAction implements BaseMessageDialog.BackPressedListener {
    public final NotificationActivity activity;
    public final PinNotification pin;

    public PinDismissAction(final NotificationActivity activity, final PinNotification pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public final void onDismissRequested(final BaseMessageDialog dialog) {
        NotificationActivity activity = this.activity;
        PinNotification pin = this.pin;
        // The dialog is dismissed before the activity is notified, so notifyPinChanged runs with
        // it already closed; a null dialog throws before any notification.
        dialog.dismiss();
        activity.notifyPinChanged(pin, false);
    }
}
