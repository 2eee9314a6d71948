/*
 * Adapts an ExoPlayer instance to the android.media.MediaPlayer API so a video view can drive
 * ExoPlayer through MediaPlayer calls. setSource picks a media source factory by content type
 * (HLS, DASH or progressive MP4), or builds a cache-backed one for a downloaded item.
 * configMediaSourceFactory then adds the retry policy and DRM manager, and createMediaSource
 * builds the source, attaches listeners and prepares the player. Listener setters forward to an
 * EventListener registered on the player and to a MediaSourceEventListenerImp attached to each new
 * source. updateTracks turns ExoPlayer's track groups into the OTVTrackInfo array that selectTrack
 * and deselectTrack index into. Configuration, DRM manager and DRM listener reach only sources
 * built after they are set, and dispose releases the DRM manager, the player and the cache.
 */
package dorsafen.otv.sdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.impl.DownloadManagerImpl;
import dorsafen.otv.sdk.utility.DashManifestTextParser;
import dorsafen.otv.sdk.utility.PlaybackExceptionHelper;
import dorsafen.otv.sdk.utility.Utils;

/**
 * This class is based on ExoPlayer, override media player class to use in the
 * VideoView.
 */
public class OTVMediaPlayer extends MediaPlayer {

    /**
     * This can be returned for an unknown reason value.
     */
    public static final int MEDIA_INFO_UNKNOWN = 1;

    public static final int MEDIA_INFO_METADATA_EXTRA_TRACKS_CHANGED = 1;
    /**
     * This is returned when the first video frame is rendered.
     */
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /**
     * This is returned when buffering starts.
     */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    /**
     * This is returned when buffering ends.
     */
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    /**
     * This notifies that the media source is being loaded.
     */
    public static final int MEDIA_INFO_LOAD_START = 798;
    /**
     * This informs clients that playback has stalled.
     */
    public static final int MEDIA_INFO_STALLED = 799;
    public static final int MEDIA_INFO_METADATA_UPDATE = 802;
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_DECODER_ERROR = -1357;

    /**
     * The -3000 group: the base code is followed by its sub-codes, counting down to -3006.
     */
    public static final int MEDIA_ERROR_CONNECT = -3000;
    public static final int MEDIA_ERROR_CONNECT_UNKNOWN = -3001;
    public static final int MEDIA_ERROR_CONNECT_LICENSE_FETCH_FAILURE = -3002;
    public static final int MEDIA_ERROR_CONNECT_KEY_STATUS_INVALID = -3003;
    public static final int MEDIA_ERROR_CONNECT_NOT_PROVISIONED = -3004;
    public static final int MEDIA_ERROR_CONNECT_DECRYPTION_FAILURE = -3005;
    public static final int MEDIA_ERROR_CONNECT_PROVISION_FAILURE = -3006;

    /**
     * The license is invalid.
     */
    @Deprecated
    public static final int MEDIA_ERROR_OPY_LICENSE_INVALID = -1350;
    /**
     * The license is expired.
     */
    @Deprecated
    public static final int MEDIA_ERROR_OPY_LICENSE_EXPIRED = -1351;
    
    /**
     * The SSM session setup failed.
     */
    public static final int MEDIA_ERROR_OPY_SSM_SETUP_FAILURE = -1352;
    /**
     * The SSM session renewal failed.
     */
    public static final int MEDIA_ERROR_OPY_SSM_RENEWAL_FAILURE = -1353;
    /**
     * The SSM session teardown failed.
     */
    public static final int MEDIA_ERROR_OPY_SSM_TEARDOWN_FAILURE = -1354;
    /**
     * The DRM decryption failed.
     */
    public static final int MEDIA_ERROR_OPY_DRM_DECRYPTION_FAILURE = -1355;
    /**
     * The DRM does not support the media source.
     */
    public static final int MEDIA_ERROR_OPY_DRM_NOT_SUPPORTED = -1356;
    /**
     * The license key expired.
     */
    public static final int MEDIA_ERROR_LICENSE_KEY_EXPIRED = -1358;
    /**
     * The license session failed.
     */
    public static final int MEDIA_ERROR_LICENSE_SESSION_FAILURE = -1359;
    /**
     * The license scheme data failed.
     */
    public static final int MEDIA_ERROR_LICENSE_SCHEME_DATA_FAILURE = -1360;
    /**
     * The DRM session failed.
     */
    public static final int MEDIA_ERROR_LICENSE_DRM_SESSION_FAILURE = -1361;
    
   
    /**
     * The SSP failed.
     */
    public static final int MEDIA_ERROR_SSP = -3100;


    public static final int MEDIA_ERROR_PROVISION = -3200;

    /**
     * PAK failed.
     */
    public static final int MEDIA_ERROR_PAK = -2000;
    /**
     * Sub-codes of the -2000 PAK group, counting down from the base code.
     */
    public static final int MEDIA_ERROR_PAK_UNKNOWN = -2001;
    public static final int MEDIA_ERROR_PAK_LICENSE_FETCH_FAILURE = -2002;
    /**
     * PAK access denied.
     */
    public static final int MEDIA_ERROR_PAK_ACCESS_DENIED = -2003;

    public static final int MEDIA_ERROR_THUMBNAIL =  -3300;
    public static final int MEDIA_ERROR_CONTENT_TOKEN = -3400;

    /**
     * Pair of error codes, null until setLatestError stores one; this class only stores and
     * returns it and never fills it itself.
     */
    private Pair<Integer, Integer> latestError = null;

    private static final String TAG = "OTVMediaPlayer";

    private final Context mContext;
    private final ExoPlayer mExoPlayer;
    /**
     * Built once in the constructor and passed as the transfer listener to the HLS and DASH chunk
     * data sources; its samples reach clients through mBandwidthListener.
     */
    private final DefaultBandwidthMeter mBandwidthMeter;

    /**
     * Registered on the player in addEventListeners and removed in dispose; most listener setters
     * forward to it and do nothing while it is null.
     */
    private EventListener mExoPlayerEventListener = null;
    /**
     * Created in addEventListeners but attached to a source only in createMediaSource, so every
     * source built there reports to this one instance.
     */
    private MediaSourceEventListenerImp mExoMediaSourceListener;
    /**
     * Static, so it holds the factory from the most recent createHttpDataSourceFactory call made
     * by any instance.
     */
    private static DefaultHttpDataSource.Factory mDefaultHttpDataSourceFactory;
    private OnErrorListener mOnErrorListener = null;
    /**
     * The source last given to the player; addSubtitleSource replaces it with a merging source
     * that wraps the previous value.
     */
    private MediaSource mMediaSource;
    // This would handle the switch among HLS, DASH & MP4
    private MediaSource.Factory mMediaSourceFactory;

    /**
     * 0 in normal operation; handlePlaybackError sets -1004 after a non-recoverable source error,
     * and recoverPlayback resets it to 0.
     */
    private int mSourceState = 0;

