package app.notification.ui;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.dialog.BaseMessageDialog;

/**
 * <p>
 * Dismisses the activity's dialog when the dialog requests to be dismissed.
 * </p>
 */
public final class RetryDialogAction implements BaseMessageDialog.BackPressedListener {
    public final NotificationActivity activity;

    public RetryDialogAction(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissRequested(final BaseMessageDialog dialog) {
        // Dismisses the activity's current dialog, which need not be the dialog passed in.
        NotificationActivity activity = this.activity;
        activity.dismissDialog();
    }
}
