/*
 * Runs a one-shot TimeoutListener callback after a delay that can be paused and resumed without
 * losing the time already elapsed. Each schedule creates a fresh java.util.Timer thread named by
 * tag and stamps pausedAt with the schedule time. pause cancels that timer and subtracts the time
 * since the stamp from remainingMillis, and resume schedules again with what is left. start must
 * run before pause, because pause reads pausedAt.
 */
package app.watermark.pull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.player.watermark.WatermarkLogger;

public class PauseableTimer {

    public Timer timer;
    public TimerTask task;
    public TimeoutListener callback;
    public final String tag;

    public boolean paused = false;
    /**
     * Despite its name, holds the moment the current timer was last scheduled, not the moment it
     * was paused.
     */
    public Date pausedAt;
    public long remainingMillis;
    public final LogSink logger;

    public static class CallbackTask extends TimerTask {

        public final TimeoutListener callback;

        public CallbackTask(TimeoutListener callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void run() {
            if (callback != null)
                callback.onTimeout();
        }
    }

    public PauseableTimer(@NonNull String tag, @Nullable LogSink logger) {
        this.tag = tag;
        this.logger = logger;
    }

    /**
     * Cancels any running timer and restarts the full timeout, clearing any paused state.
     */
    public void start(int timeoutInMillis, @NonNull TimeoutListener callback) {
        if (timer != null) {
            timer.cancel();
        }

        timer = null;
        task = null;
        paused = false;

        this.callback = callback;
        remainingMillis = timeoutInMillis;

        scheduleTask();
    }

    public void pause() {
        if (paused)
            return;

        if (timer != null) {
            timer.cancel();
        }

        timer = null;
        task = null;
        Date now = new Date();
        long duration = (now.getTime() - pausedAt.getTime());
        // For example, start(5000) followed by a pause after 2000 ms leaves 3000; a pause after
        // the deadline clamps to 0, and resume then fires at once.
        remainingMillis -= duration;
        if (remainingMillis < 0)
            remainingMillis = 0;

        if (logger != null) {
            ((WatermarkLogger) logger).log.e("pause " + tag + " timer - remaining " + remainingMillis);
        }

        paused = true;
    }

    public void resume() {
        if (!paused)
            return;

        if (logger != null) {
            ((WatermarkLogger) logger).log.e("resume "+ tag +" timer - remaining " + remainingMillis);
        }

        scheduleTask();

        paused = false;
    }

    public final void scheduleTask() {
        task = new CallbackTask(callback);
        timer = new Timer(tag);
        pausedAt = new Date();
        // A cancelled Timer cannot be reused, so each schedule builds a new Timer and task; the
        // callback runs on that timer's thread.
        timer.schedule(task, remainingMillis);
    }
}