    // Offline management related variables
    private OTVDownloadItem mDownloadItem = null;
    /**
     * Cache backing offline playback; mPlayOwnsCache tells whether this object created it and must
     * release it, or the download manager supplied it and releases it for mDownloadItem.
     */
    private SimpleCache mSimpleCache;
    private boolean mPlayOwnsCache = false;
    /**
     * Rebuilt by updateTracks; the indices taken by selectTrack and deselectTrack refer to this
     * array, so they become stale whenever it is replaced.
     */
    private OTVTrackInfo[] mTracks = null;
    /**
     * Created on the first addSubtitleSource call from the configuration current at that moment,
     * then reused.
     */
    private SingleSampleMediaSource.Factory mSubtitleSourceFactory;
    /**
     * Kept so play, pause and dispose can toggle keep-screen-on through its holder.
     */
    private SurfaceView mSurfaceView = null;
    /**
     * Set by setMutualAuthentication; isMutualAuthenticationEnabled only reports whether it is
     * non-null.
     */
    private SSLSocketFactory mSslSocketFactory;
    /**
     * Receives bandwidth samples from mBandwidthListener and arrays of available video bitrates
     * from updateNetworkStatisticInfo.
     */
    private OTVVideoView.OnNetworkStatisticsListener mInternalNetworkStatisticsListener;

    /**
     * One of the CC_ values below, stating which CEA caption kinds isTrackValid lets through for
     * HLS. 3 equals 1 | 2, but the check compares each value by equality. The default CC_INVALID
     * hides both kinds until setCCTrackInfo changes it.
     */
    private int mCCTrackInfo = 0;
    private static final int CC_INVALID = 0;
    private static final int CC_608_AVAILABLE = 1;
    private static final int CC_708_AVAILABLE = 2;
    private static final int CC_608_AND_708_AVAILABLE = 3;
    // Player configuration, replaceable through setConfiguration.
    private OTVPlayerConfiguration mConfiguration = new OTVPlayerConfiguration.Builder().build();

    /**
     * -1 until a source is set, then 0 for HLS, 1 for DASH, 2 for MP4, or the download item's
     * type; isTrackValid reads it to filter HLS captions.
     */
    private int mContentType = -1;
    /**
     * Handed to the media source factory in configMediaSourceFactory, so it must be set before
     * setSource; dispose releases it.
     */
    private DrmSessionManager mDrmSessionManager = null;
    private DrmSessionEventListener mDrmSessionEventListener = null;
    /**
     * Thread on which mDrmSessionEventListener receives events; both are set together by
     * setDrmSessionEventListener.
     */
    private Handler mDrmSessionEventHandler = null;

    // Called when the source bitrate changes
    public interface SourceBitrateChangedListener
    {
        public void onBitrateChanged(int bitrate);
    }

    /**
     * Forwards each bandwidth meter sample to the network statistics listener, casting the byte
     * count and bitrate estimate from long to int; samples are dropped while no listener is set.
     * createMediaSource registers it on the main looper and dispose removes it.
     */
    private final BandwidthMeter.EventListener mBandwidthListener = (elapsedMs, bytes, bitrateEstimate) -> {
        if (mInternalNetworkStatisticsListener != null) {
            mInternalNetworkStatisticsListener.onBandwidthChange((int) bytes, (int) bitrateEstimate);
        }
    };

    /**
     * Leaves mContext null, while the offline setSource and dispose pass mContext to
     * DownloadManagerImpl and StandaloneDatabaseProvider, so offline playback needs the
     * two-argument constructor.
     */
    public OTVMediaPlayer(ExoPlayer exoPlayer) {
        this(null, exoPlayer);
    }

    public OTVMediaPlayer(Context context, ExoPlayer exoPlayer) {
        OTVLog.i(TAG, "Enter");
        mContext = context;
        mExoPlayer = exoPlayer;

        // The meter is built here, but its listener is attached only when a media source is
        // created.
        final DefaultBandwidthMeter.Builder mBuilder = new DefaultBandwidthMeter.Builder(context);
        mBandwidthMeter = mBuilder.build();

        // Runs in the constructor so the listener setters, which all check mExoPlayerEventListener
        // or mExoMediaSourceListener, find them already created.
        addEventListeners();

        OTVLog.i(TAG, "Leave");
    }

    private void addEventListeners() {
        mExoPlayerEventListener = new EventListener(this);
        mExoPlayer.addListener(mExoPlayerEventListener);
        mExoMediaSourceListener = new MediaSourceEventListenerImp(this);
    }

    /**
     * Every call builds a new factory with the SDK user agent and the configured connect timeout,
     * read timeout and cross-protocol redirect rule. The optional listener, the bandwidth meter or
     * null, receives transfer events for every load made through the factory.
     */
    private static DefaultHttpDataSource.Factory createHttpDataSourceFactory(@Nullable TransferListener listener,
            OTVPlayerConfiguration config) {
            String userAgent = OTVSDK.getUserAgent();
            OTVLog.i(TAG, "current user agent: " + userAgent);

            DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
            defaultHttpDataSourceFactory.setUserAgent(userAgent);
            defaultHttpDataSourceFactory.setTransferListener(listener);
            defaultHttpDataSourceFactory.setConnectTimeoutMs(config.httpDataSource.connectTimeoutMillis);
            defaultHttpDataSourceFactory.setReadTimeoutMs(config.httpDataSource.readTimeoutMillis);
            defaultHttpDataSourceFactory.setAllowCrossProtocolRedirects(config.httpDataSource.allowCrossProtocolRedirects);

            // Overwrites the shared static field on every call, including calls from the static
            // createMediaSourceFactory.
            mDefaultHttpDataSourceFactory = defaultHttpDataSourceFactory;

            return defaultHttpDataSourceFactory;
    }


