/*
 * Lifecycle-bound observer that reacts to an ErrorResponse by dismissing the notification
 * activity's current dialog and showing its configuration error dialog.
 */
package app.notification.ui;

import android.app.Activity;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.catalog2.ErrorResponse;
import app.lifecycle.ActivityObserver;

/**
 * Activity observer for the config callback.
 */
public class ConfigCallback extends ActivityObserver<ErrorResponse> {
    public final NotificationActivity activity;

    /**
     * Creates the activity observer.
     *
     * @param activity original activity
     */
    public ConfigCallback(final NotificationActivity activity, Activity activity1) {
        // The second activity goes to the base class; only the first is used when a value arrives.
        super(activity1);
        this.activity = activity;
    }

    @Override
    public void onValue(ErrorResponse value) {
        final NotificationActivity activity = this.activity;
        // The error value is ignored, so every delivered error produces the same dialog.
        activity.dismissDialog();
        activity.showConfigErrorDialog();
    }
}
