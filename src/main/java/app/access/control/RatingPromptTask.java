package app.access.control;

import java.util.TimerTask;

/**
 * Raises the rating prompt after a finished playback: the manager is marked as having a rating
 * requested, which the rating dialog reads, and a new rating session count starts.
 */
public final class RatingPromptTask extends TimerTask {

    public final RatingManager manager;

    public RatingPromptTask(RatingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.ratingRequested = true;
        manager.ratingNeeded = false;
    }
}