    /**
     * Builds a media item for the URI with an empty id, empty metadata, a default clipping
     * configuration and live parameters taken from mConfiguration.
     */
    private MediaItem createMediaItem(Uri uri) {
        // Set live playback parameters from configuration (if available).
        long targetLiveOffsetMs = mConfiguration.liveConfiguration.liveTargetOffsetMs;

        // If the DASH live delay overrides the manifest and no live target offset is set,
        // the DASH live delay is used as the live target offset.
        if (mConfiguration.dashLiveStart.livePresentationDelayOverridesManifest
            && targetLiveOffsetMs == -9223372036854775807L) {
            // For example, with liveTargetOffsetMs left at ExoPlayer's unset time value, override
            // on and a DASH delay of 30000, the target offset becomes 30000 ms; a target offset
            // that is set, such as 10000, is kept.
            targetLiveOffsetMs = mConfiguration.dashLiveStart.livePresentationDelayMs;
        }

        MediaItem.LiveConfiguration.Builder liveConfigBuilder = new MediaItem.LiveConfiguration.Builder();
        // liveTargetOffsetMs has been handled before.
        liveConfigBuilder.setTargetOffsetMs(targetLiveOffsetMs);
        // Minimum and maximum offsets and playback speeds pass through unchanged and bound
        // ExoPlayer's live offset and speed adjustment.
        liveConfigBuilder.setMinOffsetMs(mConfiguration.liveConfiguration.liveMinOffsetMs);
        liveConfigBuilder.setMaxOffsetMs(mConfiguration.liveConfiguration.liveMaxOffsetMs);
        liveConfigBuilder.setMinPlaybackSpeed(mConfiguration.liveConfiguration.liveMinPlaybackSpeed);
        liveConfigBuilder.setMaxPlaybackSpeed(mConfiguration.liveConfiguration.liveMaxPlaybackSpeed);

        return new MediaItem.Builder()
                .setMediaId("")
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder().build())
                .setUri(uri)
                .setLiveConfiguration(liveConfigBuilder.build())
                .setMediaMetadata(MediaMetadata.EMPTY)
                .setRequestMetadata(MediaItem.RequestMetadata.EMPTY)
                .build();
    }


    /**
     * Needs mMediaSourceFactory from setSource; when it is null nothing happens and the player
     * keeps whatever source it had.
     */
    private void createMediaSource(MediaItem mediaItem) {
        if (mMediaSourceFactory != null) {
            mMediaSource = mMediaSourceFactory.createMediaSource(mediaItem);
            // The handler is bound to the main looper, so source events reach
            // mExoMediaSourceListener on the main thread.
            mMediaSource.addEventListener(getHandler(), mExoMediaSourceListener);
            // The DRM listener reaches only sources created after setDrmSessionEventListener was
            // called.
            if (mDrmSessionEventListener != null) {
                mMediaSource.addDrmEventListener(mDrmSessionEventHandler, mDrmSessionEventListener);
            }


            if (mBandwidthMeter != null){
                // register the bandwidth listener again, on the main thread handler
                Handler handler = getHandler();
                // Removing before adding keeps a single registration when setSource runs several
                // times on the same instance.
                mBandwidthMeter.removeEventListener(mBandwidthListener);
                mBandwidthMeter.addEventListener(handler, mBandwidthListener);
            }

            // Replaces the player's source and prepares it, which starts loading and later drives
            // the EventListener callbacks.
            mExoPlayer.setMediaSource(mMediaSource);
            mExoPlayer.prepare();
        }
    }

    /**
     * Returns a factory for content type 0 (HLS), 1 (DASH) or 2 (MP4), and null with an error log
     * for any other value. Only the HLS data source and the DASH chunk data source get the
     * bandwidth meter as transfer listener, so MP4 loads and DASH manifest loads do not feed the
     * meter. The method is static and depends only on its arguments.
     */
    public static MediaSource.Factory createMediaSourceFactory(int type,
                                                DefaultBandwidthMeter bandwidthMeter,
                                                OTVPlayerConfiguration configuration) {
        OTVLog.i(TAG, "Enter - contentType: " + type);
        MediaSource.Factory mediaSourceFactory = null;
        switch (type) {
            case 0:
                OTVLog.i(TAG, "Creating HLS source factory");
                final HlsMediaSource.Factory hlsMediaSourceFactory =
                        new HlsMediaSource.Factory(createHttpDataSourceFactory(bandwidthMeter,
                                configuration));
                mediaSourceFactory = hlsMediaSourceFactory;
                // With chunkless preparation off, HLS preparation loads media segments to learn
                // the stream formats instead of relying on playlist attributes alone.
                hlsMediaSourceFactory.setAllowChunklessPreparation(false);

                // The start segment index is only logged here and is not applied to the factory.
                OTVLog.i(TAG, "HLS live startSegmentIndex: "
                        + configuration.hlsLiveStart.startSegmentIndex);
                break;
            case 1:
                OTVLog.i(TAG, "Creating DASH source factory");
                final com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory chunkSourceFactory =
                        new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(
                                createHttpDataSourceFactory(bandwidthMeter, configuration));

                // The second data source factory, built without a listener, loads DASH manifests,
                // while the chunk factory above loads media segments.
                final DashMediaSource.Factory dashMediaSourceFactory =
                        new DashMediaSource.Factory(chunkSourceFactory,
                        createHttpDataSourceFactory(null, configuration));
                OTVLog.i(TAG, "DASH live PresentationDelayMs: "
                    +  configuration.dashLiveStart.livePresentationDelayMs
                    + " , DASH live PresentationDelayOverridesManifest : "
                    + configuration.dashLiveStart.livePresentationDelayOverridesManifest);
                // ExoPlayer uses this fallback target live offset only when neither the manifest
                // nor the media item gives one.
                dashMediaSourceFactory.setFallbackTargetLiveOffsetMs(configuration.dashLiveStart.livePresentationDelayMs);
                // The parser keeps the MPD text, which the thumbnail parser reads again.
                dashMediaSourceFactory.setManifestParser(new DashManifestTextParser());

                mediaSourceFactory = dashMediaSourceFactory;
                break;
            case 2:
                OTVLog.i(TAG, "Creating MP4 source factory");

                // Progressive sources use the default extractor set to detect the container
                // format.
                mediaSourceFactory = new ProgressiveMediaSource.Factory(
                    createHttpDataSourceFactory(null, configuration),
                    new DefaultExtractorsFactory());
                break;
            default:
                OTVLog.e(TAG, "Content type unknown");
                break;
        }
        OTVLog.i(TAG, "Leave");
        return mediaSourceFactory;
    }

    /**
     * Wraps the given HTTP factory; addSubtitleSource uses the result to load side-loaded subtitle
     * files.
     */
    public static SingleSampleMediaSource.Factory createSingleSampleMediaSourceFactory(DefaultHttpDataSource.Factory v_factory) {
        return new SingleSampleMediaSource.Factory(v_factory);
    }

    /**
     * Adds a side-loaded subtitle source merged with the current media source.
     *
     * @param uri      the URI of the subtitle file.
     * @param mimeType the MIME type of the subtitle.
     * @param language the language of the subtitle.
     * @return true if the subtitle source was added, otherwise false.
     */
    public boolean addSubtitleSource(String uri, String mimeType, String language) {
        // The Format only carries the MIME type, language and selection flag 0 into the subtitle
        // configuration built below; its id is left null.
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setId((String) null);
        formatBuilder.setSampleMimeType(mimeType);
        boolean added = false;
        formatBuilder.setSelectionFlags(0);
        formatBuilder.setLanguage(language);
        Format format = formatBuilder.build();

        // The factory is created even when the call then returns false because the MIME type is
        // null.
        if (mSubtitleSourceFactory == null) {
            mSubtitleSourceFactory = createSingleSampleMediaSourceFactory(
                    createHttpDataSourceFactory(null, mConfiguration));
        }

        // When the built format has no sample MIME type, no source is added and the method returns
        // false.
        if (format.sampleMimeType != null) {
            MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(uri));
            subtitleBuilder.setMimeType(format.sampleMimeType);
            subtitleBuilder.setLanguage(format.language);
            subtitleBuilder.setSelectionFlags(format.selectionFlags);
            MediaItem.SubtitleConfiguration subtitle = subtitleBuilder.build();
            // The unset duration lets ExoPlayer treat the subtitle sample's duration as unknown.
            SingleSampleMediaSource subtitleSource = mSubtitleSourceFactory.createMediaSource(subtitle, -9223372036854775807L);

            // Each call wraps the current source again, so repeated calls stack subtitle sources.
            // setSource must have run first so mMediaSource holds the main source; the listeners
            // attached in createMediaSource stay on that inner source.
            mMediaSource = new MergingMediaSource(new MediaSource[] {mMediaSource, subtitleSource});
            added = true;
            // The player is handed the merged source and prepared again.
            mExoPlayer.setMediaSource(mMediaSource);
            mExoPlayer.prepare();
        }
        return added;
    }

    /**
     * Releases in a fixed order: DRM manager, player listener, player, cache, screen wake, then
     * bandwidth listener. The player is released, so the instance cannot play again afterwards.
     */
    public void dispose() {
        OTVLog.i(TAG, "Enter");

        if (mDrmSessionManager != null) {
            mDrmSessionManager.release();
        }
        // remove the exo listener, then stop and release the player
        if (mExoPlayer != null) {
            // The listener is removed before stop so clients of EventListener do not see the state
            // change caused by stopping.
            removeEventListeners();

            mExoPlayer.stop();
            mExoPlayer.release();

        }

        // Only the party that created the cache releases it: this object when mPlayOwnsCache is
        // true, otherwise the download manager for mDownloadItem.
        if (mSimpleCache != null) {
            if (mPlayOwnsCache) {
                mSimpleCache.release();
            } else {
                // otherwise the download manager owns the SimpleCache and releases it
                if (mDownloadItem != null) {
                    DownloadManagerImpl.gGetInstance(mContext).releaseSimpleCache(mDownloadItem);
                }
            }
            // Clearing the field makes a later dispose or setSource skip the release step.
            mSimpleCache = null;
        }

        // Runs before mSurfaceView is cleared so the holder is still reachable to drop
        // keep-screen-on.
        updateSurfaceScreenWake(false);
        
        mSurfaceView = null;

        // Detaches the lambda so the meter no longer calls back into this object.
        if (mBandwidthMeter != null){
            mBandwidthMeter.removeEventListener(mBandwidthListener);
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Returns the percentage of the media that has been buffered
     */
    public int getBufferPercentage() {
        OTVLog.d(TAG, "Enter and Leave");

        ExoPlayer player = mExoPlayer;
        long bufferedPosition = player.getBufferedPosition();
        long duration = player.getDuration();
        // Returns 0 when either value is ExoPlayer's unset time and 100 when duration is 0;
        // otherwise the ratio is clamped to 0..100. For example, 45000 ms buffered of 180000 ms
        // gives 45000 * 100 / 180000 = 25.
        int percent = bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L
                ? (duration == 0 ? 100 : com.google.android.exoplayer2.util.Util.constrainValue(
                (int) (bufferedPosition * 100 / duration), 0, 100)) : 0;

        return percent;
    }

    /**
     * Returns the buffered duration in seconds.
     * @return the buffered duration in seconds.
     */
    public long getBufferedDuration() {
        if (mExoPlayer == null) {
            return 0;
        }

        // Milliseconds divided by 1000 with integer division, so 2999 ms gives 2.
        return mExoPlayer.getTotalBufferedDuration() / 1000;
    }

    /**
     * Gets the current playback position.
     *
     */
    @Override
    public int getCurrentPosition() {
        // Position in milliseconds, cast to int, or -1 when no player is present.
        int position = mExoPlayer != null ? (int) mExoPlayer.getCurrentPosition() : -1;
        OTVLog.d(TAG, "current position: " + position);
        
        return position;
    }

    public Timeline getCurrentTimeline() {
        return mExoPlayer != null ? mExoPlayer.getCurrentTimeline() : null;
    }
    /**
     * Gets the duration of the file.
     *
     */
    @Override
    public int getDuration() {
        // Live items and players without a known duration report -1; otherwise the millisecond
        // duration is cast to int.
        long duration =
            mExoPlayer != null && !isLive() ? mExoPlayer.getDuration() : -1;
        if (duration == -9223372036854775807L) {
            OTVLog.w(TAG, "duration is unset yet");

            duration = -1;
        }
        OTVLog.d(TAG, "duration: " + duration);
        return (int) duration;
    }

    /**
     * Counts buffers the video decoder dropped; returns 0 until the player has video decoder
     * counters.
     */
    public int getFrameDropCount() {
        if (mExoPlayer != null) {
            com.google.android.exoplayer2.decoder.DecoderCounters videoCounters =
                    mExoPlayer.getVideoDecoderCounters();
            if (videoCounters != null) {
                return videoCounters.droppedBufferCount;
            }
        }
        return 0;
    }

    /**
     * Counts output buffers the video renderer rendered; returns 0 until video decoder counters
     * exist.
     */
    public int getFrameRenderCount() {
        if (mExoPlayer != null) {
            com.google.android.exoplayer2.decoder.DecoderCounters videoCounters =
                    mExoPlayer.getVideoDecoderCounters();
            if (videoCounters != null) {
                return videoCounters.renderedOutputBufferCount;
            }
        }
        return 0;
    }

    /**
     * The float frame rate is truncated, so 29.97 gives 29; a format without a rate yields
     * Format.NO_VALUE cast to int.
     */
    public int getFramesPerSecondNominal() {
        return mExoPlayer != null && mExoPlayer.getVideoFormat() != null ?
                (int) mExoPlayer.getVideoFormat().frameRate : 0;
    }

    public Pair<Integer, Integer> getLatestError() {
        return latestError;
    }

    /**
     * Returns whatever manifest object the current source exposes, or null when there is no player
     * or no manifest.
     */
    public Object getManifest() {
        Object result = null;
        if (mExoPlayer != null) {
            result = mExoPlayer.getCurrentManifest();
        }
        return result;
    }

    /**
     * @return the OTV track information if it is not null otherwise returns null.
     */
    public OTVTrackInfo[] getOTVTrackInfo() {
        // The clone is a new array holding the same OTVTrackInfo objects, so callers cannot
        // reorder mTracks but share its elements.
        return mTracks != null ? mTracks.clone() : null;
    }

    /**
     * Reports [0, duration] in milliseconds, or null while the duration is unset; the range always
     * starts at 0.
     */
    public long[] getSeekableRangeInfo() {
        if (mExoPlayer != null) {
            final long duration = mExoPlayer.getDuration();
            if (duration != -9223372036854775807L) {
                return new long[] {0, duration};
            }
        }

        return null;
    }

    public int getSourceState() {
        return mSourceState;
    }

    /**
     * Gets the height of the video.
     *
     */
    @Override
    public int getVideoHeight() {
        // Returns 0 until the player knows a video format.
        if (mExoPlayer.getVideoFormat() != null) {
            OTVLog.i(TAG, "height: " + mExoPlayer.getVideoFormat().height);
            return mExoPlayer.getVideoFormat().height;
        }
        return 0;
    }

    /**
     * Gets the width of the video.
     *
     */
    @Override
    public int getVideoWidth() {
        // Returns 0 until the player knows a video format.
        if (mExoPlayer.getVideoFormat() != null) {
            OTVLog.i(TAG, "width: " + mExoPlayer.getVideoFormat().width);
            return mExoPlayer.getVideoFormat().width;
        }
        return 0;
    }

    /**
     * Routes a playback error either to silent recovery or to the error listener, depending on
     * PlaybackExceptionHelper's classification.
     */
    public void handlePlaybackError(@NonNull ExoPlaybackException playbackException) {
        OTVLog.w(TAG, "Enter with playbackException.type = " + playbackException.type +
                ", message = " + playbackException.getMessage());

        // Recoverable errors re-prepare at the default position and reach no error listener.
        if(PlaybackExceptionHelper.isRecoverableException(playbackException)){
                // refresh the player
                recoverPlayback(true);
        }
        else {
            // Error events go to mOnErrorListener first; source errors then also mark mSourceState
            // as -1004.
            PlaybackExceptionHelper.fireErrorEvents(this, mOnErrorListener, playbackException);
            if (PlaybackExceptionHelper.isSourceException(playbackException)) {
                mSourceState = -1004;
            }
        }

        OTVLog.w(TAG, "Leave");
    }

    /**
     * Returns the state of the looping flag.
     *
     */
    @Override
    public boolean isLooping() {
        // True only for ExoPlayer's repeat-all mode (2), so a player set to repeat-one reports
        // false.
        return mExoPlayer.getRepeatMode() == 2;
    }

    /**
     * Centralize the isLive API calls
     * @return true if the current window is live, otherwise, false.
     */
    private boolean isLive() {
        // Reads the live flag of the current media item; getDuration relies on it to return -1 for
        // live content.
        return mExoPlayer.isCurrentMediaItemLive();
    }

    private boolean isMutualAuthenticationEnabled() {
      return mSslSocketFactory!=null;
    }

    /**
     * Returns true if the media is playing.
     *
     */
    @Override
    public boolean isPlaying() {
        if (mExoPlayer != null) {
            ExoPlayer player = mExoPlayer;
            // Playing means STATE_READY (3), play-when-ready set and no suppression reason (0);
            // buffering or suppressed playback reports false.
            return player.getPlaybackState() == 3 && player.getPlayWhenReady()
                    && player.getPlaybackSuppressionReason() == 0;
        }
        return false;
    }

    /**
     * Pauses playback.
     *
     */
    @Override
    public void pause() {
        OTVLog.i(TAG, "Enter");
        // Clearing play-when-ready keeps the position and buffer, and keep-screen-on is dropped so
        // the display may sleep.
        mExoPlayer.setPlayWhenReady(false);
        updateSurfaceScreenWake(false);

        // for debugging purpose.
        // The offset is only logged and has no effect on the pause. It stays -9223372036854775807L
        // for an empty timeline or a window without that time set.
        long liveOffset = mExoPlayer.getCurrentLiveOffset();
        OTVLog.i(TAG, "current live actual offset: " + liveOffset);

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Plays media from the beginning.
     */
    public void play() {
        OTVLog.i(TAG, "Enter");
        // Keep-screen-on is set, then play-when-ready; no seek is made, so playback continues from
        // the current position.
        updateSurfaceScreenWake(true);

        mExoPlayer.setPlayWhenReady(true);

        OTVLog.i(TAG, "Leave");
    }

    public void recoverPlayback(boolean seek) {
        OTVLog.i(TAG, "Enter reset Position: " + seek);
        // Clearing the error state first lets getSourceState report normal while the source
        // reloads.
        mSourceState = 0;
        if (seek) {
            ExoPlayer player = mExoPlayer;
            // Seeking to the unset time moves to the item's default position, which ExoPlayer
            // defines per item, for example the live edge of a live stream.
            player.seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L);
        }
        // Prepare reloads the source after the error left the player idle.
        mExoPlayer.prepare();
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Seeks to the specified time position.
     *
     */
    @Override
    public void seekTo(int location) {
        OTVLog.i(TAG, "Enter - location: " + location);

        ExoPlayer player = mExoPlayer;
        // The location is taken as milliseconds within the current media item.
        player.seekTo(player.getCurrentMediaItemIndex(), location);
        // For live or unknown durations getDuration returns -1, which skips the end check below.
        int duration = this.getDuration();
        
        // For example, with a 60000 ms duration, seeking to 60000 or 75000 calls the listener with
        // STATE_ENDED (4) directly so completion is reported at once; the seek itself was already
        // issued.
        if (duration >= 0 && duration <= location) {
            mExoPlayerEventListener.onPlaybackStateChanged(4);
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * The ONLY one way to select the track for Exo, by the track info.
     *
     * @param index the index of the {@link OTVTrackInfo} object.
     * @see MediaPlayer#selectTrack(int)
     */
    @Override
    public void selectTrack(int index) {
        OTVLog.i(TAG, "Enter with index = " + index);

        // The index refers to mTracks as last built by updateTracks; out-of-range indices only log
        // a warning.
        if (mTracks != null && index >= 0 && index < mTracks.length) {
            OTVTrackInfo trackInfo = mTracks[index];
            OTVLog.i(TAG, "Select track: " + trackInfo.toString());
            
            // An already active track needs no change, so the current selection parameters stay
            // untouched.
            if (trackInfo.isActive()) {
                OTVLog.i(TAG, "The track has been activated. return directly");
                return;
            }

            TrackSelectionOverride trackSelectionOverride;

            // A caption track is overridden alone, while any other track overrides its whole group
            // so adaptive selection can still switch among the group's formats, for example video
            // bitrates.
            if (isCCEncodeType(trackInfo.getTrackType(), trackInfo.getEncodeType())) {
                // CC 608 & 708 selection as single value option
                List<Integer> tracks = new ArrayList<>();
                tracks.add(trackInfo.getExoTrackIndex());

                trackSelectionOverride = new TrackSelectionOverride(trackInfo.getExoTrackGroup(), tracks);
            } else {
                List<Integer> tracks = new ArrayList<>();
                for (int i = 0; i < trackInfo.getExoTrackGroup().length; ++i) {
                    tracks.add(i);
                }
                trackSelectionOverride = new TrackSelectionOverride(trackInfo.getExoTrackGroup(), tracks);
            }

            // Override the selection with the chosen track group and apply the new parameters.
            TrackSelectionParameters mParameters = mExoPlayer.getTrackSelectionParameters()
                    .buildUpon()
                    .setOverrideForType(trackSelectionOverride)
                    .build();

            // setOverrideForType replaces any existing override for the same track type, so at
            // most one group per type is forced at a time.
            mExoPlayer.setTrackSelectionParameters(mParameters);
        } else {
            OTVLog.w(TAG, "The index is invalid");
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * De-select the existing track.
     *
     * @param index the current selected track index.
     * @see MediaPlayer#deselectTrack(int)
     */
    @Override
    public void deselectTrack(int index) {
        OTVLog.i(TAG, "Enter with index = " + index);
        if (mTracks != null && index >= 0 && index < mTracks.length) {
            OTVTrackInfo trackInfo = mTracks[index];
            OTVLog.i(TAG, "Select track: " + trackInfo.toString());

            // Deselecting an inactive track would change nothing, so the method returns before
            // touching the parameters.
            if (!trackInfo.isActive()) { //return directly if it has been not activated.
                OTVLog.i(TAG, "The track has NOT been activated. return directly");
                return;
            }

            List<Integer> tracks = new ArrayList<>();
            // An override with no track indices selects nothing from this group and replaces any
            // other override of the same type.
            TrackSelectionOverride ts = new TrackSelectionOverride(trackInfo.getExoTrackGroup(), tracks);

            TrackSelectionParameters parameters = mExoPlayer.getTrackSelectionParameters().buildUpon().setOverrideForType(ts).build();
            mExoPlayer.setTrackSelectionParameters(parameters);
        } else {
            OTVLog.w(TAG, "The index is invalid");
        }
        OTVLog.i(TAG, "Leave");
    }

    public void setCCTrackInfo(int ccAvailable) {
        // Repeating the current value returns early and triggers no track rebuild or notification.
        if (ccAvailable == mCCTrackInfo) {
            return;
        }

        mCCTrackInfo = ccAvailable;
        // Tracks are rebuilt with the new caption rule only when a list already exists; otherwise
        // the value waits for the next updateTracks call. Clients are then told through
        // onTracksChanged.
        if (mTracks != null && mTracks.length > 0) {
            updateTracks(mExoPlayer.getCurrentTracks());

            if (mExoPlayerEventListener != null) {
                mExoPlayerEventListener.onTracksChanged(mExoPlayer.getCurrentTracks());
            }
        }
    }

    public void setConfiguration(OTVPlayerConfiguration configuration) {
        // Read by setSource, createMediaItem, addSubtitleSource's first call and
        // updateSurfaceScreenWake, so a new configuration affects later sources, not the current
        // one.
        mConfiguration = configuration;
    }

    public void setDrmSessionManager(DrmSessionManager manager) {
        // Only applied in configMediaSourceFactory, so it must be set before setSource.
        mDrmSessionManager = manager;
    }

    /**
     * DRM session events of every media source built after this call go to the listener, on the
     * handler's thread.
     */
    public void setDrmSessionEventListener(Handler handler, DrmSessionEventListener listener) {
        mDrmSessionEventHandler = handler;
        mDrmSessionEventListener = listener;
    }

    public void setLatestError(@Nullable Pair<Integer, Integer> latestError) {
        // Only stored; getLatestError returns it unchanged.
        this.latestError = latestError;
    }

    /**
     * Sets whether the playback loops.
     *
     */
    @Override
    public void setLooping(boolean looping) {
        // Maps true to repeat-all (2) and false to repeat-off (0).
        int repeatMode = looping ? 2 : 0;
        mExoPlayer.setRepeatMode(repeatMode);
    }

    /**
     * Set the max playback/allowed bandwidth which is used to select the track.
     *
     */
    public void setMaxBandwidth(int maxBandwidth) {
        OTVLog.i(TAG, "Enter - bandwidth: " + maxBandwidth);

        TrackSelectionParameters.Builder builder = mExoPlayer.getTrackSelectionParameters().buildUpon();
        // Zero or negative values remove the cap: 0 or -500 become Integer.MAX_VALUE, while
        // 2000000 caps video tracks at 2000000 bit/s.
        int bandwidth = maxBandwidth > 0 ? maxBandwidth : Integer.MAX_VALUE;
        
        builder.setMaxVideoBitrate(bandwidth);
        TrackSelectionParameters parameters = builder.build();
        
        mExoPlayer.setTrackSelectionParameters(parameters);

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Set the max playback/allowed resolution which is used to select the track.
     *
     */
    public void setMaxResolution(int maxWidth, int maxHeight) {
        OTVLog.i(TAG, "Enter - max resolution: " + maxWidth + "x" + maxHeight);

        TrackSelectionParameters.Builder builder = mExoPlayer.getTrackSelectionParameters().buildUpon();
        
        // Both dimensions must be positive and neither Integer.MAX_VALUE; 1920x1080 caps video
        // size, while 1280x0 clears all size limits.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE
                && maxHeight != Integer.MAX_VALUE) {
            builder.setMaxVideoSize(maxWidth, maxHeight);
        } else {
            builder.clearVideoSizeConstraints();
        }

        TrackSelectionParameters parameters = builder.build();
        mExoPlayer.setTrackSelectionParameters(parameters);

        OTVLog.i(TAG, "Leave");
    }

    public void setMetadataListener(OTVVideoView.MetadataListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setMetadataListener(listener);
        }
    }

    /**
     * Set the SSLSocketFactory used for mutual authentication.
     *
     */
    public void setMutualAuthentication(SSLSocketFactory sslSocketFactory) {
      // Only stored; isMutualAuthenticationEnabled reads it.
      mSslSocketFactory = sslSocketFactory;
    }

    public void addExoEventListener(Player.Listener listener) {
        if (mExoPlayer != null) {
            // The listener goes straight onto the player and is not removed by
            // removeEventListeners.
            mExoPlayer.addListener(listener);
        }
    }

    public void addMetadataOutput(OTVVideoView.OnMetadataOutput listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnMetadataOutput(listener);
        }
    }


    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnCompletionListener(listener);
        }
    }

    public void setOnCuesListener(OTVVideoView.OnCuesListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnCuesListener(listener);
        }
    }

    /**
     * Register a callback to be invoked when an error occurs during playback or setup.
     *
     * @param listener Listen for player errors
     * @see android.media.MediaPlayer
     */
    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * Register a callback to be invoked when an info/warning is available.
     *
     * @param listener Listen for player info
     * @see android.media.MediaPlayer
     */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        // Both internal listeners report info events, one for player events and one for media
        // source events.
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnInfoListener(listener);
        }

        if (mExoMediaSourceListener != null) {
            mExoMediaSourceListener.setOnInfoListener(listener);
        }
    }

    /**
     * The same listener receives media source statistics, bandwidth samples and available bitrate
     * lists.
     */
    public void setOnNetworkStatisticsListener(OTVVideoView.OnNetworkStatisticsListener listener) {
        if (mExoMediaSourceListener != null) {
            mExoMediaSourceListener.setNetworkStatisticsListener(listener);
        }
        mInternalNetworkStatisticsListener = listener;
    }

    public void setOnPlaybackListener(OTVVideoView.OnPlaybackListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setPlaybackListener(listener);
        }
    }

    /**
     * Register a callback to be invoked when the MediaPlayer is ready for playback.
     *
     * @param listener Listen for the player to be ready
     * @see android.media.MediaPlayer
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnPreparedListener(listener);
        }
    }

    /**
     * Register a callback to be invoked when a seek operation has been completed.
     *
     * @param listener Listen for seek completions
     * @see android.media.MediaPlayer
     */
    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnSeekCompleteListener(listener);
        }
    }

    /**
     * Register a callback to be invoked when the video size is known or updated.
     *
     * @param listener Listen for resolution changes
     */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.setOnVideoSizeChangedListener(listener);
        }
    }

    /**
     * Set the listener for source bitrate changes.
     *
     */
    public void setSourceBitrateChangedListener(SourceBitrateChangedListener listener) {
        if (mExoMediaSourceListener != null) {
            mExoMediaSourceListener.setSourceBitrateChangedListener(listener);
        }
    }

    /**
     * Sets the data source (file-path or http/rtsp URL) to use.
     *
     * @param uri    The URI of the media source to play.
     * @param type   The content type of the provided uri: 0 for HLS, 1 for DASH, 2 for MP4.
     */
    public void setSource(Uri uri, int type) {
        // The URI must be non-null because it is dereferenced for logging before any check.
        OTVLog.i(TAG, "Enter - URI: " + uri.toString() + ", contentType: " + type);

        // Only 0 (HLS), 1 (DASH) and 2 (MP4) are accepted.
        boolean isSupported = type == 0 || type == 1 || type == 2;

        if (!isSupported) {
            OTVLog.w(TAG, "The content type is not supported: " + type);
            // An unsupported type leaves the current source in place and reports
            // MEDIA_ERROR_UNKNOWN with extra -1007, or nothing at all when no error listener is
            // set.
            if (mOnErrorListener != null) {
                // set error for not supported media source type
                mOnErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, -1007);
            }
        } else {

            // A new factory is built on every call from the current configuration and bandwidth
            // meter.
            mMediaSourceFactory = createMediaSourceFactory(type, mBandwidthMeter, mConfiguration);

            // Retry policy and DRM must be applied to the factory before the source is created
            // from it.
            configMediaSourceFactory();

            // Set before the source is created so isTrackValid sees the right type once tracks
            // arrive.
            mContentType = type;

            createMediaSource(createMediaItem(uri));
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Plays back a downloaded item from its cache.
     *
     * @param item   The OTVDownloadItem to play.
     */
    public void setSource(OTVDownloadItem item) {
        OTVLog.i(TAG, "Enter");

        // The encoded stream keys are decoded below to limit playback to the downloaded streams.
        final String keys = item.getAsset().getStreamKeys();
        // The previous cache is released by its owner before a new one is taken, since ExoPlayer's
        // SimpleCache allows only one open instance per cache folder.
        if (mSimpleCache != null) {
            if (mPlayOwnsCache) {
                mSimpleCache.release();
            } else if (mDownloadItem != null) {
                DownloadManagerImpl.gGetInstance(mContext).releaseSimpleCache(mDownloadItem);
            }
        }
        mPlayOwnsCache = false;
        // The download manager's cache is preferred; in that case it keeps ownership.
        mSimpleCache = DownloadManagerImpl.gGetInstance(mContext).getSimpleCache(item);

        MediaItem.Builder uriBuilder = new MediaItem.Builder();
        uriBuilder.setUri(item.getURI());

        if (mSimpleCache == null) {
            // The fallback cache opens the item's local folder with NoOpCacheEvictor, so
            // downloaded data is never evicted, and this object then owns and releases it.
            mSimpleCache = new SimpleCache(
                new File(item.getLocalURI()),
                new NoOpCacheEvictor(),
                new StandaloneDatabaseProvider(mContext)
            );
            mPlayOwnsCache = true;
        }

        // CacheDataSource serves cached data and falls back to the HTTP factory for anything not
        // in the cache.
        DefaultHttpDataSource.Factory upstreamDataSourceFactory = createHttpDataSourceFactory(null, mConfiguration);
        com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory();
        cacheDataSourceFactory.setCache(mSimpleCache);
        cacheDataSourceFactory.setUpstreamDataSourceFactory(upstreamDataSourceFactory);

        // For DASH, FilteringManifestParser trims the parsed manifest to the decoded stream keys,
        // so only downloaded representations appear.
        if (item.getContentType() == 1) {
            DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(cacheDataSourceFactory);
            mMediaSourceFactory = dashFactory;
            dashFactory.setManifestParser(new FilteringManifestParser<>(
                    new DashManifestParser(),
                    Utils.decodeStreamKeys(keys)));
        } else if (item.getContentType() == 0) {
            // For HLS, the stream keys are set on the media item instead of filtering the manifest
            // parser.
            HlsMediaSource.Factory tFactory = new HlsMediaSource.Factory(cacheDataSourceFactory);
            tFactory.setAllowChunklessPreparation(false);
            mMediaSourceFactory = tFactory;

            uriBuilder.setStreamKeys(Utils.decodeStreamKeys(keys));
        }

        configMediaSourceFactory();
        createMediaSource(uriBuilder.build());

        // Remembered after the source is built; dispose and the next offline setSource use it to
        // release a cache owned by the download manager.
        mDownloadItem = item; // To control the SimpleCache
        mContentType = item.getContentType();

        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void setSurface(Surface surface) {
        OTVLog.i(TAG, "Enter");
        // A null surface reports a size of 0x0; a real one reports -1 for both dimensions.
        mExoPlayer.setVideoSurface(surface);
        OTVLog.i(TAG, "Leave");
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        OTVLog.i(TAG, "Enter");
        // Kept so updateSurfaceScreenWake can reach the view's holder.
        mSurfaceView = surfaceView;
        mExoPlayer.setVideoSurfaceView(mSurfaceView);

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Sets the volume for the playback. The parameter range is [0, 1.0]
     *
     * @param leftVolume the volume of the left channel, averaged with the right one
     * @param rightVolume the volume of the right channel, averaged with the left one
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Both channels are averaged and clamped to [0, 1]: 1.0 and 0.2 give 0.6, and 2.0 and 2.0
        // give 1.0.
        float volume = (float) Math.max(0.0, Math.min(1.0, ((leftVolume + rightVolume) / 2)));
        mExoPlayer.setVolume(volume);
    }
    
    /**
     * Synchronized so concurrent calls cannot interleave the rebuild; a null argument leaves
     * mTracks unchanged.
     */
    public synchronized void updateTracks(Tracks trackGroups) {
        if (trackGroups == null) {
            return;
        }

        final List<OTVTrackInfo> tracks = new ArrayList<>();

        final List<Tracks.Group> groups = trackGroups.getGroups();
        for (int i = 0; i < groups.size(); ++i) {
            Tracks.Group group = groups.get(i);
            // Within a group, invalid tracks are skipped until a valid one is found; a non-caption
            // group then stops after its first valid track, while caption groups add each valid
            // track.
            for (int j = 0; j < group.getMediaTrackGroup().length; ++j) {
                OTVTrackInfo info = exoTrackGroupToOtvTrackInfo(group, j);
                // If the info is valid, compute the bitrate status
                if (info != null) {
                    tracks.add(info);

                    // Each added track of an ExoPlayer video group (type 2) pushes that group's
                    // bitrate list to the statistics listener.
                    if (group.getMediaTrackGroup().type == 2) {
                        updateNetworkStatisticInfo(group.getMediaTrackGroup());
                    }
                } else {
                    continue;
                }
                // For example, a video group with three bitrates yields one OTVTrackInfo, while a
                // caption group holding a 608 and a 708 track yields two.
                if (!isCCEncodeType(info.getTrackType(), info.getEncodeType())) {
                    break;
                }
            }
        }
        
        // The whole array is replaced, so indices taken from the previous array may no longer
        // match.
        mTracks = tracks.toArray(new OTVTrackInfo[0]);
    }


    /**
     * Applies the load retry policy and the DRM session manager to the media source factory.
     */
    private void configMediaSourceFactory() {
        // No factory means no supported type was set, so there is nothing to configure.
        if (mMediaSourceFactory == null) {
            return ;
        }
        // The configured minimum retry count sets how often failed loads are retried before an
        // error surfaces.
        mMediaSourceFactory.setLoadErrorHandlingPolicy(
                new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(mConfiguration.httpDataSource.minimumLoadableRetryCount));

        if (mDrmSessionManager != null) {
            // The provider returns the same DRM manager for every media item built by the factory.
            mMediaSourceFactory.setDrmSessionManagerProvider(mediaItem -> mDrmSessionManager);
        }
    }

    private OTVTrackInfo exoTrackGroupToOtvTrackInfo(Tracks.Group group, int trackIndexInGroup) {
        final TrackGroup trackGroup = group.getMediaTrackGroup();
        // ExoPlayer audio tracks (type 1) must be FORMAT_HANDLED (4); unsupported audio tracks
        // yield null, while other types are not checked for support here.
        if (trackGroup.type == 1
                && group.getTrackSupport(trackIndexInGroup) != 4) {
            return null;
        }
        final Format format = trackGroup.getFormat(trackIndexInGroup);
        final int type = Utils.convertTrackType(trackGroup.type);

        // Tracks of other types, trick-play tracks and disallowed HLS captions also yield null.
        if (!isTrackValid(type, format)) {
            return null;
        }
        
        final int encodeType = Utils.convertTrackEncodeType(format);

        boolean isActive;
        // A caption entry stands for one track, so it is active only when that track is selected;
        // other entries stand for their group and follow its selection.
        if (isCCEncodeType(type, encodeType)) {
            isActive = group.isTrackSelected(trackIndexInGroup);
        } else {
            isActive = group.isSelected();
        }

        // A missing language becomes an empty string.
        final String language = format.language != null ? format.language : "";
        final String role = Utils.translateRoleFlags(format.roleFlags);
        
        List<OTVVideoTrackInfo> videoTracks = null;
        // For converted type 1, the group's handled formats are attached as per-format video
        // details.
        if (type == 1) {
            videoTracks = extractVideoTrackInfos(group);
        }

        final String trackNameFromExo = Utils.convertTrackName(format);

        OTVTrackInfo trackInfo =
                new OTVTrackInfo(type, encodeType, trackNameFromExo,
                    language, role, videoTracks, isActive);
        OTVLog.i(TAG, "New Track Info : " + trackInfo);

        // The group and index are kept so selectTrack and deselectTrack can build overrides.
        trackInfo.setExoTrackGroup(trackGroup, trackIndexInGroup);
        return trackInfo;
    }

    private List<OTVVideoTrackInfo> extractVideoTrackInfos(Tracks.Group group) {
        ArrayList<OTVVideoTrackInfo> tmpVideoTracks = new ArrayList<>();
            final TrackGroup videoTrackGroup = group.getMediaTrackGroup();
            for (int j = 0; j < videoTrackGroup.length; ++j) {
                final Format format = videoTrackGroup.getFormat(j);
                // Only formats reported as FORMAT_HANDLED (4) are listed.
                if (group.getTrackSupport(j) == 4) {
                    tmpVideoTracks.add(new OTVVideoTrackInfo(format.bitrate,
                            format.width,
                            format.height,
                            format.frameRate,
                            format.codecs,
                            format.pixelWidthHeightRatio
                        ));
                }
            }
        return tmpVideoTracks;
    }

    private Handler getHandler() {
        // A new handler is made per call, always on the main looper, so callbacks run on the main
        // thread.
        return new Handler(Looper.getMainLooper());
    }

    private boolean isCCEncodeType(int trackType, int encodeType) {
        // Counts as a caption track only for track type 3 with encode type 1 or 2; updateTracks,
        // selectTrack and exoTrackGroupToOtvTrackInfo all rely on this test.
        return (trackType == 3) &&
                (encodeType == 1 ||
                encodeType == 2);
    }

    private boolean isTrackValid(int type, @NonNull Format format) {
        // Only converted types 1, 2 and 3 are kept.
        if (type != 2
                && type != 1
                && type != 3) {
            return false;
        }
        
        // Tracks carrying ExoPlayer's trick-play role flag (0x4000) are dropped.
        if ((format.roleFlags & 0x4000) != 0) {
            return false;
        }
        
        // Only HLS captions are filtered: with mCCTrackInfo set to CC_708_AVAILABLE, CEA-608
        // tracks are dropped and CEA-708 kept, and CC_INVALID drops both, while DASH and MP4
        // captions always pass.
        if (mContentType == 0 && format.sampleMimeType != null) {
            boolean is608InValid = format.sampleMimeType.equals("application/cea-608") &&
                    ((mCCTrackInfo != CC_608_AVAILABLE) && (mCCTrackInfo != CC_608_AND_708_AVAILABLE));
            boolean is708InValid = format.sampleMimeType.equals("application/cea-708") &&
                    ((mCCTrackInfo != CC_708_AVAILABLE) && (mCCTrackInfo != CC_608_AND_708_AVAILABLE));
            if (is608InValid || is708InValid) {
               return false;
            }
        }

        return true;
    }

    private void removeEventListeners() {
        if (mExoPlayerEventListener != null) {
            mExoPlayer.removeListener(mExoPlayerEventListener);
        }
    }

    private void updateNetworkStatisticInfo(TrackGroup trackGroup) {
        final int[] availableVideoTracks;
        if (trackGroup != null) {
            // One entry per format of the group, in group order; a format without a bitrate
            // contributes Format.NO_VALUE.
            availableVideoTracks = new int[trackGroup.length];
            for (int i = 0; i < trackGroup.length; ++i) {
                final Format format = trackGroup.getFormat(i);
                OTVLog.d(TAG, "Available video bitrate: " + format.bitrate);
                availableVideoTracks[i] = format.bitrate;
            }
        } else {
            // A null group produces an empty array, which is still reported to the listener.
            availableVideoTracks = new int[0];
        }

        if (mInternalNetworkStatisticsListener != null) {
            mInternalNetworkStatisticsListener.onAvailableBitrateChange(availableVideoTracks);
        }
    }

    private void updateSurfaceScreenWake(boolean keepScreenOn) {
        // With overrideKeepScreenOn set, this class never changes keep-screen-on.
        if (mConfiguration.overrideKeepScreenOn) {
            return;
        }

        if (mSurfaceView != null) {
            SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
            // Without a surface view or holder the call does nothing.
            if (surfaceHolder != null) {
                surfaceHolder.setKeepScreenOn(keepScreenOn);
            }
        }
    }
}
