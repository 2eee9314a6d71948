/*
 * Wraps an OTVVideoView and turns its MediaPlayer-style callbacks into calls on one
 * IOTVUPIEventListener. setSource picks a DRM callback from the source's Drm settings, configures
 * it and hands the path to the view; for Connect DRM, a file download must finish first. The
 * prepared callback takes a snapshot of the track lists, starts the progress timer, starts the
 * statistics timer when any statistics type is set, and autoplays. Metadata info events refresh
 * the three track maps and report load, track lists and selections. stop() cancels both timers,
 * tears down SSM DRM and resets per-source state, and setSource calls it before a new source
 * replaces an old one.
 */
package dorsafen.otv.upi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVTrackInfo;
import dorsafen.otv.sdk.OTVVideoView;
import dorsafen.otv.sdk.drm.OTVCommonMediaDrmCallback;
import dorsafen.otv.sdk.statistics.OTVNetworkStatistics;
import dorsafen.otv.sdk.statistics.OTVPlaybackStatistics;
import dorsafen.otv.sdk.statistics.OTVPlaybackStatisticsListener;
import dorsafen.otv.sdk.statistics.OTVRenderingStatistics;
import dorsafen.otv.sdk.utility.ContentTypeHelper;
import dorsafen.otv.sdk.utility.FileDownload;
import dorsafen.otv.upi.drm.UPICommonMediaDrmCallback;
import dorsafen.otv.upi.drm.UPIConnectMediaDrmCallback;
import dorsafen.otv.upi.drm.UPIHttpMediaDrmCallback;
import dorsafen.otv.upi.drm.UPISSMHttpMediaDrmCallback;

public class OTVUPIPlayer implements IOTVUPIPlayer
{
    private static final String TAG = "OTVUPIPlayer";
    /**
     * Sentinel -1 with three uses: the "disable subtitles" argument of setSelectedTextTrack, the
     * "nothing active" result of getSelected for any track type, and the reset value of the audio
     * and subtitle selection fields.
     */
    private static final int DISABLE_TEXT_TRACK = -1;
    /**
     * Default progress period in ms, used both as the first delay and as the repeat period of the
     * progress task.
     */
    private static final int PROGRESS_TIMER_MS = 250;

    private ViewGroup mContainerView;
    /**
     * Read only in the prepared listener, so a change made after prepare has no effect until the
     * next source is prepared.
     */
    private boolean mAutoplay = true;
    private boolean mIsPaused = false;
    private OTVUPISource mSource;
    private float mPlaybackRate = 1.0f;
    private float mVolume = 1.0f;
    private boolean mIsMuted = false;
    private IOTVUPIEventListener mEventListener;
    /**
     * Makes sure onLoad is sent once per source; stop() clears it so the next source's first track
     * change sends it again.
     */
    private boolean isLoadFired = false;
    /**
     * Holds a position within mSubtitleTracks, not a player track index; dispatchTrackSelected
     * compares against it so the listener only hears about changes.
     */
    private int mCurrentSubtitleTrackIndex = -1;
    private int mCurrentAudioTrackIndex = -1;
    /**
     * Period for the next startProgressTimer call; a task that is already running keeps its old
     * period.
     */
    private int mProgressIntervalMs = PROGRESS_TIMER_MS;
    private OTVVideoView mOTVVideoView;
    /**
     * Created lazily and kept for the object's life; stopping cancels only the task, so the same
     * timer thread hosts each new task.
     */
    private Timer mProgressTimer;
    /**
     * Volatile because the reference is swapped by the synchronized start/stop methods while the
     * timer thread runs the task.
     */
    private volatile TimerTask mProgressTimerTask;
    private Timer mStatisticsTimer;
    private volatile TimerTask mStatisticsTimerTask;

    /**
     * One statistics object, changed in place by the gather methods and passed to every
     * onStatisticsUpdate call.
     */
    private final OTVUPIStatistics mStatistics = new OTVUPIStatistics();
    /**
     * Its type bitmask drives the gather methods: bit 1 rendering, bit 2 network, bit 4 playback;
     * 0 means no statistics timer runs.
     */
    private OTVUPIStatisticsConfig mStatisticsConfig = new OTVUPIStatisticsConfig.Builder().build();

    /**
     * Built per source in setSource and set to null by stop(); its concrete class chooses the SSM
     * teardown path and the Connect download path.
     */
    private OTVCommonMediaDrmCallback mMediaDrmCallback;

    /** The index of the currently selected video track. */
    private int mCurrentVideoTrackIndex = 0;
    /** Key is the player's track index, value is the corresponding subtitle track info. */
    private SparseArray<OTVTrackInfo> mSubtitleTracks = new SparseArray<>();
    /** Key is the player's track index, value is the corresponding audio track info. */
    private SparseArray<OTVTrackInfo> mAudioTracks = new SparseArray<>();
    /**
     * Key is the player's track index, value is the corresponding video track info.
     */
    private SparseArray<OTVTrackInfo> mVideoTracks = new SparseArray<>();
    /**
     * Shares mOTVVideoView, and gets the container view and event listener through setView and
     * setEventListener.
     */
    private final UPIThumbnailController mThumbnailController;

    // total number of tracks which update during onInfo callback
    private int mTotalTracks;

    /**
     * Listeners are attached before any source can be set, so the first prepared and info events
     * are caught.
     */
    public OTVUPIPlayer(@NonNull Context context)
    {
        mOTVVideoView = new OTVVideoView(context);
        setInternalEventListeners();
        mThumbnailController = new UPIThumbnailController(context, mOTVVideoView);
    }

