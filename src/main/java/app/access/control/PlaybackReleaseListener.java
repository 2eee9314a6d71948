package app.access.control;

import app.account.AppStartedEvent;

/**
 * On app start, schedules a rating window check. getInstance is only reached when the manager is
 * enabled.
 */
public final class PlaybackReleaseListener implements g.a.u.c_2 {
    public final RatingWindowManager owner;

    public PlaybackReleaseListener(RatingWindowManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppStartedEvent event = (AppStartedEvent) unused;
        if (RatingWindowManager.enabled) {
            RatingWindowManager.getInstance().scheduleCheck();
        }
    }
}
