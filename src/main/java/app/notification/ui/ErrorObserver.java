/*
 * LiveData observer that turns each received ErrorHolder into an openItem call and an info
 * notification shown to the user.
 */
package app.notification.ui;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.NotificationActivity;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import app.image.loading.RailViewUtils;

/**
 * LiveData observer callback for errors.
 */
public final class ErrorObserver implements Observer {
    public final NotificationActivity activity;

    public ErrorObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final NotificationActivity activity = this.activity;
        // The cast assumes the LiveData emits only ErrorHolder values; any other type throws
        // ClassCastException.
        ErrorHolder error = (ErrorHolder) arg;
        // The error goes to openItem with a generic trigger before the user notification is built.
        activity.openItem(error, Trigger.Generic);
        final String title = RailViewUtils.getString(R.string.common_error_msg_title);
        // Pairs the common error title with the error's own message text and sends it under the
        // activity's session tag.
        final Notification info = InfoNotification.create(title, (RailViewUtils.getStringValue(error)));
        activity.sendShowNotification(activity.sessionTag, info);
    }
}
