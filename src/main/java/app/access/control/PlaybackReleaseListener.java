/*
 * When the app returns to the foreground and RatingWindowManager.enabled is set, schedules the
 * shared manager's window check again. HandlerCleanupListener removes windowCheckTask when the app
 * goes to the background.
 */
package app.access.control;

import app.tv.client.lib.events.AppForegroundEvent;

public final class PlaybackReleaseListener implements io.reactivex.functions.Consumer {
    public final RatingWindowManager owner;

    public PlaybackReleaseListener(RatingWindowManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppForegroundEvent event = (AppForegroundEvent) unused;
        if (RatingWindowManager.enabled) {
            RatingWindowManager.getInstance().scheduleWindowCheck();
        }
    }
}
