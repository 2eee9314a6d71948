/*
 * Tracks playback for rating decisions. Each non-trailer request that carries a status updates the
 * shared RatingManager's playing time. The status then drives buffer timing on the current
 * PlaybackSession, session start and end, and, on destroy, a possible rating prompt. Buffer times
 * come from NtpClock's ServerClock.
 */
package app.access.control;

import app.catalog.ProductType;
import app.playback.playbackinfo.PlaybackActionRequest;
import app.settings.AppUtils2;

import java.util.Timer;

public final class PlaybackStatsListener implements io.reactivex.functions.Consumer {
    public final RatingManager owner;

    /**
     * A daemon Timer shared by every instance, so pending prompts do not keep the process alive;
     * one thread runs every prompt.
     */
    private static final Timer PROMPT_TIMER = new Timer(true);

    public PlaybackStatsListener(RatingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        PlaybackActionRequest request = (PlaybackActionRequest) event;
        // Null requests, a disabled RatingManager, trailers and events without a status are
        // ignored.
        if (request != null && RatingManager.enabled && request.mode != ProductType.TRAILER && request.playbackStatus != null) {
            RatingManager manager = RatingManager.getInstance();
            // Every event opens (playing) or closes (not playing) the playing-time interval.
            manager.updatePlayingTime(request.isPlaying, request.asset);
            switch (request.playbackStatus) {
                case StartBuffer: {
                    RatingManager.PlaybackSession stats = manager.playback;
                    // -1 means not buffering, so a repeated StartBuffer keeps the first start
                    // time.
                    if (stats != null && stats.mLastBufferTimeStamp == -1L) {
                        stats.mLastBufferTimeStamp = NtpClock.getState().currentTimeMillis();
                    }
                    break;
                }
                case StopBuffer: {
                    RatingManager.PlaybackSession stats = manager.playback;
                    // A StopBuffer with no open start is ignored. For example, a start of 10,000
                    // and a stop of 13,500 with 2,000 already gathered gives 5,500.
                    if (stats != null && stats.mLastBufferTimeStamp != -1L) {
                        long now = NtpClock.getState().currentTimeMillis();
                        stats.mBufferTime = now - stats.mLastBufferTimeStamp + stats.mBufferTime;
                        stats.mLastBufferTimeStamp = -1L;
                    }
                    break;
                }
                case OnSessionExpired:
                case OnPlayerFinished:
                    manager.endPlaybackSession();
                    break;
                case OnCreate:
                    // A new session drops any buffering time gathered so far.
                    manager.playback = new RatingManager.PlaybackSession();
                    break;
                case OnDestroy:
                    // The session is ended first, and only then is ratingNeeded read.
                    manager.endPlaybackSession();
                    if (manager.ratingNeeded) {
                        RatingManager current = RatingManager.getInstance();
                        // Every condition must hold: rating not suppressed, a session present and
                        // not yet rated by the user, RATING_POP_UP enabled, and shouldShowRating
                        // true.
                        boolean canRate = !AppUtils2.isRatingSuppressed() && current.session != null
                                && !current.session.userRated
                                && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RATING_POP_UP)
                                && current.shouldShowRating();
                        if (canRate) {
                            // The prompt is raised 2,000 ms later on the shared Timer thread.
                            PROMPT_TIMER.schedule(new RatingPromptTask(manager), 2000L);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
