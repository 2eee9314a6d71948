package dorsafen.otv.sdk.statistics;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVMediaPlayer;

/**
 * Class containing rendering related statistics like framerate and frame dropping.
 */

@SuppressWarnings("unused")
public class OTVRenderingStatistics {

    private static final String TAG = "OTVRenderingStatistics";

    /**
     * Timer task used to update rendering statistics every second.
     */
    public class RenderingStatisticsTimerTask extends TimerTask {
        /**
         * Private, so tasks are only created by setMediaPlayer.
         */
        private RenderingStatisticsTimerTask() { }
        @Override
        public void run() {
            // The player answers only on its application thread, the main one.
            new Handler(Looper.getMainLooper()).post(this::update);
        }

        private void update() {
            // Runs once per second, posted by the Timer's thread. When the player is gone, the last
            // computed rates are left unchanged.
            OTVMediaPlayer otvMediaPlayer = mMediaPlayerWeakRef.get();
            if (null != otvMediaPlayer) {
                // Frame drop
                int frameDropCount = otvMediaPlayer.getFrameDropCount();
                // The player's counters are cumulative, so the difference covers the last
                // interval. For example, 120 then 150 gives 30. The first tick after attaching
                // counts from 0.
                mFrameDropsPerSecond = frameDropCount - mLastFrameDropCount;
                mLastFrameDropCount = frameDropCount;

                // Frame per second
                int frameRenderCount = otvMediaPlayer.getFrameRenderCount();
                mFramesPerSecond = frameRenderCount - mLastFrameRenderCount;
                mLastFrameRenderCount = frameRenderCount;
            }
        }
    }

    private WeakReference<OTVMediaPlayer> mMediaPlayerWeakRef = new WeakReference<>(null);
    private Timer mTimer = null;
    private RenderingStatisticsTimerTask mRenderingStatisticsTimerTask = null;

    private int mLastFrameDropCount = 0;
    private int mLastFrameRenderCount = 0;

    private int mFrameDropsPerSecond = 0;
    private int mFramesPerSecond = 0;

    /**
     * Reset all rendering statistics values.
     */
    private void reset() {
        OTVLog.d(TAG, "Enter");

        // The old task and timer are cancelled so only one timer ticks after re-attaching. A
        // cancelled Timer cannot be scheduled again, so setMediaPlayer creates a new one.
        if (null != mRenderingStatisticsTimerTask) {
            mRenderingStatisticsTimerTask.cancel();
        }

        if (null != mTimer) {
            mTimer.cancel();
            mTimer.purge();
        }

        mLastFrameDropCount = 0;
        mLastFrameRenderCount = 0;

        mFrameDropsPerSecond = 0;
        mFramesPerSecond = 0;
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Get frame drop count.
     * @return An integer containing frame drop count.
     */
    public int getFrameDrops() {
        OTVMediaPlayer otvMediaPlayer = mMediaPlayerWeakRef.get();
        if (null != otvMediaPlayer) {
            return otvMediaPlayer.getFrameDropCount();
        }
        return 0;
    }

    /**
     * Get dropped frames per second.
     * @return An integer containing frame drops per second.
     */
    public int getFrameDropsPerSecond() {
        // Without a player the rate reads 0 rather than the last computed value.
        if (mMediaPlayerWeakRef.get() == null ) {
            mFrameDropsPerSecond = 0;
        }
        return mFrameDropsPerSecond;
    }

    /**
     * Get current rendered frames per second.
     * @return An integer containing the current rendered frames per second.
     */
    public int getFramesPerSecond() {
        if (mMediaPlayerWeakRef.get() == null ) {
            mFramesPerSecond = 0;
        }
        return mFramesPerSecond;
    }

    /**
     * Get nominal frames per second reported by the player.
     * @return An integer containing nominal frames per second, 0 if unknown.
     */
    public int getFramesPerSecondNominal() {
        OTVMediaPlayer otvMediaPlayer = mMediaPlayerWeakRef.get();
        if (null != otvMediaPlayer) {
            int fps = otvMediaPlayer.getFramesPerSecondNominal();
            // Non-positive values from the player are reported as 0 (unknown).
            if (fps > 0) {
                return fps;
            }
        }
        return 0;
    }

    /**
     * Attach a mediaPlayer to the class so it can gather rendering statistics.
     * @param otvMediaPlayer MediaPlayer used to retrieve rendering statistics.
     */
    public void setMediaPlayer(@Nullable OTVMediaPlayer otvMediaPlayer) {
        OTVLog.d(TAG, "Enter");
        reset();
        if (otvMediaPlayer != null) {
            mMediaPlayerWeakRef = new WeakReference<>(otvMediaPlayer);
        } else {
            mMediaPlayerWeakRef.clear();
        }

        if (null != otvMediaPlayer) {
            OTVLog.d(TAG, "Player is not null, scheduling new rendering stats task");
            mTimer = new Timer();
            mRenderingStatisticsTimerTask = new RenderingStatisticsTimerTask();
            // The first run is after 1000 ms and then every 1000 ms, so the rates stay 0 for the
            // first second.
            mTimer.schedule(mRenderingStatisticsTimerTask, 1000, 1000);
        }
        OTVLog.d(TAG, "Leave");
    }
}