    /**
     * Builds three new maps from a fresh track list instead of changing the old ones, so a map
     * returned earlier by getVideoTracks stays a stale snapshot. Type codes 3, 2 and 1 feed the
     * subtitle, audio and video maps.
     */
    public void updateAllTracks()
    {
        mSubtitleTracks = getTracks(3);
        mAudioTracks = getTracks(2);
        mVideoTracks = getTracks(1);
    }

    /**
     * Get player object for OTVPlayer
     * @return the OTVPlayer video player view
     */
    @Override
    public OTVVideoView getOTVPlayer()
    {
        return mOTVVideoView;
    }

    /**
     * Keys are positions in the full getOTVTrackInfo array, which is what selectTrack and
     * deselectTrack take. Example: for [video, audio, text, audio], getTracks(2) gives {1: audio,
     * 3: audio}, so map position 1 has key 3. Keys are inserted in increasing order, so map
     * positions follow player order.
     */
    @SuppressLint("DefaultLocale")
    private SparseArray<OTVTrackInfo> getTracks(int trackType)
    {
        OTVTrackInfo[] trackInfos = mOTVVideoView.getOTVTrackInfo();
        SparseArray<OTVTrackInfo> trackIndexToTrackInfo = new SparseArray<>();
        for (int index=0; index<trackInfos.length; index++)
        {
            OTVTrackInfo trackInfo = trackInfos[index];
            if (trackInfo.getTrackType() == trackType)
            {
                trackIndexToTrackInfo.put(index, trackInfo);
                OTVLog.d(TAG, String.format("Added track for index %d", index));
            }
        }
        return trackIndexToTrackInfo;
    }

    /**
     * A method reference, so the same logic is also reachable through the public handleInfo.
     */
    private final MediaPlayer.OnInfoListener mInfoListener = this::handleInfo;

