/*
 * On an app-background event, and only while RatingWindowManager.enabled is set, removes the
 * shared manager's pending windowCheckTask from its handler. A null handler is skipped.
 */
package app.access.control;

import android.os.Handler;

import app.account.AppBackgroundEvent;

public final class HandlerCleanupListener implements io.reactivex.functions.Consumer {
    public final RatingWindowManager owner;

    public HandlerCleanupListener(RatingWindowManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppBackgroundEvent event = (AppBackgroundEvent) unused;
        if (RatingWindowManager.enabled) {
            RatingWindowManager manager = RatingWindowManager.getInstance();
            Handler handler = manager.handler;
            if (handler != null) {
                handler.removeCallbacks(manager.windowCheckTask);
            }
        }
    }
}
