/*
 * Click listener that re-sends the stored PIN notification for display under the activity's
 * session tag; PinMismatchObserver uses it as the try-again action.
 */
package app.notification.ui;

import android.view.View;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;

/**
 * Simple wrapper to raise a pin notification on retry click.
 */
public final class PinRetryClickListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final PinNotification pin;

    public PinRetryClickListener(final NotificationActivity activity, final PinNotification pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public final void onClick(final View v) {
        final NotificationActivity activity = this.activity;
        final PinNotification pin = this.pin;
        // The session tag is read at click time rather than at construction, so a tag changed on
        // the activity in between is used.
        activity.sendShowNotification(activity.sessionTag, pin);
    }
}
