/*
 * Runs a single-slot notification display with a waiting queue, driven by intents whose action
 * names the operation. onStartCommand picks the operation. Show, hide and clear change
 * currentNotification and pendingNotifications, then report the result through
 * broadcastNotification, where a null extra means nothing is shown. showNotification restarts the
 * one timeout runnable on the handler when the duration is finite. cancelTimeout removes that
 * runnable whenever the display is cleared or the service is destroyed.
 */
package com.calmetra.vodafonetv.general.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.notification.queue.NotificationQueueRunnable;
import com.calmetra.vodafonetv.model.ui.notification.Notification;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A {@link Service} to handle an inner queue of {@link Notification}s.
 */
public class NotificationService extends Service {

    public static final int ACTION_SHOW = 0;

    /**
     * Stores the pending notifications that can't be shown yet.
     */
    public final Queue<Notification> pendingNotifications = new ConcurrentLinkedQueue<>();
    /**
     * Created on the thread that constructs the service, so delayed timeouts run on that thread's
     * looper.
     */
    public final Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks in cancelTimeout drops any pending post of it.
     */
    public final Runnable timeoutRunnable = new NotificationQueueRunnable(this);
    /**
     * Null whenever nothing is on display.
     */
    public Notification currentNotification;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started with intents, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        cancelTimeout();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null)
            intent.getAction();
        // Holds the service lock while the chosen operation reads and changes the current
        // notification and the queue.
        synchronized (this) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "SHOW_NOTIFICATION_TO_SERVICE": {
                            final Parcelable extra = intent.getParcelableExtra("SHOW_NOTIFICATION_TO_SERVICE");
                            final Notification notification = (extra instanceof Notification) ? (Notification) extra : null;
                            // A notification of lower priority than the one shown is dropped. With
                            // priority 2 shown, a 3 replaces it and empties the queue, another 2
                            // waits in the queue, and a 1 is ignored.
                            if (notification != null) {
                                // No notification is being shown
                                if (currentNotification == null) {
                                    pendingNotifications.clear();
                                    showNotification(notification);
                                }
                                // New notification has higher priority
                                else if (notification.priority > currentNotification.priority) {
                                    pendingNotifications.clear();
                                    showNotification(notification);
                                }
                                // Equal priority, add to pending queue
                                else if (notification.priority == currentNotification.priority)
                                    pendingNotifications.offer(notification);
                            }
                            break;
                        }
                        case "CHECK_NOTIFICATION_TO_SERVICE":
                            // Re-sends the current state, null when nothing is shown, without
                            // changing it.
                            broadcastNotification(currentNotification);
                            break;
                        case "HIDE_NOTIFICATION_TO_SERVICE":
                            handleHide(intent);
                            break;
                        case "CLEAR_NOTIFICATIONS_TO_SERVICE":
                            handleClear(intent);
                            break;
                    }
                }
            }
        }
        // START_STICKY lets the system recreate the service with a null intent, which the null
        // checks above skip.
        return START_STICKY;
    }

    // + Internal
    public final void handleHide(Intent intent) {
        // A match is by id for the current notification, but by equals for pending ones. After
        // removal, if the current notification was hidden, an empty queue clears the display;
        // otherwise the queue head is shown.
        final Parcelable extra = intent.getParcelableExtra("HIDE_NOTIFICATION_TO_SERVICE");
        Notification notification = (extra instanceof Notification) ? (Notification) extra : null;
        pendingNotifications.size();
        // A notification that is neither current nor queued leaves everything unchanged.
        if (notification != null && (currentNotification != null && notification.id.equals(currentNotification.id) || pendingNotifications.contains(notification))) {
            pendingNotifications.remove(notification);
            if (currentNotification == null || !notification.id.equals(currentNotification.id))
                return;
            if (pendingNotifications.isEmpty()) {
                cancelTimeout();
                currentNotification = null;
                broadcastNotification(null);
            }
            else
                showNotification(pendingNotifications.poll());
        }
    }

    public final void handleClear(Intent intent) {
        String notificationTag = intent.getStringExtra("CLEAR_NOTIFICATIONS_TO_SERVICE");
        if (TextUtils.isEmpty(notificationTag)) {
            cancelTimeout();
            pendingNotifications.clear();
            currentNotification = null;
            broadcastNotification(null);
        }
        else {
            // The concurrent queue's iterator allows removal during the loop, so every pending
            // notification with the tag is dropped.
            for (Notification notification : pendingNotifications) {
                if (notificationTag.equals(notification.tag)) {
                    pendingNotifications.remove(notification);
                }
            }
            // The replacement comes from the queue already stripped of the tag, so it never
            // carries the cleared tag.
            if (currentNotification != null && notificationTag.equals(currentNotification.tag)) {
                if (pendingNotifications.isEmpty()) {
                    cancelTimeout();
                    currentNotification = null;
                    broadcastNotification(null);
                }
                else {
                    showNotification(pendingNotifications.poll());
                }
            }
        }
    }

    public final void showNotification(Notification notification) {
        if (notification != null) {
            currentNotification = notification;
            // Drops the previous notification's timeout first, so at most one timeout is pending
            // at a time.
            cancelTimeout();
            broadcastNotification(notification);
            // A duration of -1 keeps the notification until it is hidden, cleared or replaced.
            // Other values are milliseconds; e.g. 5000 posts the timeout runnable five seconds
            // later.
            if (notification.duration != -1L)
                handler.postDelayed(timeoutRunnable, notification.duration);
        }
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    public final void broadcastNotification(Notification notification) {
        Intent intent = new Intent();
        intent.setAction("NOTIFICATION_FROM_SERVICE");
        intent.putExtra("NOTIFICATION_FROM_SERVICE", notification);
        LocalBroadcastManager.getInstance(NotificationService.this).sendBroadcast(intent);
    }
    // - Internal
}
