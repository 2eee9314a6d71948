/*
 * On an app-background event, calls updateTimer(true) on RatingManager's existing instance. The
 * static field is read directly rather than through getInstance, so nothing happens if no instance
 * exists yet.
 */
package app.access.control;

import app.account.AppBackgroundEvent;

public final class RecordingCompleteListener implements io.reactivex.functions.Consumer {
    public final RatingManager owner;

    public RecordingCompleteListener(RatingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppBackgroundEvent event = (AppBackgroundEvent) unused;
        RatingManager current = RatingManager.instance;
        if (current != null) {
            current.updateTimer(true);
        }
    }
}
