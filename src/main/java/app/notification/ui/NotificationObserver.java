/*
 * LiveData observer that shows incoming notifications on the activity's notification view,
 * choosing info or PIN rendering by runtime type. Null notifications and a missing view are
 * ignored. A PIN notification also sets the activity's interactionLocked flag.
 */
package app.notification.ui;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.general.components.view.notification.NotificationView;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;

/**
 * LiveData observer callback for notification info and pin.
 */
public final class NotificationObserver implements Observer {
    public final NotificationActivity activity;

    public NotificationObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final NotificationActivity activity = this.activity;
        final Notification notification = ((Notification) arg);
        if (notification != null) {
            final NotificationView view = activity.notificationView;
            if (view != null) {
                // Locks on the view so rendering and the visibility animation happen as one step
                // against other code synchronizing on the same view.
                synchronized (view) {
                    if (notification instanceof InfoNotification) {
                        view.showInfo((InfoNotification) notification);
                    } else if (notification instanceof PinNotification) {
                        view.showPin((PinNotification) notification);
                    }
                    // Runs for every non-null notification, including types other than info or PIN
                    // that get no content rendered.
                    view.animateVisibility();
                }
                // Set outside the lock and only when a view exists, so without a view no
                // interaction lock is applied.
                if (notification instanceof PinNotification) {
                    activity.interactionLocked = true;
                }
            }
        }
    }
}
