/*
 * LiveData observer that unpacks a pair of booleans and passes both, with type 1, to the
 * activity's onLiveStateChanged.
 */
package app.notification.ui;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.NotificationActivity;

/**
 * LiveData observer that forwards toggle pairs of type 1 to the activity.
 */
public final class PrimaryToggleObserver implements Observer {
    public final NotificationActivity activity;

    public PrimaryToggleObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final NotificationActivity activity = this.activity;
        final Pair<Boolean, Boolean> pair = ((Pair<Boolean, Boolean>) arg);
        // SecondaryToggleObserver does the same with type 2; the type number is the only
        // difference.
        activity.onLiveStateChanged(1, pair.first, pair.second);
    }
}
