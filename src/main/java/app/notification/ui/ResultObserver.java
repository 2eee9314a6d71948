/*
 * LiveData observer that casts each value to a consent screen and has the activity show the
 * consent dialog for it, passing false as the second argument.
 */
package app.notification.ui;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.catalog.list.ScreenGdprUI;

/**
 * LiveData observer that shows the consent dialog for the received screen.
 */
public final class ResultObserver implements Observer {
    public final NotificationActivity activity;

    public ResultObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final ScreenGdprUI screen = (ScreenGdprUI) arg;
        activity.showConsentDialog(screen, false);
    }
}
