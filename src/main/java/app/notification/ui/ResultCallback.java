/*
 * Lifecycle-bound observer that, on receiving a consent screen, dismisses the activity's dialog
 * and asks the repository to run its foreground operations.
 */
package app.notification.ui;

import android.app.Activity;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.catalog.list.ScreenGdprUI;
import app.lifecycle.ActivityObserver;

/**
 * Activity observer for the result callback.
 */
public class ResultCallback extends ActivityObserver<ScreenGdprUI> {
    public final NotificationActivity activity;

    /**
     * Creates the activity observer.
     *
     * @param activity original activity
     */
    public ResultCallback(final NotificationActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public void onValue(ScreenGdprUI value) {
        final NotificationActivity activity = this.activity;
        activity.dismissDialog();
        // The screen value is ignored; any delivered value triggers the same request with true.
        activity.viewModel.repository.requestForegroundOps(true);
    }
}
