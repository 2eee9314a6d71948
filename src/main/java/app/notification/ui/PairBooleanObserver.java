/*
 * LiveData observer for a pair of an enabled flag and a notify flag. When the notify flag is true
 * it passes the enabled flag to each registered listener; in every case it then restarts the
 * activity's delayed hide-notification task.
 */
package app.notification.ui;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.notification.queue.NotificationListener;

/**
 * LiveData observer that notifies the listeners, if requested, and reschedules the timeout task.
 */
public final class PairBooleanObserver implements Observer {
    public final NotificationActivity activity;

    public PairBooleanObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final NotificationActivity activity = this.activity;
        final Pair<Boolean, Boolean> pair = ((Pair<Boolean, Boolean>) arg);
        // Unboxing throws NullPointerException if the pair or either of its elements is null.
        final boolean enabled = pair.first;
        final boolean notifyListeners = pair.second;
        activity.getClass().getSimpleName();
        if (notifyListeners) {
            for (NotificationListener listener : activity.listeners) {
                listener.onToggle(enabled);
            }
        }
        // Removing before posting leaves at most one pending hide task from this path, so each
        // value pushes the hide back a full 30000 ms instead of stacking runs.
        activity.removeCallbacks(activity.hideNotificationTask);
        // re-run the task in 30 seconds
        activity.postDelayed(activity.hideNotificationTask, 30000L);
    }
}