    /**
     * Tracks are refreshed before anything else so that getters and later info events see this
     * source's tracks. The progress timer starts even when autoplay is off.
     */
    private final MediaPlayer.OnPreparedListener mPreparedListener = mp -> {
        updateAllTracks();
        startProgressTimer();
        if (mStatisticsConfig.getStatisticsTypes() != 0)
        {
            startStatisticsTimer();
        }
        if (mAutoplay)
        {
            mOTVVideoView.start();
        }
    };
    /**
     * Returns true for every code, including ones it only logs.
     */
    public boolean handleInfo(final MediaPlayer mp, final int what, final int extra)
    {
        switch (what)
        {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                if (mEventListener != null)
                {
                    mEventListener.onPlay();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (mEventListener != null)
                {
                    mEventListener.onWaiting();
                }
                break;
            // A change in the total track count marks a new track set. For the first such event
            // after stop() (count reset to 0), onLoad is sent before onTracksChanged. The active
            // subtitle is then deselected, so subtitles start off, and only the audio and video
            // selections are reported. When the count is unchanged, all three selections are
            // reported, each only if it differs from the last value reported.
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                updateAllTracks();
                if (mTotalTracks != mOTVVideoView.getOTVTrackInfo().length)
                {
                    if (!isLoadFired)
                    {
                        dispatchOnLoad(mp);
                        isLoadFired = true;
                    }
                    mTotalTracks = mOTVVideoView.getOTVTrackInfo().length;
                    dispatchOnTracksChanged();
                    int selectedSubtitle = getSelected(mSubtitleTracks);
                    if (selectedSubtitle != DISABLE_TEXT_TRACK)
                    {
                        // getSelected returns a map position; keyAt turns it into the player index
                        // that deselectTrack needs.
                        mOTVVideoView.deselectTrack(mSubtitleTracks.keyAt(selectedSubtitle));
                    }
                    if (mEventListener != null)
                    {
                        dispatchTrackSelected(2);
                        dispatchTrackSelected(1);
                    }
                }
                else
                {
                    if (mEventListener != null)
                    {
                        dispatchTrackSelected(3);
                        dispatchTrackSelected(2);
                        dispatchTrackSelected(1);
                    }
                }
                break;
            // mSource is read only when a listener exists; the listener gets the source URL, its
            // content type string, and the bitrates known at that moment.
            case 798:
                if (mEventListener != null)
                {
                    mEventListener.onLoadStart(
                            mSource.getSrc(),
                            OTVUPIUtil.getContentTypeString(
                                    ContentTypeHelper.getContentTypeFromMime(mSource.getType())));
                    OTVNetworkStatistics.AdaptiveStreaming stats =
                            mOTVVideoView.getNetworkStatistics().getAdaptiveStreaming();
                    mEventListener.onBitratesAvailable(stats.getAvailableBitrates());
                }
                break;
            case 799:
                OTVLog.e(TAG, "onPlaybackStalled");
                break;
            default:
                OTVLog.d(TAG, "Info listener. what = " + what);
                break;
        }
        return true;
    }

    /**
     * Orientation is "landscape" only when width is strictly greater than height: 1920x1080 is
     * landscape, 1080x1080 is portrait. The bitrates are sent right after onLoad.
     */
    private void dispatchOnLoad(MediaPlayer mp)
    {
        if (mEventListener != null)
        {
            int width = mp.getVideoWidth();
            int height = mp.getVideoHeight();
            IOTVUPIEventListener.NaturalSize  naturalSize;
            String orientation = width > height ? "landscape" : "portrait";
            naturalSize = new IOTVUPIEventListener.NaturalSize(width, height, orientation);
            OTVNetworkStatistics.AdaptiveStreaming stats =
                    mOTVVideoView.getNetworkStatistics().getAdaptiveStreaming();
            mEventListener.onLoad(mp.getDuration(),
                    63,
                    naturalSize);
            mEventListener.onBitratesAvailable(stats.getAvailableBitrates());
        }
    }

    /**
     * The lists are built from the maps that handleInfo refreshed just before; each entry's index
     * is its map position, which the setSelected*Track methods accept.
     */
    private void dispatchOnTracksChanged()
    {
        List<IOTVUPIEventListener.TrackInfo> subtitleList = makeTrackInfoList(mSubtitleTracks);
        List<IOTVUPIEventListener.TrackInfo> audioList = makeTrackInfoList(mAudioTracks);
        List<IOTVUPIEventListener.TrackInfo> videoList = makeTrackInfoList(mVideoTracks);
        if (mEventListener != null)
        {
            mEventListener.onTracksChanged(subtitleList, audioList, videoList);
        }
    }

    /**
     * Calls mEventListener without a null check, so callers must check it first, as handleInfo
     * does. Reports a map position, or -1 when no track of that type is active.
     */
    private void dispatchTrackSelected(int type)
    {
        switch (type)
        {
            case 2:
                int selected = getSelected(mAudioTracks);
                if (mCurrentAudioTrackIndex != selected)
                {
                    mCurrentAudioTrackIndex = selected;
                    mEventListener.onAudioTrackSelected(selected);
                }
                break;
            case 3:
                selected = getSelected(mSubtitleTracks);
                if (mCurrentSubtitleTrackIndex != selected)
                {
                    mCurrentSubtitleTrackIndex = selected;
                    mEventListener.onTextTrackSelected(selected);
                }
                break;
            case 1:
                selected = getSelected(mVideoTracks);
                if (mCurrentVideoTrackIndex != selected)
                {
                    mCurrentVideoTrackIndex = selected;
                    mEventListener.onVideoTrackSelected(selected);
                }
                break;
            default:
                break;
        }
    }

    private final MediaPlayer.OnErrorListener mErrorListener = this::handleError;
    /**
     * Turns the what/extra pair into an OTVUPIError for the listener, and returns false so the
     * view sees the error as not handled here.
     */
    public boolean handleError(MediaPlayer mp, final int what, final int extra)
    {
        OTVUPIError error = OTVUPIUtil.convert2UPIError(what, extra);
        if (mEventListener != null)
        {
            mEventListener.onError(error);
        }
        return false;
    }

    /**
     * Only the progress timer is stopped; the statistics timer keeps running until stop() or a
     * config with no types.
     */
    private final MediaPlayer.OnCompletionListener mCompletionListener = mp -> {
        if (mEventListener != null)
        {
            mEventListener.onEnd();
        }
        stopProgressTimer();
    };

    private final MediaPlayer.OnSeekCompleteListener mSeekCompletionListener = mp -> {
        if (mEventListener != null)
        {
            mEventListener.onSeek(mp.getCurrentPosition(), mp.getCurrentPosition());
        }
    };

    /**
     * Forwards resolution and bitrate changes from the view's playback statistics. Speed changes
     * are left to mPlaybackListener, which records them.
     */
    private final OTVPlaybackStatisticsListener mPlaybackStatisticsListener = new OTVPlaybackStatisticsListener()
    {
        @Override
        public void resolutionChanged(int width, int height)
        {
            Pair<Integer, Integer> resolution = new Pair<>(width, height);
            if (mEventListener != null)
            {
                mEventListener.onDownloadResolutionChanged(resolution);
            }
        }

        @Override
        public void streamBitrateChanged(int i)
        {
            if (mEventListener != null)
            {
                mEventListener.onSelectedBitrateChanged(i);
            }
        }

        @Override
        public void playbackSpeedChanged(float v)
        {
            // ignored
        }
    };

    /**
     * Registered with the view under event type 5. States 100, 101 and 103 become onPlaying,
     * onPaused and onStopped; any other state is only logged. Returns true in every case.
     */
    private final OTVVideoView.OnPlaybackListener mPlaybackListener = new OTVVideoView.OnPlaybackListener()
    {
        @Override
        public boolean onPlayback(int state, int extra)
        {
            OTVLog.i(TAG,"onPlayback event:" + state + ", extra: " + extra);
            switch (state)
            {
                case 100:
                    OTVLog.i(TAG,"onPlayback play detected.");
                    if (mEventListener != null)
                    {
                        mEventListener.onPlaying();
                    }
                    break;
                case 101:
                    OTVLog.i(TAG,"onPlayback paused detected.");
                    if (mEventListener != null)
                    {
                        mEventListener.onPaused();
                    }
                    break;
                case 103:
                    OTVLog.i(TAG,"onPlayback stop detected.");
                    if (mEventListener != null)
                    {
                        mEventListener.onStopped();
                    }
                default:
                    break;
            }
            return true;
        }

        @Override
        public void onPlaybackSpeedChanged(float speed)
        {
            OTVLog.i(TAG,"onPlaybackSpeedChanged");
            // Keeps mPlaybackRate in step with speed changes made inside the view.
            mPlaybackRate = speed;
        }
    };

    /**
     * Runs only when bit 2 is set. It copies adaptive streaming, network usage and content server
     * values field by field into the shared mStatistics.
     */
    private void gatherNetworkStatistics()
    {
        if ((mStatisticsConfig.getStatisticsTypes() & 2) != 0)
        {
            OTVUPIStatistics.AdaptiveStreaming targetAS =
                    mStatistics.getNetwork().getAdaptiveStreaming();
            OTVNetworkStatistics.AdaptiveStreaming sourceAS =
                    mOTVVideoView.getNetworkStatistics().getAdaptiveStreaming();

            targetAS.setAvailableBitrates(sourceAS.getAvailableBitrates());
            targetAS.setSelectedBitrate(sourceAS.getSelectedBitrate());
            targetAS.setBitrateSwitches(sourceAS.getBitrateSwitches());
            targetAS.setBitrateDowngrades(sourceAS.getBitrateDowngrades());
            targetAS.setAverageBitrate(sourceAS.getAverageBitrate());

            OTVUPIStatistics.NetworkUsage targetUsage =
                    mStatistics.getNetwork().getNetworkUsage();
            OTVNetworkStatistics.NetworkUsage sourceUsage =
                    mOTVVideoView.getNetworkStatistics().getUsage();

            targetUsage.setBytesDownloaded(sourceUsage.getBytesDownloaded());
            targetUsage.setDownloadBitrate(sourceUsage.getDownloadBitrate());
            targetUsage.setDownloadBitrateAverage(sourceUsage.getDownloadBitrateAverage());

            OTVUPIStatistics.ContentServer targetServer =
                    mStatistics.getNetwork().getContentServer();
            OTVNetworkStatistics.ContentServer sourceServer =
                    mOTVVideoView.getNetworkStatistics().getContentServer();

            targetServer.setFinalIPAddress(sourceServer.getFinalIPAddress());
            targetServer.setFinalURL(sourceServer.getFinalUrl());
            targetServer.setURL(sourceServer.getUrl());
        }
    }

    /**
     * Runs only when bit 4 is set. The view gives an android.util.Pair, which is copied into the
     * androidx Pair the statistics object stores.
     */
    private void gatherPlaybackStatistics()
    {
        if ((mStatisticsConfig.getStatisticsTypes() & 4) != 0)
        {
            OTVUPIStatistics.Player targetPlayer =
                    mStatistics.getPlayback().getPlayer();
            OTVPlaybackStatistics sourcePlayback =
                    mOTVVideoView.getPlaybackStatistics();

            Pair<Integer, Integer> resolution;
            android.util.Pair<Integer, Integer> pair = sourcePlayback.getResolution();
            resolution = new Pair<>(pair.first, pair.second);
            targetPlayer.setSelectedResolution(resolution);
            targetPlayer.setStreamBitrate(sourcePlayback.getStreamBitrate());
            targetPlayer.setBufferedDurationMs(sourcePlayback.getBufferedDuration());
        }
    }

    /**
     * Runs only when bit 1 is set; copies the four frame counters from the view's rendering
     * statistics.
     */
    private void gatherRenderingStatistics()
    {
        if ((mStatisticsConfig.getStatisticsTypes() & 1) != 0)
        {
            OTVUPIStatistics.Rendering targetRendering =
                    mStatistics.getPlayback().getRendering();
            OTVRenderingStatistics sourceRendering =
                    mOTVVideoView.getRenderingStatistics();

            targetRendering.setFrameDrops(sourceRendering.getFrameDrops());
            targetRendering.setFrameDropsPerSecond(sourceRendering.getFrameDropsPerSecond());
            targetRendering.setFramesPerSecond(sourceRendering.getFramesPerSecond());
            targetRendering.setFramesPerSecondNominal(sourceRendering.getFramesPerSecondNominal());
        }
    }

    /**
     * Synchronized with stopProgressTimer so only one progress task is scheduled at a time. A
     * fresh TimerTask is built for each start because java.util.Timer rejects scheduling a task
     * twice. The first tick comes one interval after the start.
     */
    private synchronized void startProgressTimer()
    {
        if (mProgressTimer == null)
        {
            mProgressTimer = new Timer();
        }
        stopProgressTimer();
        setupProgressTimerTask();
        mProgressTimer.schedule(mProgressTimerTask, mProgressIntervalMs, mProgressIntervalMs);
    }

    /**
     * Runs on the timer thread. The seekable window gives a first duration and start time. If the
     * view reports a duration of 0 or more, that duration and the playback position replace them.
     * Otherwise the stream is treated as live, and currentMs comes from the timeline. Example:
     * window [1000, 31000] and duration -1 give durationMs 30000, and currentMs from
     * getLiveCurrentTime. Buffered time is the percentage applied to the duration: 40% of 60000 is
     * 24000 ms.
     */
    private void setupProgressTimerTask()
    {
        mProgressTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                if (mEventListener != null)
                {
                    int bufferedPercentage, durationMs, playbackTimeMs;
                    long currentMs;
                    long[] windowRange;

                    playbackTimeMs = mOTVVideoView.getCurrentPosition();
                    bufferedPercentage = mOTVVideoView.getBufferPercentage();
                    windowRange = mOTVVideoView.getSeekableRangeInfo();
                    if (windowRange != null && windowRange.length >= 2)
                    {
                        durationMs = (int) (windowRange[1] - windowRange[0]);
                        currentMs = windowRange[0];
                    }
                    else
                    {
                        durationMs = 0;
                        currentMs = 0;
                    }
                    if (mOTVVideoView.getDuration() >= 0)
                    {
                        durationMs = mOTVVideoView.getDuration();
                        currentMs = playbackTimeMs;
                    }
                    else
                    {
                        currentMs = getLiveCurrentTime();
                    }
                    int bufferedDurationMs = bufferedPercentage * durationMs / 100;
                    mEventListener.onProgress(currentMs, playbackTimeMs, bufferedDurationMs, durationMs);
                }
            }
        };
    }

    /**
     * Cancels the task but keeps the Timer thread so startProgressTimer can reuse it; calling this
     * with nothing scheduled does nothing.
     */
    private synchronized void stopProgressTimer()
    {
        if (mProgressTimer != null && mProgressTimerTask != null)
        {
            mProgressTimerTask.cancel();
        }
        mProgressTimerTask = null;
    }

    /**
     * Unlike the progress timer, the first run comes at once (delay 0), then repeats at the
     * config's update interval.
     */
    private synchronized void startStatisticsTimer()
    {
        if (mStatisticsTimer == null)
        {
            mStatisticsTimer = new Timer();
        }
        stopStatisticsTimer();
        setupStatisticsTimerTask();
        mStatisticsTimer.schedule(mStatisticsTimerTask, 0,
                mStatisticsConfig.getStatisticsUpdateInterval());
    }

    /**
     * With no listener set, nothing is gathered. Otherwise all three gather methods run, each
     * checking its own bit, and the same mStatistics is passed on with the type mask.
     */
    private  void setupStatisticsTimerTask()
    {
        mStatisticsTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                if (mEventListener != null)
                {
                    gatherPlaybackStatistics();
                    gatherNetworkStatistics();
                    gatherRenderingStatistics();

                    mEventListener.onStatisticsUpdate(mStatistics, mStatisticsConfig.getStatisticsTypes());
                }
            }
        };
    }

    /**
     * Same pattern as stopProgressTimer: the task is cancelled and the timer thread is kept.
     */
    private synchronized void stopStatisticsTimer()
    {
        if (mStatisticsTimer != null && mStatisticsTimerTask != null)
        {
            mStatisticsTimerTask.cancel();
        }
        mStatisticsTimerTask = null;
    }

    /**
     * Adds the playback position to the start time of the single timeline window. Example:
     * position 5000 plus windowStartTimeMs 120000 gives 125000. Returns 0 when there is no
     * timeline or more than one window.
     */
    private long getLiveCurrentTime()
    {
        Timeline timeline = mOTVVideoView.getCurrentTimeline();
        long liveCurrentPostion = 0;
        if (timeline != null)
        {
            if (timeline.getWindowCount() == 1)
            {
                Timeline.Window liveSlidingWindow = new Timeline.Window();
                timeline.getWindow(0, liveSlidingWindow);
                liveCurrentPostion =
                        mOTVVideoView.getCurrentPosition() + liveSlidingWindow.windowStartTimeMs;
            } else
            {
                OTVLog.d(TAG, "Can not get current time as window count is great than 1.");
            }
        }
        else
        {
            OTVLog.w(TAG, "The timeline is invalid");
        }
        return liveCurrentPostion;
    }

    /**
     * Attaches every internal listener to the view once; only the playback listener has a matching
     * removal in removeInternalEventListeners.
     */
    private void setInternalEventListeners()
    {
        mOTVVideoView.setOnInfoListener(mInfoListener);
        mOTVVideoView.setOnPreparedListener(mPreparedListener);
        mOTVVideoView.setOnErrorListener(mErrorListener);
        mOTVVideoView.setOnCompletionListener(mCompletionListener);
        mOTVVideoView.setOnSeekCompleteListener(mSeekCompletionListener);
        mOTVVideoView.getPlaybackStatistics().addPlaybackStatisticsListener(
                mPlaybackStatisticsListener);
        mOTVVideoView.addEventListener(5,
                mPlaybackListener);
    }

    private void removeInternalEventListeners()
    {
        mOTVVideoView.removeEventListener(5,
                mPlaybackListener);
    }

    /**
     * mSource is still null here, so setSource skips stop(), which would otherwise reach
     * mThumbnailController before it is assigned below.
     */
    @Deprecated
    public OTVUPIPlayer(@NonNull Context context, @NonNull OTVUPISource source)
    {
        mOTVVideoView = new OTVVideoView(context);
        setInternalEventListeners();
        setSource(source);
        mThumbnailController = new UPIThumbnailController(context, mOTVVideoView);
    }

    /**
     * The previous source is torn down first. For SSM, sync teardown mode is switched on before
     * stop() when OTVUPIUtil.shouldSSMSyncTeardown says so, and stop() then uses it. A non-empty
     * SSM server URL takes priority over the DRM type name. With no DRM, or an empty type, no
     * callback is created.
     */
    @Override
    public void setSource(OTVUPISource source)
    {
        if (mSource != null)
        {
            if (isSSMPlayback() && OTVUPIUtil.shouldSSMSyncTeardown(mSource, source))
            {
                ((UPISSMHttpMediaDrmCallback)mMediaDrmCallback).setTeardownSyncMode(true);
            }
            stop();
        }
        mSource = source;

        String opVaultUrl = "";
        OTVUPISource.Drm drm = mSource.getDrm();
        int contentType = ContentTypeHelper.getContentTypeFromMime(mSource.getType());
        if (drm != null && !drm.getType().isEmpty())
        {
            if (!drm.getSsmServerURL().isEmpty())
            {
                OTVLog.i(TAG, "Create SSM callback");
                mMediaDrmCallback = new UPISSMHttpMediaDrmCallback(mSource, false);
            }
            else if (drm.getType().equalsIgnoreCase("Connect"))
            {
                OTVLog.i(TAG, "Create Connect callback");
                mMediaDrmCallback = new UPIConnectMediaDrmCallback(mSource);
                opVaultUrl = drm.getCertificateURL();
            }
            else
            {
                OTVLog.i(TAG, "Create NON SSM callback");
                mMediaDrmCallback = new UPIHttpMediaDrmCallback(mSource);
            }
            configureDrmCallback(drm.getType(), source.getToken());
        }

        // Only a Connect callback delays the path: the op vault file is downloaded first, and the
        // path is set on success.
        if (mMediaDrmCallback instanceof UPIConnectMediaDrmCallback)
        {
            requestConnectOpVault(opVaultUrl, contentType);
        }
        else
        {
            setVideoViewWithPath(source.getSrc(), contentType);
        }
    }
    /**
     * When the content type from the source's MIME string is -1, the path is set without a content
     * type.
     */
    private void setVideoViewWithPath(@NonNull String src, int contentType)
    {
        if (contentType == -1)
        {
            mOTVVideoView.setVideoPath(src);
        }
        else
        {
            mOTVVideoView.setVideoPath(src, contentType);
        }
    }

    /**
     * On success, the downloaded bytes become the "dorsafenOpVault" DRM property, and the path of
     * the current mSource is set. On failure the listener gets error 5023 and no path is set, so
     * this source never prepares.
     */
    private void requestConnectOpVault(String opVaultUrl, int contentType)
    {
        FileDownload.ResponseListener responseListener = new FileDownload.ResponseListener()
        {
            @Override
            public void onSuccess(byte[] response)
            {
                OTVLog.i(TAG, "Fetch Connect Opvault successfully");
                mMediaDrmCallback.setDrmPropertyByteArray("dorsafenOpVault",
                        response);
                setVideoViewWithPath(mSource.getSrc(), contentType);
            }
            @Override
            public void onFailure(int errorCode, String errorMessage)
            {
                OTVLog.e(TAG, "Fetch connect opvault failed,error code = " + errorCode
                        + ",message = " + errorMessage);
                if (mEventListener != null)
                {
                    OTVUPIError error = new OTVUPIError(5023,0,0,
                            "Fetch connect opvault failed");
                    mEventListener.onError(error);
                }
            }
        };
        FileDownload download = new FileDownload(opVaultUrl, responseListener);
        download.requestData();
    }

    /**
     * Each supported type sets its own Content-Type; Widevine is the only one that does not call
     * setDrmType. An unsupported type returns early, so the callback gets no token header and is
     * not attached to the view, but setSource still sets the path. The listener is passed to the
     * callback only if one is already set, so setEventListener should come before setSource.
     */
    private void configureDrmCallback(@NonNull String type, @NonNull String token)
    {
        OTVLog.i(TAG,"configure drm system for : " + type);

        if (type.equalsIgnoreCase("Widevine"))
        {
            mMediaDrmCallback.setKeyRequestProperty(
                    "Content-Type",
                    "application/octet-stream");
        }
        else if (type.equalsIgnoreCase("PlayReady"))
        {
            mMediaDrmCallback.setKeyRequestProperty(
                    "Content-Type", "text/xml");
            mMediaDrmCallback.setDrmType("PlayReady");
        }
        else if (type.equalsIgnoreCase("Wiseplay"))
        {
            mMediaDrmCallback.setKeyRequestProperty(
                    "Content-Type",
                    "application/json");
            mMediaDrmCallback.setDrmType("Wiseplay");
        }
        else if (type.equalsIgnoreCase("Connect"))
        {
            mMediaDrmCallback.setKeyRequestProperty(
                    "Content-Type",
                    "application/json");
            mMediaDrmCallback.setDrmType("Connect");
        }
        else
        {
            OTVLog.w(TAG,"The Drm system is not supported now : " + type);
            return;
        }

        mMediaDrmCallback.setKeyRequestProperty(
                "nv-authorizations",
                token);
        mOTVVideoView.setMediaDrmCallback(mMediaDrmCallback);
        if (mEventListener != null)
        {
            ((UPICommonMediaDrmCallback)mMediaDrmCallback).setEventListener(mEventListener);
        }
    }

    /**
     * Adding the view first gives it layout params to edit. The container is kept so
     * onConfigurationChanged can re-add the view.
     */
    @Override
    public void setView(ViewGroup view)
    {
        mContainerView = view;
        view.addView(mOTVVideoView);
        mOTVVideoView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        mOTVVideoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        mThumbnailController.setContainerView(mContainerView);
    }

    /**
     * The new listener also goes to the thumbnail controller, but a DRM callback that already
     * exists keeps the listener it got in setSource.
     */
    @Override
    public void setEventListener(IOTVUPIEventListener listener)
    {
        mEventListener = listener;
        mThumbnailController.setEventListener(mEventListener);
    }

    @Override
    public void detachPlayerView()
    {
        if (mOTVVideoView.getParent() != null)
        {
            ViewGroup parent = (ViewGroup) mOTVVideoView.getParent();
            parent.removeView(mOTVVideoView);
        }
    }

    @Override
    public void setAutoplay(boolean autoplay)
    {
        OTVLog.i(TAG, "set autoplay enabled: " + autoplay);
        mAutoplay = autoplay;
    }

    /**
     * Clears the paused flag and restarts the progress timer, which pause() or completion may have
     * stopped.
     */
    @Override
    public void play()
    {
        mIsPaused = false;
        mOTVVideoView.start();
        startProgressTimer();
    }

    /**
     * The progress timer stops only when the duration is 0 or more; when the view reports a
     * negative duration, progress keeps ticking while paused.
     */
    @Override
    public void pause()
    {
        if (mOTVVideoView.getDuration() >= 0)
        {
            stopProgressTimer();
        }
        mIsPaused = true;
        mOTVVideoView.pause();
    }

    @Override
    public void seek(int i)
    {
        OTVLog.i(TAG, "seek to: " + i + " ms");
        mOTVVideoView.seekTo(i);
    }

    /**
     * The volume is always stored, but applied only when not muted, so unmuting restores the
     * latest value.
     */
    @Override
    public void setVolume(float volume)
    {
        OTVLog.i(TAG, "set volume: " + volume);
        if (!mIsMuted)
        {
            mOTVVideoView.setVolume(volume, volume);
        }
        mVolume = volume;
    }

    /**
     * Unmuting applies mVolume, the last value given to setVolume (1.0 by default).
     */
    @Override
    public void setMuted(boolean muted)
    {
        OTVLog.i(TAG, "set muted: " + muted);
        if (muted)
        {
            mOTVVideoView.setVolume(0f, 0f);
        }
        else
        {
            mOTVVideoView.setVolume(mVolume, mVolume);
        }
        mIsMuted = muted;
    }

    @Override
    public void setPlaybackRate(float playbackRate)
    {
        OTVLog.i(TAG, "set playback rate: " + playbackRate);
        mPlaybackRate = playbackRate;
    }

    @Override
    public void setDisplayThumbnail(boolean displayThumbnail)
    {
        mThumbnailController.setDisplayThumbnail(displayThumbnail);
    }

    @Override
    public void setThumbnailPosition(int position)
    {
        mThumbnailController.setThumbnailPosition(position);
    }

    @Override
    public void setThumbnailStyle(OTVUPIThumbnailStyle style)
    {
        mThumbnailController.setThumbnailStyle(style);
    }

    @Override
    public void addTextTrack(String url, String label, String language)
    {
        OTVLog.i(TAG, "add text track: " + label + ", lang: " + language);
        mOTVVideoView.addSubtitleSource(url, label, language);
    }

    @Override
    public OTVUPISource getSource()
    {
        return mSource;
    }

    /** gets the list of video tracks, can be called only after prepared state */
    @Override
    public SparseArray<OTVTrackInfo> getVideoTracks()
    {
        return mVideoTracks;
    }

    /**
     * Copies the view's resolution pair into a new androidx Pair; the view is queried once for
     * each element.
     */
    @Override
    public Pair<Integer, Integer> getMaxResolution()
    {
        return new Pair<>(mOTVVideoView.getMaxResolution().first,
                mOTVVideoView.getMaxResolution().second);
    }

    @Override
    public void setMaxResolution(@NonNull Pair<Integer, Integer> maxRes)
    {
        mOTVVideoView.setMaxResolution(maxRes.first, maxRes.second);
    }

    @Override
    public int getMaxBitrate()
    {
        return mOTVVideoView.getMaxBandwidth();
    }

    /**
     * A negative value is ignored and the previous limit stays.
     */
    @Override
    public void setMaxBitrate(int maxBitrate)
    {
        if (maxBitrate >= 0)
        {
            mOTVVideoView.setMaxBandwidth(maxBitrate);
        }
    }

    /**
     * A value of 0 or less is ignored. A new value takes effect at the next startProgressTimer,
     * which runs on prepare or play.
     */
    @Override
    public void setProgressUpdateInterval(int positionMs)
    {
        if (positionMs > 0)
        {
            mProgressIntervalMs = positionMs;
        }
    }

    /**
     * The index is a position in mSubtitleTracks. -1 deselects the subtitle last reported by
     * dispatchTrackSelected, if that position is still in range; any other value goes to
     * setSelectedTrack.
     */
    @Override
    public void setSelectedTextTrack(int selectedTrackIndex)
    {
        if (selectedTrackIndex == DISABLE_TEXT_TRACK)
        {
            OTVLog.i(TAG, "deselect track will deactivate track index: "
                    + mCurrentSubtitleTrackIndex);
            if (mCurrentSubtitleTrackIndex >= 0 && mCurrentSubtitleTrackIndex < mSubtitleTracks.size())
            {
                mOTVVideoView.deselectTrack(mSubtitleTracks.keyAt(mCurrentSubtitleTrackIndex));
            }
        }
        else
        {
            OTVLog.i(TAG, "select track index for text from subtitle array : "
                    + selectedTrackIndex);
            setSelectedTrack(mSubtitleTracks, selectedTrackIndex);
        }
    }

    @Override
    public void setSelectedAudioTrack(int selectedTrackIndex)
    {
        OTVLog.i(TAG, "select track index for audio from audio tracks array : "
                + selectedTrackIndex);
        setSelectedTrack(mAudioTracks, selectedTrackIndex);
    }

    @Override
    public void setSelectedVideoTrack(int selectedTrackIndex)
    {
        OTVLog.i(TAG, "select track index for video from video tracks array : "
                + selectedTrackIndex);
        setSelectedTrack(mVideoTracks, selectedTrackIndex);
    }

    /**
     * An out-of-range position is ignored. A valid one becomes the player index: with map {2:
     * text, 5: text}, position 1 selects player track 5.
     */
    private void setSelectedTrack(SparseArray<OTVTrackInfo> trackIndexToTrackInfo, int
            selectedTrackIndex)
    {
        if (selectedTrackIndex >= 0 && selectedTrackIndex < trackIndexToTrackInfo.size())
        {
            mOTVVideoView.selectTrack(trackIndexToTrackInfo.keyAt(selectedTrackIndex));
        }
    }

    /**
     * Registers directly with the view under event type 7; nothing here forwards these events to
     * mEventListener.
     */
    public void addOnVideoSizeChangedListener(
            MediaPlayer.OnVideoSizeChangedListener listener)
    {
        mOTVVideoView.addEventListener(
                7,
                listener);
    }

    public void removeOnVideoSizeChangedListener(
            MediaPlayer.OnVideoSizeChangedListener listener)
    {
        mOTVVideoView.removeEventListener(
                7,
                listener);
    }

    /**
     * The index given to each parse call is the map position i, the same index the selection
     * methods accept. A track of unknown type is logged and left out of the list.
     */
    public List<IOTVUPIEventListener.TrackInfo> makeTrackInfoList(
            SparseArray<OTVTrackInfo> trackIndexToTrackInfo)
    {
        List<IOTVUPIEventListener.TrackInfo> trackInfoList = new ArrayList<>();
        for (int i = 0; i < trackIndexToTrackInfo.size(); i++)
        {
            OTVTrackInfo trackInfo = trackIndexToTrackInfo.valueAt(i);
            IOTVUPIEventListener.TrackInfo iotvTrackInfo = null;
            if (trackInfo.getTrackType() == 1)
            {
                iotvTrackInfo = OTVUPIUtil.parseVideoTrack(trackInfo, i);
            }
            else if (trackInfo.getTrackType() == 2)
            {
                iotvTrackInfo = OTVUPIUtil.parseAudioTrack(trackInfo, i);
            }
            else if (trackInfo.getTrackType() == 3)
            {
                iotvTrackInfo = OTVUPIUtil.parseTextTrack(trackInfo, i);
            }
            else
            {
                OTVLog.i(TAG, "The track type is unknown.");
            }

            if (iotvTrackInfo != null)
            {
                trackInfoList.add(iotvTrackInfo);
            }
        }
        return trackInfoList;
    }

    /**
     * Returns the position of the first active track, or -1 when none is active, for any track
     * type.
     */
    private int getSelected(SparseArray<OTVTrackInfo> tracks)
    {
        for (int i = 0; i < tracks.size(); i++)
        {
            if (tracks.valueAt(i).isActive())
            {
                return i;
            }
        }
        return DISABLE_TEXT_TRACK;
    }

    /**
     * The timers are stopped first so no tick queries the view while it stops. An exception from
     * stopPlayback is logged and teardown goes on. The reset counters make the next source's first
     * metadata event send onLoad again and report fresh selections. Clearing the mute flag lets
     * the next setVolume reach the view at once.
     */
    @Override
    public void stop()
    {
        OTVLog.i(TAG,"Enter");

        stopProgressTimer();
        stopStatisticsTimer();
        mThumbnailController.clearThumbnailView();
        try
        {
            mOTVVideoView.stopPlayback();
        }
        catch (Exception e)
        {
            OTVLog.e(TAG, e.getMessage());
        }

        if (isSSMPlayback())
        {
            if (((UPISSMHttpMediaDrmCallback)mMediaDrmCallback).tearDown())
            {
                OTVLog.i(TAG,"UPI SSM teardown operation successful");
            }
            else
            {
                OTVLog.e(TAG,"UPI SSM teardown operation failed");
            }
        }

        mMediaDrmCallback = null;
        mTotalTracks = 0;
        mCurrentAudioTrackIndex = DISABLE_TEXT_TRACK;
        mCurrentSubtitleTrackIndex = DISABLE_TEXT_TRACK;
        mCurrentVideoTrackIndex = 0;
        isLoadFired = false;
        mIsMuted = false;

        OTVLog.i(TAG,"Leave");
    }

    /**
     * Moves the view from its current parent back into mContainerView, so setView must have been
     * called before.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        if (mOTVVideoView.getParent() != null)
        {
            ViewGroup parent = (ViewGroup) mOTVVideoView.getParent();
            parent.removeView(mOTVVideoView);
        }
        mContainerView.addView(mOTVVideoView);
    }

    /**
     * True only while the current DRM callback is an SSM one; false after stop() sets it to null.
     */
    private boolean isSSMPlayback()
    {
        return mMediaDrmCallback instanceof UPISSMHttpMediaDrmCallback;
    }

    /**
     * An equal config changes nothing. A config with no types stops the statistics timer. Any
     * other new config restarts the timer at once, with an immediate first run, even before
     * prepare.
     */
    @Override
    public void setStatisticsConfig(@NonNull OTVUPIStatisticsConfig statisticsConfig)
    {
        if (!mStatisticsConfig.equals(statisticsConfig))
        {
            mStatisticsConfig = statisticsConfig;
            if (statisticsConfig.getStatisticsTypes() == 0)
            {
                stopStatisticsTimer();
            }
            else
            {
                startStatisticsTimer();
            }
        }

    }

    public OTVUPIStatisticsConfig getStatisticsConfig()
    {
        return mStatisticsConfig;
    }
}
