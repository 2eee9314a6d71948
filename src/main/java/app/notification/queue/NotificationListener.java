/*
 * Base class for notification callbacks tied to one NotificationActivity. The constructor gives
 * each listener a generated id and registers it in the activity's listeners list, and
 * notifyActivity sends notifications under that id. Subclasses handle pin, toggle and status
 * events.
 */
package app.notification.queue;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;

import app.settings.SessionUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Forwards notifications to the NotificationActivity it was created for.
 */
public abstract class NotificationListener {
    public final String id;
    public final WeakReference<NotificationActivity> activityRef;

    /**
     * Registration happens during construction, so the activity holds the listener strongly while
     * the listener holds the activity only weakly. When listeners is null, the listener is still
     * created but not registered.
     */
    public NotificationListener(NotificationActivity activity) {
        id = SessionUtils.generateId();
        activityRef = new WeakReference<>(activity);
        List<NotificationListener> listeners = activity.listeners;
        if (listeners != null)
            listeners.add(this);
    }

    /**
     * Drops the notification silently once the activity has been garbage-collected.
     */
    public void notifyActivity(Notification notification){
        if (activityRef != null && activityRef.get() != null)
            activityRef.get().sendShowNotification(id, notification);
    }

    public abstract void onPinAdded(PinNotification pin);
    public abstract void onPinChanged(PinNotification pin);
    public abstract void onPinRemoved(PinNotification pin);
    public abstract void onToggle(boolean show);
    public abstract void onStatus(int state, boolean operative);
}
