package com.calmetra.vodafonetv.view;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.general.components.view.notification.NotificationView;

/**
 * The notification view's listener of a {@link NotificationActivity}: it gives the view's
 * callbacks (PIN entry, for one) access to the activity that shows the notification.
 */
public class NotificationActivityListener implements NotificationView.NotificationViewListener {

    public final NotificationActivity activity;

    public NotificationActivityListener(@NonNull NotificationActivity activity) {
        this.activity = activity;
    }
}
