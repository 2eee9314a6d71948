package app.access.control;

import app.catalog.ProductType;
import app.playback.playbackinfo.PlaybackActionRequest;
import app.settings.AppUtils2;

import java.util.Timer;

/**
 * Handles playback action requests for the rating manager: it times buffering, ends sessions and
 * may schedule a rating prompt.
 */
public final class PlaybackStatsListener implements io.reactivex.functions.Consumer {
    public final RatingManager owner;

    public PlaybackStatsListener(RatingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        PlaybackActionRequest request = (PlaybackActionRequest) event;
        // Null requests, a disabled rating manager and trailers are ignored. No content is tracked
        // for them.
        if (request != null && RatingManager.enabled && request.productType != ProductType.TRAILER) {
            RatingManager manager = RatingManager.getInstance();
            manager.trackContent(request.contentId, request.contentType);
            // The cases go by enum ordinal, so reordering the action enum changes which branch
            // runs.
            switch (request.action.ordinal()) {
                case 23: {
                    RatingManager.PlaybackStats stats = manager.stats;
                    // A value of -1 means no buffering is in progress. Only the first start is
                    // stamped, so a repeated start does not move it.
                    if (stats != null && stats.mLastBufferTimeStamp == -1L) {
                        stats.mLastBufferTimeStamp = NtpClock.getState().currentTimeMillis();
                    }
                    break;
                }
                case 24: {
                    RatingManager.PlaybackStats stats = manager.stats;
                    if (stats != null && stats.mLastBufferTimeStamp != -1L) {
                        long bufferTime = stats.mBufferTime;
                        long now = NtpClock.getState().currentTimeMillis();
                        RatingManager.PlaybackStats current = manager.stats;
                        // Example: a start at 1,000, an end at 1,500 and a previous total of 200
                        // give 700. Resetting the stamp to -1 makes a second end add nothing.
                        stats.mBufferTime = now - current.mLastBufferTimeStamp + bufferTime;
                        current.mLastBufferTimeStamp = -1L;
                    }
                    break;
                }
                case 26:
                case 28:
                    manager.endSession();
                    break;
                case 29:
                    // New stats drop any buffering time gathered so far.
                    manager.stats = new RatingManager.PlaybackStats();
                    break;
                case 31:
                    // The session is ended before the prompt check, whatever the check decides.
                    manager.endSession();
                    if (manager.ratingEnabled) {
                        boolean canRate = false;
                        if (RatingManager.enabled) {
                            RatingManager current = RatingManager.getInstance();
                            if (!AppUtils2.isRatingSuppressed() && current != null && !current.promptShown
                                    && !current.promptDeclined) {
                                RatingManager.RatingState state = current.ratingState;
                                if (state != null && !state.userRated
                                        && current.host != null
                                        && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RATING_POP_UP)
                                        && current.isEligible()) {
                                    canRate = true;
                                }
                            }
                        }
                        if (canRate) {
                            // The prompt runs 2,000 ms later on a new Timer thread.
                            new Timer().schedule(new RatingPromptTask(manager), 2000L);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
