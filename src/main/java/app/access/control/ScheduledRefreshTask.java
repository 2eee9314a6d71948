/*
 * Timer task that, each time it runs, dispatches a new RatingsRefreshEvent through
 * EventDispatcher.
 */
package app.access.control;

import app.result.RatingsRefreshEvent;

import java.util.TimerTask;

public class ScheduledRefreshTask extends TimerTask {
    public ScheduledRefreshTask(RatingManager ratingManager) {
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        EventDispatcher.dispatch(new RatingsRefreshEvent());
    }
}
