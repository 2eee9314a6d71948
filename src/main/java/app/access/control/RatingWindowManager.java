/*
 * Singleton that tracks daily rating windows read from the "ClientRatingWindow" config and tells
 * listeners whether one is active. getActiveRating picks the lowest rating value among windows now
 * in their time slot. scheduleWindowCheck finds the nearest upcoming window start or end and posts
 * windowCheckTask on a main-looper Handler. That task notifies through notifyWindowState and
 * schedules again, so checks chain until no windows remain.
 */
package app.access.control;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.account.ToggleConfig;
import app.catalog.ContentTriple;
import app.catalog.ParentalValue;
import app.config.AppConfig;
import app.events.AppEvents;
import app.settings.DateTimeUtils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RatingWindowManager extends BaseManager {

    public static RatingWindowManager instance;
    /**
     * When false, getRatingWindows returns null, so no rating is active and nothing gets
     * scheduled.
     */
    public static volatile boolean enabled;

    public List<ContentTriple> ratingWindows = null;
    public Handler handler;
    /**
     * Absolute time of the pending check, and the value it had at the last notification; both
     * start at -1.
     */
    public long nextWindowTime = -1;
    public long lastNotifiedTime = -1;

    public final Runnable windowCheckTask = () -> {
        RatingWindowManager manager = getInstance();
        manager.notifyWindowState();
        manager.scheduleWindowCheck();
    };

    public RatingWindowManager() {
        registerListeners();
    }

    public static synchronized RatingWindowManager getInstance() {
        if (instance == null) {
            instance = new RatingWindowManager();
        }
        return instance;
    }

    public final ParentalValue getActiveRating() {
        ParentalValue ratingValue = null;
        final List<ContentTriple> windows = getRatingWindows(false);
        if (windows != null && !windows.isEmpty()) {
            for (ContentTriple window : windows) {
                if (DateTimeUtils.isInTimeSlot(window.start, window.end)) {
                    // Among active windows the lowest getRatingValue wins and ties keep the
                    // earlier one, so active windows rated 16 and 12 give 12.
                    if (ratingValue == null) {
                        ratingValue = window.parentalValue;
                    } else if (ratingValue.getRatingValue() > window.parentalValue.getRatingValue()) {
                        ratingValue = window.parentalValue;
                    }
                }
            }
        }
        return ratingValue;
    }

    public final synchronized List<ContentTriple> getRatingWindows(boolean refresh) {
        if (!enabled) {
            return null;
        }

        // The list is cached on the singleton. A null result is stored too, so each call reads the
        // config again until a List appears.
        if (getInstance().ratingWindows == null || refresh) {

            Object ratingWindows = AppConfig.getProperties().get("ClientRatingWindow");
            List<ContentTriple> result = null;
            if (ratingWindows != null && ratingWindows instanceof List) {
                try {
                    result = (List<ContentTriple>) ratingWindows;
                } catch (Exception e) {}
            }
            getInstance().ratingWindows = result;

        }
        return getInstance().ratingWindows;
    }

    public void registerListeners() {
        EventDispatcher.registerOnce(this);
        Scheduler scheduler = Schedulers.computation();
        addDisposable(AppEvents.appComingFromBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new PlaybackReleaseListener(this)));
        addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new HandlerCleanupListener(this)));
    }

    public final synchronized void scheduleWindowCheck() {
        long timeUntilNextWindow = -1;
        List<ContentTriple> windows = getRatingWindows(false);
        if (windows != null && !windows.isEmpty()) {

            // The Handler is created lazily on the main looper, and any pending check is removed,
            // so at most one stays posted.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            if (handler != null) {
                handler.removeCallbacks(windowCheckTask);
            }
            final long now = NtpClock.getState().getCurrentTimeMillis();
            for (ContentTriple window : windows) {

                final Pair<Long, Long> millis = DateTimeUtils.toMillisPair(now, window.start, window.end);
                long startTime = millis.first;

                long endTime = millis.second;
                long windowDuration = endTime - startTime;
                // A non-positive length means the window crosses midnight. For a pair of 22:00 and
                // 02:00 on the same day, at 01:00 the start moves back to yesterday 22:00, and at
                // 23:00 the end moves on to tomorrow 02:00.
                if (windowDuration <= 0) {
                    if (now < endTime) {
                        // Still inside the window that started yesterday.
                        startTime -= TimeUnit.DAYS.toMillis(1);
                    } else {
                        endTime += TimeUnit.DAYS.toMillis(1);
                    }
                }
                boolean nextDay = now > endTime;
                // A window that is already over for today moves to tomorrow.
                if (nextDay) {
                    startTime += TimeUnit.DAYS.toMillis(1);
                    endTime += TimeUnit.DAYS.toMillis(1);
                }
                long timeStartsIn = startTime - now;
                long timeEndsIn = endTime - now;
                // Keeps the smallest positive time until any start or end; at 10:00, a window from
                // 12:00 to 14:00 gives two hours.
                if (timeStartsIn > 0 && ((timeUntilNextWindow == -1 || timeUntilNextWindow > timeStartsIn))) {
                    timeUntilNextWindow = timeStartsIn;
                }
                if (timeEndsIn > 0 && ((timeUntilNextWindow == -1 || timeUntilNextWindow > timeEndsIn))) {
                    timeUntilNextWindow = timeEndsIn;
                }
            }
            if (timeUntilNextWindow != -1) {
                TimeUnit.MILLISECONDS.toSeconds(timeUntilNextWindow);
                // Notifies right away when the previously scheduled moment has passed without a
                // notification. At start both times are -1, so this does not fire.
                if (nextWindowTime < now && nextWindowTime != lastNotifiedTime) {
                    notifyWindowState();
                }
                nextWindowTime = now + timeUntilNextWindow;
                handler.postDelayed(windowCheckTask, timeUntilNextWindow);
            }
        }
    }

    public final void notifyWindowState() {
        // Recording the time first lets scheduleWindowCheck tell that this moment was already
        // reported.
        lastNotifiedTime = nextWindowTime;
        // ToggleConfig carries true when at least one window is active now.
        EventDispatcher.register(new ToggleConfig(getActiveRating() != null));
    }

    @Override
    public String getName() {
        return "RatingWindowManager";
    }

}
