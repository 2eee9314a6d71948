package app.access.control;

import app.account.AppStoppedEvent;

/**
 * On app stop, stops the existing RatingManager with true. Reading the static field means no
 * instance is created here.
 */
public final class RecordingCompleteListener implements g.a.u.c_2 {
    public final RatingManager owner;

    public RecordingCompleteListener(RatingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppStoppedEvent event = (AppStoppedEvent) unused;
        RatingManager current = RatingManager.instance;
        if (current != null) {
            current.stop(true);
        }
    }
}
