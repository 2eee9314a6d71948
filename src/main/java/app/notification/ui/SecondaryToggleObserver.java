/*
 * LiveData observer that unpacks a pair of booleans and passes both, with type 2, to the
 * activity's onLiveStateChanged.
 */
package app.notification.ui;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.NotificationActivity;

/**
 * LiveData observer that forwards toggle pairs of type 2 to the activity.
 */
public final class SecondaryToggleObserver implements Observer {
    public final NotificationActivity activity;

    public SecondaryToggleObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final NotificationActivity activity = this.activity;
        final Pair<Boolean, Boolean> pair = ((Pair<Boolean, Boolean>) arg);
        // Differs from PrimaryToggleObserver only in passing type 2 instead of 1.
        activity.onLiveStateChanged(2, pair.first, pair.second);
    }
}
