/*
 * Lifecycle-bound observer that hands a pair of GDPR consent screen and consent change type to the
 * notification activity's static consent handler.
 */
package app.notification.ui;

import android.app.Activity;

import androidx.core.util.Pair;

import app.catalog.list.ScreenGdprUI;
import app.settings.ContentUtils;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.lifecycle.ActivityObserver;

/**
 * Activity observer for the pair callback.
 */
public class PairCallback extends ActivityObserver<Pair<ScreenGdprUI, ContentUtils.ConsentChangeType>> {
    public final NotificationActivity activity;

    /**
     * Creates the activity observer.
     *
     * @param activity original activity
     */
    public PairCallback(final NotificationActivity activity, Activity activity1) {
        // The second activity goes to the base class; the stored one is what handleConsentResult
        // receives.
        super(activity1);
        this.activity = activity;
    }

    @Override
    public void onValue(Pair<ScreenGdprUI, ContentUtils.ConsentChangeType> value) {
        // The pair is forwarded unchanged, with no null check on it or its elements here.
        NotificationActivity.handleConsentResult(activity, value);
    }
}
