/*
 * Turns each PIN request event into a PIN notification built from the event's lock type, cooldown
 * flag and metadata, and hands it to the fragment's notification listener. Nothing is shown when
 * that listener is null.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import app.event.RequestPinEvent;
import app.notification.queue.NotificationListener;
import app.notification.ui.PinNotificationFragment;

import java.util.HashMap;
import java.util.Objects;

public final class NotificationObserver implements Observer {

    public final ZalveLixButtonsFragment fragment;

    public NotificationObserver(ZalveLixButtonsFragment zalveLixButtonsFragment) {
        this.fragment = zalveLixButtonsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The buttons fragment is used through its PinNotificationFragment type, which owns the
        // notifications listener.
        PinNotificationFragment pinNotificationFragment = this.fragment;
        RequestPinEvent requestPinEvent = (RequestPinEvent) obj;
        // Throws before any event field is read if the fragment is null.
        Objects.requireNonNull(pinNotificationFragment);
        HashMap<String, Object> metadata = requestPinEvent.getMetadata();
        boolean disableCooldown = requestPinEvent.getDisableCooldown();
        // The leading true and the two false flags are the same for every request; only lock type,
        // cooldown and metadata vary per event.
        Notification notification = PinNotification.create(true, false, requestPinEvent.getLockType(), disableCooldown, metadata, false);
        NotificationListener notificationListener = pinNotificationFragment.notifications;
        if (notificationListener != null) {
            notificationListener.notifyActivity(notification);
        }
    }
}
