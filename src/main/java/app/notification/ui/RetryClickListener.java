/*
 * Action click listener that dismisses the notification activity's dialog on click, handing the
 * lifecycle callbacks and the pending-intro flag to the base class.
 */
package app.notification.ui;

import android.view.View;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * <p>
 * Click listener that dismisses the activity's dialog.
 * </p>
 */
public class RetryClickListener extends ActionClickListener {

    public final NotificationActivity activity;

    public RetryClickListener(NotificationActivity activity, LifecycleCallbacks callbacks, boolean pendingIntro) {
        super(callbacks, pendingIntro);
        this.activity = activity;
    }

    @Override
    public void handleClick(final View v) {
        // The clicked view is not used; every handled click just dismisses the dialog.
        activity.dismissDialog();
    }
}
