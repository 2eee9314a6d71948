/*
 * Lifecycle-bound observer for a success flag that always dismisses the activity's dialog and
 * requests foreground operations from the repository only when the flag is true.
 */
package app.notification.ui;

import android.app.Activity;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.lifecycle.ActivityObserver;

/**
 * Activity observer for the toggle callback.
 */
public class ToggleCallback extends ActivityObserver<Boolean> {
    public final NotificationActivity activity;

    /**
     * Creates the activity observer.
     *
     * @param activity original activity
     */
    public ToggleCallback(final NotificationActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public void onValue(Boolean value) {
        final NotificationActivity activity = this.activity;
        // Unboxing a null value throws NullPointerException here, before the dialog is dismissed.
        final boolean success = value;
        activity.dismissDialog();
        if (success) {
            activity.viewModel.repository.requestForegroundOps(true);
        }
    }
}
