/*
 * Back-press handler that removes a given confirmation dialog through the notification activity
 * and then calls the activity's onShow.
 */
package app.notification.ui;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

/**
 * <p>
 * Dismiss the provided action when the dialog is closed.
 * </p>
 */
public final class DialogCompleteListener implements BaseMessageDialog.BackPressedListener {
    public final NotificationActivity activity;
    public final ConfirmationDialog pendingAction;

    public DialogCompleteListener(final NotificationActivity activity, final ConfirmationDialog pendingAction) {
        this.activity = activity;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onDismissRequested(final BaseMessageDialog dialog) {
        final NotificationActivity activity = this.activity;
        final ConfirmationDialog pendingAction = this.pendingAction;
        // Acts on the stored pendingAction rather than the dialog argument; onShow is called only
        // after this dismissal call returns.
        activity.dismissNotificationDialog(pendingAction);
        activity.onShow();
    }
}
