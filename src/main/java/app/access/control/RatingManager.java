/*
 * Singleton that measures how long content plays in each playback session and decides whether to
 * ask the user for a rating. getInstance builds it once, restores the saved RatingSessionState
 * from a JSON preference or a default, and loads popup parameters from AppConfig.
 * updatePlayingTime opens and closes playing intervals on the current PlaybackSession.
 * endPlaybackSession closes the last interval, sets ratingNeeded or ratingRequested from
 * configured thresholds, and drops the session. shouldShowRating gates the popup on the saved
 * session and dismissal counters.
 */
package app.access.control;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.catalog.BaseModel;
import app.catalog.ContentItem;
import app.catalog.FeedbackDialogParams;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.events.AppEvents;
import app.settings.AppUtils;
import app.settings.SettingsUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class RatingManager extends BaseManager {

    /**
     * Null while no session is being measured; then updatePlayingTime does nothing and
     * endPlaybackSession only clears it.
     */
    public PlaybackSession playback;
    public RatingSessionState session;
    public FeedbackDialogParams ratingPopUp;
    public static RatingManager instance;
    /**
     * When false, updateTimer never starts a timer, though it still cancels one on finish.
     */
    public static volatile boolean enabled;
    public TimerTask timerTask;
    private Timer timer;
    /**
     * Zero or negative disables updateTimer entirely, including cancellation.
     */
    public long timeoutMs;
    public boolean sessionPaused = false;
    /**
     * Both flags are only ever set true in endPlaybackSession and are never cleared there.
     */
    public boolean ratingRequested = false;
    public boolean ratingNeeded = false;

    public final void loadRatingPopUp() {
        Object obj = AppConfig.getProperties().get("RatingPopUp");
        // A missing or differently typed property leaves the previous ratingPopUp, possibly null,
        // in place.
        if (obj != null && obj instanceof FeedbackDialogParams) {
            ratingPopUp = (FeedbackDialogParams) obj;
        }
    }

    public static class RatingSessionState extends BaseModel {

        public boolean userRated;
        public int dismissCounter;
        public int sessionCounter;
        public String majorVersion;
    }

    /**
     * -1 marks an unset duration or no open interval; times are in the units of NtpClock
     * timestamps.
     */
    public static class PlaybackSession extends BaseModel {

        public long mInitialDuration = -1L;
        public long mLastBufferTimeStamp = -1L;
        public long mLasPlayingTimeStamp = -1L;
        public long mBufferTime = 0L;
        public long mPlayingTime = 0L;
    }

    /**
     * Every subscription both subscribes and observes on the computation scheduler, so the
     * handlers run off the main thread; each one is kept through addDisposable.
     */
    public RatingManager() {
        EventDispatcher.registerOnce(this);
        Scheduler scheduler = Schedulers.computation();
        addDisposable(AppEvents.configurationsLoadedSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(RefreshOnEventConsumer.INSTANCE));

        addDisposable(AppEvents.appComingFromBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new ResetConsumer(this)));

        addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new RecordingCompleteListener(this)));

        addDisposable(AppEvents.playbackActionSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new PlaybackStatsListener(this)));
    }

    public static synchronized RatingManager getInstance() {
        if (instance == null) {
            instance = new RatingManager();
            // Saved state is read only when the instance is first built; a missing or empty value,
            // or one that fails to parse, falls back to createDefaultSession.
            if (instance.session == null) {
                String sessionValues = SettingsUtils.getStringOrDefault("key_settings_rating_user_session_values", null);
                if (TextUtils.isEmpty(sessionValues)) {
                    instance.session = instance.createDefaultSession();
                } else {
                    try {
                        instance.session = JsonUtils.fromJson(sessionValues, RatingSessionState.class);
                    } catch (Exception e) {
                        instance.session = instance.createDefaultSession();
                    }
                }
            }
            instance.loadRatingPopUp();
        }
        return instance;
    }

    /**
     * Does nothing unless timeoutMs is positive. Otherwise each restart cancels the old task and
     * its Timer and starts a new Timer thread ticking every second after one second.
     */
    public final void updateTimer(boolean finish) {
        if (timeoutMs > 0) {

            // finish cancels the current task and Timer regardless of enabled, and schedules
            // nothing new.
            if (finish) {
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
            } else {
                if (enabled) {
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    if (timer != null) {
                        timer.cancel();
                    }
                    timerTask = new RatingSessionTimerTask(this);
                    timer = new Timer();
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        }
    }

    public final synchronized void endPlaybackSession() {
        if (playback != null) {
            // Closes any open playing interval first, so the time up to now counts.
            updatePlayingTime(false, null);
            Properties config = SettingsUtils.config;
            final long timeThreshold = SettingsUtils.parseLongOrDefault(config != null ? config.getProperty("app.cm.tc.m.t.p") : null, 300L);
            long totalDuration = playback.mInitialDuration;
            boolean playingTimeThreshold = playback.mPlayingTime > timeThreshold;
            // The second test covers content shorter than the threshold. With threshold 300 and
            // duration 200, playing 190 exceeds 180 and counts, while an unknown duration of -1
            // leaves only the first test.
            boolean durationThreshold = timeThreshold > totalDuration && totalDuration != -1 && playback.mPlayingTime > totalDuration * 0.9;
            if (playingTimeThreshold || durationThreshold) {
                ratingNeeded = true;
                if (playback.mBufferTime != 0) {
                    // The default is 10; a satisfaction below it marks the rating as requested as
                    // well as needed.
                    final int qualityThreshold = SettingsUtils.parseIntOrDefault(config != null ? config.getProperty("app.cm.tc.q.p") : null, 10);
                    // The ×100 happens before the division. For example, playing 250 and
                    // buffer 100 gives 250, while playing 90 and buffer 100 gives 90. A zero buffer
                    // time skips this check.
                    final long userSatisfaction = playback.mPlayingTime * 100 / playback.mBufferTime;
                    if (userSatisfaction < qualityThreshold) {
                        ratingRequested = true;
                    }
                }
            }

        }
        // The session is dropped in every case, so the next measurement needs a new
        // PlaybackSession.
        playback = null;
    }

    public final boolean shouldShowRating() {
        // The number of sessions required doubles with every dismissal.
        if (ratingPopUp != null && session.sessionCounter >= (int) Math.pow(2, session.dismissCounter) * ratingPopUp.step) {
            return true;
        }
        return false;
    }

    /**
     * Creates default rating session state.
     *
     * @return The new default rating session state.
     */
    public final RatingSessionState createDefaultSession() {
        RatingSessionState state = new RatingSessionState();
        state.userRated = false;
        state.dismissCounter = 0;
        state.sessionCounter = 0;

        String majorVersion = "0";
        try {
            Bundle metaData = AppUtils.getAppInfo(VodafoneTVLibApp.getContext()).metaData;
            // A missing majorVersion entry becomes the string "null" through String.valueOf.
            majorVersion = String.valueOf(metaData.get("majorVersion"));
        } catch (Exception e) {
            // getAppInfo does not declare the checked exception, so only that one is swallowed here.
            if (!(e instanceof PackageManager.NameNotFoundException)) {
                throw e;
            }
        }

        state.majorVersion = majorVersion;

        // Get the default number of rating feedback retries.
        Properties config = SettingsUtils.config;
        // Preferences are written only when config is loaded. 5 is the fallback both for a missing
        // property and for parseIntOrDefault, and the saved feedback body is cleared.
        if (config != null) {
            int feedbackRetries = SettingsUtils.parseIntOrDefault(
                    config.getProperty("app.cm.m.r", "5"),
                    5);
            SettingsUtils.saveIntPref("key_settings_rating_user_feedback_retries", feedbackRetries);
            SettingsUtils.saveStringPref("key_settings_rating_user_feedback_body", null);
        }

        return state;
    }

    public final void updatePlayingTime(boolean added, ContentItem item) {
        if (playback != null) {
            // A start is ignored while an interval is already open, and a stop without one adds
            // nothing.
            if (added && playback.mLasPlayingTimeStamp == -1) {
                playback.mLasPlayingTimeStamp = NtpClock.getState().getTimestamp();
            } else if (!added && playback.mLasPlayingTimeStamp != -1) {

                // For example, an interval opened at 1000 and stopped at 1600, with 200 already
                // counted, gives 800.
                playback.mPlayingTime = NtpClock.getState().getTimestamp() - playback.mLasPlayingTimeStamp + playback.mPlayingTime;
                playback.mLasPlayingTimeStamp = -1;
            }
            // A null item or a zero duration keeps the previous mInitialDuration.
            if (item != null && item.duration != 0) {
                playback.mInitialDuration = item.duration;
            }
        }
    }

    @Override
    public String getName() {
        return "RatingManager";
    }
}
