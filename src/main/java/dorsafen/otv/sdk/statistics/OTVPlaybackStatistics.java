package dorsafen.otv.sdk.statistics;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVMediaPlayer;
import dorsafen.otv.sdk.utility.Utils;

/**
 * Playback statistics (stream bitrate, video resolution, playback speed, buffered duration).
 */
@SuppressWarnings("unused")
public class OTVPlaybackStatistics {

    private static final String TAG = "OTVPlaybackStatistics";

    private int mStreamBitrate = 0;
    private int mWidth = 0;
    private int mHeight = 0;
    private float mPlaybackSpeed = 1.0f;

    private final ArrayList<OTVPlaybackStatisticsListener> mPlaybackStatisticsListenersList = new ArrayList<>();
    private OTVPlaybackStatisticsListener mRememberedSinglePlaybackStatisticsListener;
    /**
     * A weak reference, so these statistics never keep the player alive. It starts empty, so
     * buffered duration reads 0 until a player is set.
     */
    private WeakReference<OTVMediaPlayer> mOtvMediaPlayerWeak = new WeakReference<>(null);

    /**
     * Constructor registering the given listener.
     * @param playbackStatisticsListener Listener to be notified of playback statistics changes.
     */
    @SuppressWarnings("unused")
    public OTVPlaybackStatistics(@NonNull OTVPlaybackStatisticsListener playbackStatisticsListener) {
        OTVLog.d(TAG, "Enter");
        initPlaybackStatistics(playbackStatisticsListener);
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Constructor without listener.
     */
    public OTVPlaybackStatistics() {
        OTVLog.i(TAG, "Enter");
        initPlaybackStatistics(null);
        OTVLog.i(TAG, "Leave");
    }

    private void dispatchPlaybackSpeedChanged(float playbackSpeed) {
        for (OTVPlaybackStatisticsListener playbackStatisticsListener : mPlaybackStatisticsListenersList) {
            playbackStatisticsListener.playbackSpeedChanged(playbackSpeed);
        }
    }

    private void dispatchResolutionChanged(int width, int height) {
        for (OTVPlaybackStatisticsListener playbackStatisticsListener : mPlaybackStatisticsListenersList) {
            playbackStatisticsListener.resolutionChanged(width, height);
        }
    }

    private void dispatchStreamBitrateChanged(int bitrate) {
        for (OTVPlaybackStatisticsListener playbackStatisticsListener : mPlaybackStatisticsListenersList) {
            playbackStatisticsListener.streamBitrateChanged(bitrate);
        }
    }

    /**
     * The same defaults as reset(), plus optional registration of the constructor's listener.
     */
    private void initPlaybackStatistics(@Nullable OTVPlaybackStatisticsListener playbackStatisticsListener) {
        OTVLog.d(TAG, "Enter");
        mStreamBitrate = 0;
        mWidth = 0;
        mHeight = 0;
        mPlaybackSpeed = 1.0f;
        if (null != playbackStatisticsListener) {
            addPlaybackStatisticsListener(playbackStatisticsListener);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Does not dispatch, so listeners keep the last values they were given.
     */
    private void reset() {
        mStreamBitrate = 0;
        mWidth = 0;
        mHeight = 0;
        mPlaybackSpeed = 1.0f;
    }

    /**
     * Adds a listener to the list of playback statistics observers.
     * @param playbackStatisticsListener The playback statistics listener to be added.
     *                                  Will be ignored if the listener is already registered.
     */
    public void addPlaybackStatisticsListener(@NonNull OTVPlaybackStatisticsListener playbackStatisticsListener) {
        OTVLog.i(TAG, "Enter");
        // Uses equals(), so each listener is registered and notified at most once.
        if (!mPlaybackStatisticsListenersList.contains(playbackStatisticsListener)) {
            mPlaybackStatisticsListenersList.add(playbackStatisticsListener);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Get the duration of data that is buffered ahead of the current media time.
     * @return Amount of content that is buffered.
     */
    public long getBufferedDuration() {
        OTVMediaPlayer otvMediaPlayer = mOtvMediaPlayerWeak.get();
        // The player was never set, was cleared, or has been garbage-collected.
        if (null == otvMediaPlayer) {
            OTVLog.w(TAG, "Attempting to fetch playback statistics value with no player attached.");
            return 0;
        }
        return otvMediaPlayer.getBufferedDuration();
    }

    /**
     * Get the current resolution.
     * @return Android Pair object containing current resolution (width, height)
     */
    public Pair<Integer, Integer> getResolution() {
        // (0, 0) until the first resolutionChanged call, and again after setMediaPlayer.
        return Utils.createPair(mWidth, mHeight);
    }

    /**
     * Get stream bitrate.
     * @return Bitrate.
     */
    public int getStreamBitrate() {
        return mStreamBitrate;
    }

    /**
     * Update the playbackSpeed value and dispatch the corresponding event, if needed.
     * @param playbackSpeed New playback speed.
     */
    public void playbackSpeedChanged(float playbackSpeed) {
        // An exact float comparison. Since the default is 1.0f, an initial report of 1.0
        // dispatches nothing.
        if (this.mPlaybackSpeed != playbackSpeed) {
            OTVLog.i(TAG, "new playback speed: " + playbackSpeed);
            this.mPlaybackSpeed = playbackSpeed;
            dispatchPlaybackSpeedChanged(playbackSpeed);
        }
    }

    /**
     * Removes a listener from the list of playback statistics observers.
     * @param playbackStatisticsListener The playback statistics listener to be removed.
     *                                  Will be ignored if the listener doesn't exist in the observer list.
     */
    public void removePlaybackStatisticsListener(OTVPlaybackStatisticsListener playbackStatisticsListener) {
        OTVLog.i(TAG, "Enter");
        mPlaybackStatisticsListenersList.remove(playbackStatisticsListener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Update variables holding video resolution value and dispatch the corresponding event, if needed.
     * @param width Width resolution value.
     * @param height Height resolution value.
     */
    public void resolutionChanged(int width, int height) {
        // A change in either dimension dispatches both.
        if ((mWidth != width) || (mHeight != height)) {
            mWidth = width;
            mHeight = height;
            dispatchResolutionChanged(width, height);
        }
    }

    /**
     * Sets a reference to the OTVMediaPlayer class so that this class can retrieve buffer information.
     * @param otvMediaPlayer Media player, or null to clear the reference.
     */
    public void setMediaPlayer(@Nullable OTVMediaPlayer otvMediaPlayer) {
        // Values from the previous player are cleared before attaching, so they are not reported
        // for the new one.
        reset();
        if (otvMediaPlayer != null) {
            mOtvMediaPlayerWeak = new WeakReference<>(otvMediaPlayer);
        } else {
            mOtvMediaPlayerWeak.clear();
        }
    }

    /**
     * Sets a playback statistics listener to the current class.
     * @param playbackStatisticsListener Playback statistics listener to be added to the current class.
     *                                   A null value will remove a previously set listener.
     */
    @Deprecated
    public void setPlaybackStatisticsListener(OTVPlaybackStatisticsListener playbackStatisticsListener) {
        // Null removes only the listener remembered from this setter. A non-null call does not
        // remove the previous one.
        if (playbackStatisticsListener == null) {
            if (mRememberedSinglePlaybackStatisticsListener != null) {
                removePlaybackStatisticsListener(mRememberedSinglePlaybackStatisticsListener);
            }
        } else {
            addPlaybackStatisticsListener(playbackStatisticsListener);
        }

        mRememberedSinglePlaybackStatisticsListener = playbackStatisticsListener;
    }

    /**
     * Update the streamBitrate value and dispatch the corresponding event, if needed.
     * @param bitrate New stream bitrate.
     */
    public void streamBitrateChanged(int bitrate) {
        // An unchanged bitrate is ignored, so listeners only see changes.
        if (bitrate != mStreamBitrate) {
            mStreamBitrate = bitrate;
            dispatchStreamBitrateChanged(bitrate);
        }
    }
}
