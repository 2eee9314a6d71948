/*
 * Shows video in an Android RelativeLayout by wrapping an OTVMediaPlayer, a VideoSurfaceView and a
 * CaptionRenderer, and relays the player's callbacks to listeners the app registers by event type.
 * A call to setVideoPath, setVideoURI or setVideoPathFromDownloadItem goes through
 * setupMediaPlayer, which disposes of any previous player, builds or reuses one and wires its
 * listeners. The content type is then resolved from the URI, or by an async query whose result is
 * dropped if a newer source has started. Then setPlayerSource creates any thumbnail parser and
 * decryptor and hands the source to the player. Player callbacks land in private listener fields,
 * which update playback, rendering and network statistics, captions and thumbnails, then fan out
 * to the lists in mEventMap. stopPlayback releases the player and everything tied to it and leaves
 * mPlayer null until the next source is set.
 */
package dorsafen.otv.sdk;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.Timeline;

import dorsafen.otv.sdk.utility.DashManifestTextParser;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import dorsafen.otv.sdk.caption.CaptionRenderer;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.drm.OTVSSMHttpMediaDrmCallback;
import dorsafen.otv.sdk.drm.SSMErrorListener;
import dorsafen.otv.sdk.hls.PRMDecryptorFactory;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.statistics.OTVAnalyticsListener;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;
import dorsafen.otv.sdk.statistics.OTVNetworkStatistics;
import dorsafen.otv.sdk.statistics.OTVPlaybackStatistics;
import dorsafen.otv.sdk.statistics.OTVRenderingStatistics;
import dorsafen.otv.sdk.thumbnail.DashThumbnailParser;
import dorsafen.otv.sdk.thumbnail.IFrameThumbnailViewModel;
import dorsafen.otv.sdk.thumbnail.IFrameTrackThumbnailParser;
import dorsafen.otv.sdk.thumbnail.IOTVThumbnailListener;
import dorsafen.otv.sdk.thumbnail.OTVIFrameThumbnailView;
import dorsafen.otv.sdk.thumbnail.OTVThumbnail;
import dorsafen.otv.sdk.thumbnail.OTVThumbnailView;
import dorsafen.otv.sdk.utility.ContentTypeHelper;
import dorsafen.otv.sdk.utility.QueryStreamTypeTask;
import dorsafen.otv.sdk.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MediaController.MediaPlayerControl, so a MediaController can drive playback through
 * start, pause, seekTo and the can* queries below.
 */
public class OTVVideoView extends RelativeLayout
        implements MediaController.MediaPlayerControl, OTVPlayerInterface {
    /**
     * Listeners stored under OTV_EVENT_TYPE_PLAYBACK must implement this, because
     * mPlaybackListener casts them to it; only onPlayback is forwarded to them, while speed
     * changes go to the statistics alone.
     */
    public interface OnPlaybackListener {
        boolean onPlayback(int what, int extra);

        void onPlaybackSpeedChanged(float speed);
    }

    /**
     * Instances are passed straight to the player by addMetadataOutput; this view never calls them
     * itself.
     */
    public interface OnMetadataOutput {
        void onMetadata(Metadata metaData);
    }

    // Defines a listener interface for OnCues event.
    public interface OnCuesListener {
        void onCues(CueGroup cues);
    }

    /**
     * The player reports manifests through this; notifyMetadataChanged acts on DashManifest and
     * HlsManifest values and reports an empty text for anything else.
     */
    public interface MetadataListener {
        void onMetadataChanged(Object metadata);
    }

    private static final String TAG = "OTVVideoView";

    /**
     * Keys into mEventMap. fireEvents dispatches INFO, ERROR, COMPLETION, PREPARE and
     * SEEK_COMPLETE, while VIDEO_SIZE_CHANGED, PLAYBACK and SCALINGMODE are dispatched by their
     * own listener fields, each casting to its own interface.
     */
    public static final int OTV_EVENT_TYPE_INFO = 1;
    public static final int OTV_EVENT_TYPE_ERROR = 2;
    public static final int OTV_EVENT_TYPE_COMPLETION = 3;
    public static final int OTV_EVENT_TYPE_SEEK_COMPLETE = 4;
    public static final int OTV_EVENT_TYPE_PLAYBACK = 5;
    public static final int OTV_EVENT_TYPE_PREPARE = 6;
    public static final int OTV_EVENT_TYPE_VIDEO_SIZE_CHANGED = 7;
    public static final int OTV_EVENT_TYPE_SCALINGMODE = 8;

    /**
     * Passed as the what argument to OnPlaybackListener. The view itself sends SEEKING from seekTo
     * and ABORT from stopPlayback; any other code can reach listeners only through
     * mPlaybackListener, which the player is given.
     */
    public static final int PLAYBACK_EVENT_PLAY = 100;
    public static final int PLAYBACK_EVENT_PAUSE = 101;
    public static final int PLAYBACK_EVENT_SEEKING = 102;
    public static final int PLAYBACK_EVENT_ABORT = 103;

    // All the stuff we need for playing and showing a video
    private volatile OTVMediaPlayer mPlayer = null;
    /**
     * Either injected by the test constructor or created in initVideoView; it stays in the layout
     * at index 0 unless a preview Surface takes over.
     */
    private VideoSurfaceView mSurfaceView = null;
    /**
     * Read only when a new player is built and in setupExistingPlayer and stopPlayback, so setting
     * it during playback has no effect until the next source is set.
     */
    private OTVMediaDrmCallback mMediaDrmCallback = null;
    private MediaController mMediaController = null;
    private CaptionRenderer mCaptionRenderer = null;
    /**
     * Bound to the main looper; runOnUiThread posts to it, so posted work runs on the UI thread
     * whatever thread the caller is on.
     */
    private Handler mUiThreadHandler = null;

    /**
     * Replaced on every setVideoURI and updated by onUrlChanged when a redirect starts from it;
     * the DASH thumbnail parser gets it as the stream location.
     */
    private String mCurrentUri; // It may be changed by redirect.
    /**
     * These three flags are recomputed on every prepare event and are otherwise only read by
     * MediaController through the can* methods.
     */
    private boolean mCanPause = true;
    private boolean mCanSeekBack = true;
    private boolean mCanSeekForward = true;
    /**
     * Set when playback completes so that the next start() rewinds to 0 first; cleared by a
     * finished seek, by that rewind and by setting a new source.
     */
    private boolean mNeedResetPos = false;

    /**
     * Maps each event type to its listeners in registration order, with no duplicates; every
     * dispatch walks a copy of the list, so a listener may add or remove listeners inside its own
     * callback.
     */
    private final Map<Integer, ArrayList<Object>> mEventMap = new HashMap<>();
    /**
     * Set only in CI test runs and handed to the player factory when a new player is built.
     */
    private boolean mForceUseMainLooper = false;

    /**
     * Wall-clock milliseconds from System.currentTimeMillis; getTimeToVideoStart subtracts the
     * first from the second.
     */
    private long mTimeSetUrl;
    private long mTimeFirstFrameRendered;

    /**
     * User limits; 0 means no limit set here, and the setters clamp negative input to 0 before
     * storing it.
     */
    private int mMaxVideoBandwidth = 0;
    private int mMaxVideoWidth = 0;
    private int mMaxVideoHeight = 0;

    // Scaling mode: 1 or 2
    private int mScalingMode = 1;

    /**
     * Replaced with a fresh instance in initVideoView, so anything bound to the old instance
     * before that call is lost.
     */
    private OTVPlaybackStatistics mPlaybackStatistics = new OTVPlaybackStatistics();
    private final OTVRenderingStatistics mRenderingStatistics = new OTVRenderingStatistics();
    /**
     * May be injected; reset by every stopPlayback and filled in by mOnNetworkStatisticsListener.
     */
    private OTVNetworkStatistics mNetworkStatistics = new OTVNetworkStatistics();

    /**
     * Created only outside unit tests; enabled on each new source and disabled in stopPlayback.
     */
    private NetworkConnectionStateMonitor mNetworkMonitor;

    /**
     * Created for content type 1 when a thumbnail listener is set; cancelled and dropped at the
     * start of each new source.
     */
    private DashThumbnailParser mThumbnailParser;
    /**
     * The I-frame thumbnail URL the view model currently uses; a bitrate change switches the model
     * only if the new URL differs from it, ignoring case.
     */
    private String mThumbnailUri;

    /**
     * The app's listener; mLocalThumbnailLister forwards to whatever this holds at call time, so
     * swapping it takes effect at once.
     */
    private IOTVThumbnailListener mThumbnailListener;

    private final ArrayList<OTVMetadataListener> mMetadataListenersList = new ArrayList<>();

    /**
     * Passed to the DASH thumbnail parser; setThumbnailListener without a bandwidth keeps the
     * current value, which is -1 until one is given.
     */
    private int mThumbnailBandwidth = -1;

    /**
     * Only stored by the setters and applied in setupExistingPlayer, so a new configuration first
     * takes effect on the next setVideo call.
     */
    private OTVPlayerConfiguration mConfiguration = new OTVPlayerConfiguration.Builder().build();

    private IntegrationLogo mIntegrationLogo;
    /**
     * The parser is made for content type 0 with a thumbnail listener; the view model is made
     * lazily on the first rendered frame, and stopPlayback clears both.
     */
    private IFrameTrackThumbnailParser mIFrameTrackThumbnailParser;
    private IFrameThumbnailViewModel mIFrameThumbnailViewModel = null;
    /**
     * When non-null the player renders into this Surface and the surface view is removed from the
     * layout at the next setup.
     */
    private Surface mSurface = null;
    /**
     * Records that PRMDecryptorFactory.createInstance ran for the current source, so stopPlayback
     * releases it once and only when it was created.
     */
    private boolean mDecryptorCreated = false;
    /**
     * Bumped by every setupMediaPlayer. An async content-type result is applied only if the id is
     * unchanged: setVideoURI(A) takes id 1 and starts a query, setVideoURI(B) makes it 2, and A's
     * late answer, tagged 1, is dropped.
     */
    private int mSourceRequestId = 0;

    /**
     * This list object is what the factory receives when a player is built; add and remove keep
     * entries unique.
     */
    private final ArrayList<AnalyticsListener> mAnalyticListenerList = new ArrayList<>();
    /**
     * A new instance is added for each newly built player and removed again in stopPlayback, so
     * instances do not pile up across sources.
     */
    private OTVAnalyticsListener mOtvAnalyticsListener;

    /**
     * Only stored by setMutualAuthentication; passed to the player in setupExistingPlayer.
     */
    private SSLSocketFactory mSslSocketFactory;

    /**
     * Each of the three layout constructors does the same full setup through initVideoView.
     */
    public OTVVideoView(Context context) {
        super(context);
        OTVLog.i(TAG, "Enter");
        initVideoView(context, null);
        OTVLog.i(TAG, "Leave");
    }

    public OTVVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OTVLog.i(TAG, "Enter");
        initVideoView(context, attrs);
        OTVLog.i(TAG, "Leave");
    }

    public OTVVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OTVLog.i(TAG, "Enter");
        initVideoView(context, attrs);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Collaborators are assigned before initVideoView, so init reuses the given surface view and
     * logo instead of creating new ones.
     */
    public OTVVideoView(
            Context context,
            OTVMediaPlayer otvMediaPlayer,
            VideoSurfaceView videoSurfaceView,
            IntegrationLogo integrationLogo,
            OTVNetworkStatistics networkStatistics,
            DashThumbnailParser thumbnailParser,
            IFrameThumbnailViewModel frameThumbnailViewModel) {
        super(context);
        mUiThreadHandler = new Handler(context.getMainLooper());

        mPlayer = otvMediaPlayer;
        mSurfaceView = videoSurfaceView;
        mIntegrationLogo = integrationLogo;
        mNetworkStatistics = networkStatistics;
        mThumbnailParser = thumbnailParser;
        mIFrameThumbnailViewModel = frameThumbnailViewModel;

        initVideoView(context, null);

        // Must come after initVideoView, which replaces mPlaybackStatistics; binding earlier would
        // tie the player to the discarded instance.
        mPlaybackStatistics.setMediaPlayer(mPlayer);
        mRenderingStatistics.setMediaPlayer(mPlayer);
    }

    /**
     * Skips initVideoView, so no handler, surface view, caption renderer or logo is created.
     */
    @SuppressWarnings("unused")
    public OTVVideoView() {
        super(null);
    }

    /**
     * When true, setup keeps an existing player and skips stopping playback, parser teardown and
     * creation, the network monitor and the logo.
     */
    private boolean isRunInUT() {
        return Utils.isUTTest();
    }

    /**
     * Initialize all the members
     */
    private void initVideoView(Context context, @Nullable AttributeSet attrs) {
        OTVLog.d(TAG, "Enter");
        OTVSDK.outputDeviceInfo();

        mUiThreadHandler = new Handler(context.getMainLooper());

        // Set background color
        setBackgroundColor(Color.BLACK);

        // Initialize surface view
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) generateDefaultLayoutParams();
        // The layout params are applied even if null; only the size and centering rules depend on
        // the check.
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        // Null unless the test constructor injected one.
        if (mSurfaceView == null) {
            mSurfaceView = new VideoSurfaceView(context, attrs);
        }
        mSurfaceView.setLayoutParams(lp);
        if (mSurfaceView.getHolder() != null) {
            OTVLog.i(TAG, "Register a callback with SurfaceHolder.");
            // mSHCallback only logs, so surface lifecycle events change no player state here.
            mSurfaceView.getHolder().addCallback(mSHCallback);
        }
        // SurfaceView.setSecure keeps the video out of screenshots and off non-secure displays.
        mSurfaceView.setSecure(true);
        // Index 0 draws the video first, behind any child added later.
        addView(mSurfaceView, 0);

        if (mCaptionRenderer == null) {
            mCaptionRenderer = new CaptionRenderer(context, this);
        }

        // Read once here and passed to every player the factory builds later.
        if (Utils.isCITest()) {
            mForceUseMainLooper = true;
        }

        mCurrentUri = "";

        // Reset the statistic to make sure no residual info stays
        mPlaybackStatistics = new OTVPlaybackStatistics();
        if (mIntegrationLogo == null) {
            mIntegrationLogo = new IntegrationLogo();
        }
        // Unit tests run without a network monitor or logo display.
        if (!isRunInUT()) {
            mNetworkMonitor = new NetworkConnectionStateMonitor(context, this);
            mIntegrationLogo.display(this);
        }

        OTVLog.d(TAG, "Leave");
    }

    /**
     * Speed reports from live speed control go only to the playback statistics.
     */
    private final OTVLivePlaybackSpeedControl.PlaybackSpeedListener mPlaybackSpeedChangedListener =
            speed -> setPlaybackSpeed(speed);

    /**
     * The caller passes offlineKeySetId only for downloaded content; it matters only when a new
     * player is built, since an existing one is reused as is.
     */
    private void setupMediaPlayer(@Nullable byte[] offlineKeySetId) {
        OTVLog.i(TAG, "Enter");
        // Starts the time-to-video-start measurement; handleInfo stamps the end on the first
        // rendered frame.
        mTimeSetUrl = System.currentTimeMillis();
        mSourceRequestId++;
        // stopPlayback disposes of the old player and nulls mPlayer, so outside unit tests the
        // branch below always builds a fresh player.
        if (mPlayer != null && !isRunInUT()) {
            OTVLog.i(TAG, "Call Stopping playback before setting new stream");
            stopPlayback();
        }

        if (mThumbnailParser != null && !isRunInUT()) {
            mThumbnailParser.cancelParse();
            mThumbnailParser = null;
        }

        // Create a new player, and set required properties
        if (mPlayer == null) {
            OTVLog.i(TAG, "OTVMediaPlayer object is null! Create OTVMediaPlayer.");
            // Added before the factory call so the new player receives it in the analytics list.
            mOtvAnalyticsListener = new OTVAnalyticsListener(null);
            addAnalyticsListener(mOtvAnalyticsListener);
            mPlayer =
                    OTVMediaPlayerFactory.create(
                            getContext(),
                            mConfiguration,
                            mMediaDrmCallback,
                            mErrorListener,
                            mAnalyticListenerList,
                            mPlaybackSpeedChangedListener,
                            offlineKeySetId,
                            mForceUseMainLooper);

            // Carries over a preview surface set before any player existed.
            if (mPlayer != null) {
                mPlayer.setSurface(mSurface);
            }
        }

        if (mPlayer != null) {
            // Runs for both new and reused players, so every source gets current configuration,
            // listeners and limits.
            setupExistingPlayer();
        } else {
            OTVLog.e(TAG, "OTVMediaPlayerFactory failure - OTVMediaPlayer object is null!");
        }
        // A new stream starts without a pending rewind to 0
        mNeedResetPos = false;
        // Enabled per source to match the disable in stopPlayback.
        if (mNetworkMonitor != null) {
            mNetworkMonitor.enable();
        }
        // Started per source to match the stop in stopPlayback.
        if (mCaptionRenderer != null) {
            mCaptionRenderer.start();
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Requires mPlayer to be non-null; the caller checks this.
     */
    private void setupExistingPlayer() {
        mPlayer.setConfiguration(mConfiguration);
        // Without a preview Surface the surface view is re-added if an earlier setup removed it;
        // with one, the view leaves the layout and the player draws to the Surface.
        if (mSurface == null) {
            if (mSurfaceView.getParent() == null) {
                addView(mSurfaceView, 0);
            }
            mPlayer.setVideoSurfaceView(mSurfaceView);
        } else {
            removeView(mSurfaceView);
            mPlayer.setSurface(mSurface);
        }
        mPlayer.setOnPreparedListener(mPreparedListener);
        mPlayer.setOnCompletionListener(mCompletionListener);
        mPlayer.setOnErrorListener(mErrorListener);
        mPlayer.setOnInfoListener(mInfoListener);
        mPlayer.setOnVideoSizeChangedListener(mVideoSizeChangedListener);
        mPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
        mPlayer.setOnCuesListener(mSubtitleListener);
        mPlayer.setMetadataListener(mMetadataListener);
        mPlayer.setSourceBitrateChangedListener(mSourceBitrateChangedListener);
        mPlayer.setOnNetworkStatisticsListener(mOnNetworkStatisticsListener);
        mPlayer.setOnPlaybackListener(mPlaybackListener);

        // A user limit above 0 overrides the configuration: with mMaxVideoBandwidth 0 the player
        // gets trackSelector.maxVideoBitrate, after setMaxBandwidth(2000000) it gets 2000000.
        mPlayer.setMaxBandwidth(
                mMaxVideoBandwidth <= 0
                        ? mConfiguration.trackSelector.maxVideoBitrate
                        : mMaxVideoBandwidth);
        // Each dimension chooses independently, so a user width can pair with the configured
        // height.
        mPlayer.setMaxResolution(
                (mMaxVideoWidth <= 0
                        ? mConfiguration.trackSelector.maxVideoWidth
                        : mMaxVideoWidth),
                (mMaxVideoHeight <= 0
                        ? mConfiguration.trackSelector.maxVideoHeight
                        : mMaxVideoHeight));

        // Routes SSM failures through the same mErrorListener path, so they reach app error
        // listeners as ordinary error events.
        if (mMediaDrmCallback instanceof OTVSSMHttpMediaDrmCallback) {
            SSMErrorListener ssmErrorListener = new SSMErrorListener(mPlayer);
            ssmErrorListener.setErrorListener(mErrorListener);
            ((OTVSSMHttpMediaDrmCallback) mMediaDrmCallback).setOnErrorListener(ssmErrorListener);
        }

        // Reset composed classes
        mPlaybackStatistics.setMediaPlayer(mPlayer);
        mRenderingStatistics.setMediaPlayer(mPlayer);

        mPlayer.setMutualAuthentication(mSslSocketFactory);
    }

    /**
     * Returns JSON holding the url key; if the put fails the object stays empty and "{}" is
     * returned.
     */
    private String generateSetUrlTimelineExtra(String url) {
        // Create JSON to add to timeline
        JSONObject extra = new JSONObject();

        try {
            extra.put("url", url);
        } catch (JSONException e) {
            OTVLog.w(TAG, "No URI path info added to timeline extra: " + e.getMessage());
        }

        return extra.toString();
    }

    /**
     * Parses the path and lets the content type be detected from it.
     */
    public void setVideoPath(@NonNull String path) {
        OTVLog.i(TAG, "Enter with path:" + path);
        setVideoURI(Uri.parse(path));
        OTVLog.i(TAG, "Leave");
    }

    /**
     * The given content type is forced unless it is -1.
     */
    public void setVideoPath(@NonNull String path, int contentType) {
        OTVLog.i(TAG, "Enter with path:" + path + " with content type: " + contentType);
        setVideoURI(Uri.parse(path), contentType, true);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Sets the URI of the content to be played. The content type is detected from the URI.
     */
    public void setVideoURI(@NonNull Uri uri) {
        OTVLog.i(TAG, "Enter");
        setVideoURI(uri, -1, false);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Sets the URI of the content to be played with the given content type.
     */
    public void setVideoURI(@NonNull Uri uri, int contentType) {
        OTVLog.i(TAG, "Enter");
        setVideoURI(uri, contentType, true);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Order matters: the URI and timeline entry are recorded, then setupMediaPlayer stops the old
     * player and bumps the request id, and only then is the type resolved and the source set.
     */
    private void setVideoURI(@NonNull Uri uri, int contentType, boolean forceUseContentType) {
        OTVLog.i(TAG,
                "Enter with uri: " + uri.toString() + " with type: " + contentType + " isForcedType: "
                        + forceUseContentType);
        mCurrentUri = uri.toString();
        OTVEventTimeline.addToTimeline(
                "PLAYBACK",
                "seturl",
                generateSetUrlTimelineExtra(uri.toString()));

        setupMediaPlayer(null);

        // A content type of -1 is unknown
        if (contentType == -1 || !forceUseContentType) {
            contentType = ContentTypeHelper.getContentType(uri.toString());
        }
        // If detection still yields -1, the source is set later by the async query, guarded by
        // mSourceRequestId.
        if (contentType != -1) {
            setPlayerSource(uri, contentType);
        } else {
            // Query content type and then set source async
            requestContentTypeAndSetPlayerSourceAsync(uri.toString());
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Sets up the player with the asset's offline key set id and hands it the whole item; no
     * thumbnail parser is set up on this path.
     */
    public boolean setVideoPathFromDownloadItem(OTVDownloadItem downloadItem) {
        OTVLog.i(TAG, "Enter");
        // Create JSON to add to timeline
        JSONObject extra = new JSONObject();
        try {
            extra.put("url", downloadItem.getLocalURI());
        } catch (JSONException e) {
            OTVLog.w(TAG, "No local URI info added to timeline extra: " + e.getMessage());
        } catch (NullPointerException e2) {
            OTVLog.w(TAG, "No local URI available: " + e2.getMessage());
        }
        OTVEventTimeline.addToTimeline(
                "PLAYBACK", "seturl", extra.toString());
        setupMediaPlayer(downloadItem.getAsset().getOfflineKeySetId());
        if (mPlayer != null) {
            // Content type 0 creates a decryptor here just as for streamed sources.
            createDescryptorIfNeed(downloadItem.getContentType());
            mPlayer.setSource(downloadItem);
        }
        OTVLog.i(TAG, "Leave");
        // Always returns true, even if the factory failed to build a player.
        return true;
    }

    /* thumbnail methods */

    /**
     * Set thumbnail listener
     *
     * @param listener thumbnail listener
     * @param bandwidth thumbnail bandwidth
     */
    public void setThumbnailListener(IOTVThumbnailListener listener, int bandwidth) {
        OTVLog.i(TAG, "Enter & Leave," + "Bandwidth: " + bandwidth);
        mThumbnailListener = listener;
        mThumbnailBandwidth = bandwidth;
    }

    /**
     * Same as 'setThumbnailListener(IOTVThumbnailListener listener, int bandwidth)' with the current
     * thumbnail bandwidth.
     */
    public void setThumbnailListener(IOTVThumbnailListener listener) {
        OTVLog.i(TAG, "Enter");
        setThumbnailListener(listener, mThumbnailBandwidth);
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void start() {
        OTVLog.i(TAG, "Enter");
        if (mPlayer != null) {
            OTVEventTimeline.addToTimeline(
                    "PLAYBACK", "start", null);
            if (mNeedResetPos) {
                OTVLog.i(TAG, "seek to 0");
                seekTo(0);
                mNeedResetPos = false;
            }
            mPlayer.play();
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Resume the playback
     */
    public void resume() {
        OTVLog.i(TAG, "Enter");
        if (mPlayer != null) {
            OTVEventTimeline.addToTimeline(
                    "PLAYBACK", "start", null);
            mPlayer.play();
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Acts only when the player's source state is -1004, and passes false to the player.
     */
    public void recoverPlayback() {
        if (mPlayer != null
                && mPlayer.getSourceState() == -1004) {
            mPlayer.recoverPlayback(false);
        }
    }

    /**
     * Pause the playback.
     */
    @Override
    public void pause() {
        OTVLog.i(TAG, "Enter");
        if (mPlayer != null) {
            mPlayer.pause();
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Stop playback and release its resources
     */
    public void stopPlayback() {
        OTVLog.i(TAG, "Enter");
        if (mPlayer != null) {
            OTVEventTimeline.addToTimeline(
                    "PLAYBACK", "stop", null);
            mPlaybackStatistics.setMediaPlayer(null);
            mRenderingStatistics.setMediaPlayer(null);
            mPlayer.dispose();
            mPlayer = null;
            if (mIFrameThumbnailViewModel != null) {
                mIFrameThumbnailViewModel.dispose();
                mIFrameThumbnailViewModel = null;
                mIFrameTrackThumbnailParser = null;
            }
            // Playback listeners get ABORT only when a player actually existed.
            mPlaybackListener.onPlayback(PLAYBACK_EVENT_ABORT, 0);
            removeAnalyticsListener(mOtvAnalyticsListener);
            if (mDecryptorCreated) {
                PRMDecryptorFactory.release();
                mDecryptorCreated = false;
            }
        }
        // SSM teardown, caption clearing, monitor disabling and the network statistics reset run
        // even when no player exists.
        if (mMediaDrmCallback instanceof OTVSSMHttpMediaDrmCallback) {
            boolean tearDownResult = ((OTVSSMHttpMediaDrmCallback) mMediaDrmCallback).tearDown();
            if (!tearDownResult) {
                OTVLog.e(TAG, "SSM teardown operation failed");
            }
        }
        if (mCaptionRenderer != null) {
            // The clear is posted to the UI thread and so runs after mCaptionRenderer.stop(),
            // which is called straight away.
            runOnUiThread(() -> mCaptionRenderer.renderCaption(null));
            mCaptionRenderer.stop();
        }
        if (mNetworkMonitor != null) {
            mNetworkMonitor.disable();
        }

        mNetworkStatistics.reset();
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Seek to given position
     *
     * @param msec seek position in milliseconds
     */
    @Override
    public void seekTo(int msec) {
        OTVLog.i(TAG, "Enter with msec : " + msec);
        if (mPlayer != null) {
            OTVEventTimeline.addToTimeline(
                    "PLAYBACK",
                    "seek_start",
                    OTVEvent.buildEventExtraJson(
                            new AbstractMap.SimpleImmutableEntry<>("msec", Integer.toString(msec)),
                            null));
            mPlayer.seekTo(msec);
            mPlaybackListener.onPlayback(PLAYBACK_EVENT_SEEKING, 0);
        }
        OTVLog.i(TAG, "Leave");
    }

    /***
     * Seek to given frame position using iFrame sampling
     *
     * @param iFrameTimeMs seek position in milliseconds
     * @deprecated use OTVIFrameThumbnailView.seekTime(long) instead.
     */
    @Deprecated
    public void seekIFrameTo(long iFrameTimeMs) {
        OTVLog.w(TAG, "Deprecated. Please use OTVIFrameThumbnailView.seekTime(long) instead.");
        if (mIFrameThumbnailViewModel != null) {
            mIFrameThumbnailViewModel.seekTime(iFrameTimeMs);
        }
    }

    /**
     * Report a playback speed change to the playback statistics.
     */
    public void setPlaybackSpeed(float speed) {
        mPlaybackStatistics.playbackSpeedChanged(speed);
    }

    /**
     * Indicates if this API is pauseable
     */
    @Override
    public boolean canPause() {
        OTVLog.d(TAG, "Enter & Leave");
        return mCanPause;
    }

    /**
     * Indicates if this API supports seek and backward
     *
     * @return boolean is seek backward is supported
     */
    @Override
    public boolean canSeekBackward() {
        OTVLog.d(TAG, "Enter & Leave");
        return mCanSeekBack;
    }

    /**
     * Indicates if this API supports seek and forward
     *
     * @return boolean is seek forward is supported
     */
    @Override
    public boolean canSeekForward() {
        OTVLog.d(TAG, "Enter");
        OTVLog.d(TAG, "Leave - can seek forward = " + mCanSeekForward);
        return mCanSeekForward;
    }

    /**
     * Select the specified track
     */
    public void selectTrack(int index) {
        OTVLog.i(TAG, "Enter - select track : " + index);
        if (mPlayer != null) {
            mPlayer.selectTrack(index);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * De-select the specified track
     */
    public void deselectTrack(int index) {
        OTVLog.i(TAG, "Enter - deselect track : " + index);
        if (mPlayer != null) {
            mPlayer.deselectTrack(index);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Not implemented
     *
     * @return Set to 0
     */
    @Override
    public int getAudioSessionId() {
        OTVLog.i(TAG, "Enter");
        OTVLog.i(TAG, "Leave - audio session id = 0");
        return 0;
    }

    /**
     * Return the buffering percentage
     *
     * @return int buffer percent
     */
    @Override
    public int getBufferPercentage() {
        OTVLog.i(TAG, "Enter and Leave");
        return mPlayer != null ? mPlayer.getBufferPercentage() : 0;
    }

    /**
     * Not implemented
     *
     * @return Set to 0
     */
    public int getBufferSize() {
        OTVLog.d(TAG, "No implementation for getBufferSize");
        return 0;
    }

    /**
     * Return the current video position
     *
     * @return Current video position
     */
    @Override
    public int getCurrentPosition() {
        OTVLog.d(TAG, "Enter");
        int value = 0;
        if (mPlayer != null) {
            value = mPlayer.getCurrentPosition();
        }
        OTVLog.d(TAG, "Leave");
        return value;
    }

    /**
     * Null without a player.
     */
    public Timeline getCurrentTimeline() {
        return mPlayer != null ? mPlayer.getCurrentTimeline() : null;
    }

    /**
     * Return the duration of the playback content
     *
     * @return Duration of the content
     */
    @Override
    public int getDuration() {
        OTVLog.d(TAG, "Enter");
        int duration = -1;
        if (mPlayer != null) {
            duration = mPlayer.getDuration();
        }
        OTVLog.d(TAG, "Leave");
        return duration;
    }

    /**
     * Return the seekable range as [start, end], or null if there is none
     */
    public long[] getSeekableRangeInfo() {
        OTVLog.i(TAG, "Enter");
        long[] seekableRangeInfo = null;
        if (mPlayer != null) {
            seekableRangeInfo = mPlayer.getSeekableRangeInfo();
        }
        OTVLog.i(TAG, "Leave - seekable range: "
                + (seekableRangeInfo == null
                        ? "null"
                        : "[" + seekableRangeInfo[0] + ", " + seekableRangeInfo[1] + "]"));
        return seekableRangeInfo;
    }

    /**
     * Return the video playback scaling mode
     *
     * @return 1 or 2
     */
    public int getVideoScalingMode() {
        return mScalingMode;
    }

    /**
     * Always 0; setSourceTimeout stores nothing.
     */
    @Override
    public int getSourceTimeout() {
        OTVLog.d(TAG, "No implementation for getSourceTimeout");
        return 0;
    }

    /**
     * Check if media player is playing
     *
     * @return True if playing, false otherwise
     */
    @Override
    public boolean isPlaying() {
        OTVLog.d(TAG, "Enter");
        boolean isPlaying = false;
        // False without a player.
        if (mPlayer != null && mPlayer.isPlaying()) {
            isPlaying = true;
        }
        OTVLog.d(TAG, "Leave with " + isPlaying);
        return isPlaying;
    }

    @Override
    public void setSourceTimeout(int timeoutSecs) {
        OTVLog.d(TAG, "Enter & Leave");
    }

    /**
     * Return the playback statistics class
     *
     * @return OTVPlaybackStatistics The playback statistics class
     */
    public OTVPlaybackStatistics getPlaybackStatistics() {
        OTVLog.d(TAG, "Enter & Leave");
        return mPlaybackStatistics;
    }

    /**
     * Return the rendering statistics class
     *
     * @return OTVRenderingStatistics The rendering statistics class
     */
    public OTVRenderingStatistics getRenderingStatistics() {
        OTVLog.d(TAG, "Enter & Leave");
        return mRenderingStatistics;
    }

    /**
     * Return the network statistics class
     *
     * @return OTVNetworkStatistics The network statistics class
     */
    public OTVNetworkStatistics getNetworkStatistics() {
        OTVLog.d(TAG, "Enter & Leave");
        return mNetworkStatistics;
    }

    /**
     * Null without a player.
     */
    public OTVTrackInfo[] getOTVTrackInfo() {
        OTVLog.i(TAG, "Enter");
        OTVTrackInfo[] otvTrackInfo = null;
        if (mPlayer != null) {
            otvTrackInfo = mPlayer.getOTVTrackInfo();
        }
        OTVLog.i(TAG, "Leave");
        return otvTrackInfo;
    }

    /**
     * Maximum bandwidth in bits per second for all video tracks. A value of 0 or less removes the
     * limit.
     *
     * @param bandwidth in bits per second (bits/sec).
     */
    @Override
    public void setMaxBandwidth(int bandwidth) {
        OTVLog.i(TAG, "Enter with bandwidth " + bandwidth);
        mMaxVideoBandwidth = Math.max(bandwidth, 0);
        if (mPlayer != null) {
            mPlayer.setMaxBandwidth(
                    mMaxVideoBandwidth <= 0 ? Integer.MAX_VALUE : mMaxVideoBandwidth);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Get the current maximum bandwidth in bits per second (bit/sec)
     */
    public int getMaxBandwidth() {
        OTVLog.i(TAG, "Enter");
        OTVLog.i(TAG, "Leave - max bandwidth = " + mMaxVideoBandwidth);
        return mMaxVideoBandwidth;
    }

    /**
     * Get the current maximum resolution dimensions
     */
    public Pair<Integer, Integer> getMaxResolution() {
        OTVLog.i(TAG, "Enter");
        OTVLog.i(TAG, "Leave - max resolution = " + mMaxVideoWidth + "x" + mMaxVideoHeight);
        return Utils.createPair(mMaxVideoWidth, mMaxVideoHeight);
    }

    /**
     * Maximum resolution (width by height) for all video tracks. A value of 0 or less removes the
     * limit for that dimension.
     *
     * @param width maximum width that is supported for video playback
     * @param height maximum height that is supported for video playback
     */
    public void setMaxResolution(int width, int height) {
        OTVLog.i(TAG, "Enter");
        mMaxVideoWidth = Math.max(width, 0);
        mMaxVideoHeight = Math.max(height, 0);
        if (mPlayer != null) {
            mPlayer.setMaxResolution(
                    mMaxVideoWidth <= 0 ? Integer.MAX_VALUE : mMaxVideoWidth,
                    mMaxVideoHeight <= 0 ? Integer.MAX_VALUE : mMaxVideoHeight);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Get the last time to video start: the time between setting the source and the first
     * rendered video frame.
     *
     * @return time to video start in milliseconds (ms)
     */
    public long getTimeToVideoStart() {
        OTVLog.i(TAG, "Enter");
        long timeToATS = mTimeFirstFrameRendered - mTimeSetUrl;
        OTVLog.i(TAG, "Leave - time to video start = " + timeToATS + " ms");
        return timeToATS;
    }

    /**
     * Add a listener for changes in video resolution (width/height).
     *
     * @param listener callback
     */
    public void addOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        OTVLog.i(TAG, "Enter");
        addEventListener(OTV_EVENT_TYPE_VIDEO_SIZE_CHANGED, listener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Remove a listener for changes in video resolution (width/height).
     *
     * @param listener callback
     */
    public void removeOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        OTVLog.i(TAG, "Enter");
        removeEventListener(OTV_EVENT_TYPE_VIDEO_SIZE_CHANGED, listener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Add a listener for player events.
     *
     * @param listener to add
     */
    public void addExoEventListener(Player.Listener listener) {
        OTVLog.i(TAG, "Enter");
        mPlayer.addExoEventListener(listener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Add an external analytics listener for events that work with playback/rendering.
     *
     * @param listener to add
     */
    public void addAnalyticsListener(@NonNull AnalyticsListener listener) {
        OTVLog.d(TAG, "Enter");
        if (!mAnalyticListenerList.contains(listener)) {
            mAnalyticListenerList.add(listener);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Remove an external analytics listener for events that work with playback/rendering.
     *
     * @param listener to remove
     */
    public void removeAnalyticsListener(@NonNull AnalyticsListener listener) {
        OTVLog.d(TAG, "Enter");
        mAnalyticListenerList.remove(listener);
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Calls the player directly, so a source must already be set.
     */
    public void addMetadataOutput(OnMetadataOutput audioOutput) {
        OTVLog.i(TAG, "Enter");
        mPlayer.addMetadataOutput(audioOutput);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Takes effect at the next setVideo call, when setupExistingPlayer applies it.
     */
    public void setPlayerConfiguration(@NonNull OTVPlayerConfiguration configuration) {
        OTVLog.i(TAG, "Enter");
        mConfiguration = configuration;
        OTVLog.i(TAG, "Leave");
    }

    public OTVPlayerConfiguration getPlayerConfiguration() {
        OTVLog.i(TAG, "Enter & Leave");
        return mConfiguration;
    }

    /**
     * Like setPlayerConfiguration, the defaults apply only from the next source.
     */
    public void resetPlayerConfiguration() {
        OTVLog.i(TAG, "Enter & Leave");
        mConfiguration = new OTVPlayerConfiguration.Builder().build();
    }

    /**
     * Does nothing.
     */
    @Deprecated
    public void setDebugLogs(int index, int begin, int end) {
        OTVLog.i(TAG, "Enter & Leave");
    }

    /**
     * Sets the media drm callback
     */
    public void setMediaDrmCallback(OTVMediaDrmCallback drmCallback) {
        OTVLog.i(TAG, "Enter");
        mMediaDrmCallback = drmCallback;
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Gets the media drm callback
     */
    public OTVMediaDrmCallback getMediaDrmCallback() {
        OTVLog.d(TAG, "Enter & Leave");
        return mMediaDrmCallback;
    }

    /**
     * Register a media controller to the video view
     */
    public void setMediaController(MediaController controller) {
        OTVLog.i(TAG, "Enter");
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Set a scaling mode for the player.
     *
     * @param mode 1 or 2
     */
    public void setVideoScalingMode(int mode) {
        OTVLog.i(TAG, "Enter,mode: " + mode);
        if (mode == 1 || mode == 2) {
            mScalingMode = mode;
        } else {
            throw new IllegalArgumentException("Scaling mode " + mode + " is not supported");
        }

        if (mSurfaceView != null) {
            mSurfaceView.setVideoScalingMode(mScalingMode);
        }
        if (mCaptionRenderer != null) {
            mCaptionRenderer.setVideoScalingMode(mScalingMode);
        }
        notifyScalingModeChanged();
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Adds an OTVMetadataListener for metadata events
     */
    public void addOTVMetadataListener(OTVMetadataListener listener) {
        OTVLog.i(TAG, "Enter");
        if (!mMetadataListenersList.contains(listener)) {
            mMetadataListenersList.add(listener);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Removes an OTVMetadataListener for metadata events
     */
    public void removeOTVMetadataListener(OTVMetadataListener listener) {
        OTVLog.i(TAG, "Enter");
        mMetadataListenersList.remove(listener);
        OTVLog.i(TAG, "Leave");
    }

    // Register a callback to be invoked when an error happens
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        OTVLog.i(TAG, "Enter");
        addEventListener(OTV_EVENT_TYPE_ERROR, listener);
        OTVLog.i(TAG, "Leave");
    }

    // Register a callback to be invoked when an info event happens
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        OTVLog.i(TAG, "Enter");
        addEventListener(OTV_EVENT_TYPE_INFO, listener);
        OTVLog.i(TAG, "Leave");
    }

    // Register a callback to be invoked when the playback completes
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        OTVLog.i(TAG, "Enter");
        addEventListener(OTV_EVENT_TYPE_COMPLETION, listener);
        OTVLog.i(TAG, "Leave");
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        OTVLog.i(TAG, "Enter");
        addEventListener(OTV_EVENT_TYPE_SEEK_COMPLETE, listener);
        OTVLog.i(TAG, "Leave");
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        OTVLog.i(TAG, "Enter");
        addEventListener(OTV_EVENT_TYPE_PREPARE, listener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * A running player switches at once; the surface view is removed from or re-added to the
     * layout only at the next setupExistingPlayer.
     */
    public void setAndroidTVPreviewSurface(@Nullable Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    /**
     * Register a listener for the given event type.
     */
    public void addEventListener(int type, Object listener) {
        OTVLog.i(TAG, "Enter with event type: " + type);
        if (mEventMap.containsKey(type)) {
            if (!mEventMap.get(type).contains(listener)) {
                mEventMap.get(type).add(listener);
            } else {
                OTVLog.i(TAG, "The listener already exists");
            }
        } else {
            ArrayList<Object> eventList = new ArrayList<>();
            eventList.add(listener);
            mEventMap.put(type, eventList);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * An emptied list stays in the map, which dispatch treats the same as no entry.
     */
    public void removeEventListener(int type, Object listener) {
        OTVLog.i(TAG, "Enter with event type: " + type);
        if (mEventMap.containsKey(type)) {
            mEventMap.get(type).remove(listener);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Ignored without a player.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        OTVLog.i(TAG, "Enter");
        if (mPlayer != null) {
            mPlayer.setVolume(leftVolume, rightVolume);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Recomputes the caption area whenever the view's own size changes.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        OTVLog.i(TAG, "surface w " + w + ", h" + h + ", oldw " + oldw + ", oldh " + oldh);
        if (mCaptionRenderer != null) {
            mCaptionRenderer.updateVideoDisplayArea();
        }
    }

    /* Subtitle/caption methods */
    public boolean addSubtitleSource(String url, String mimeType, String language) {
        OTVLog.i(TAG, "Enter,url :" + url + ",mimeType:" + mimeType + ",language:" + language);
        boolean result = mPlayer.addSubtitleSource(url, mimeType, language);
        OTVLog.i(TAG, "Leave");
        return result;
    }

    private final SurfaceHolder.Callback mSHCallback =
            new SurfaceHolder.Callback() {
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
                    OTVLog.d(TAG, "Got surface changed event.");
                }

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    OTVLog.d(TAG, "Got surface created event.");
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    OTVLog.d(TAG, "Got surface destroyed event.");
                }
            };

    /**
     * Resizes the surface and the caption area first, then records the resolution, then notifies
     * app listeners with the same values.
     */
    private final MediaPlayer.OnVideoSizeChangedListener mVideoSizeChangedListener =
            (mp, width, height) -> {
                OTVLog.i(TAG, "Enter with width = " + width + " height = " + height);

                // Apply the new video size to the surface and the caption rendering area
                mSurfaceView.setVideoSize(width, height);
                mCaptionRenderer.updateVideoDisplayArea(width, height);
                if (mPlaybackStatistics != null) {
                    mPlaybackStatistics.resolutionChanged(width, height);
                }
                if (mEventMap.containsKey(OTV_EVENT_TYPE_VIDEO_SIZE_CHANGED)) {
                    for (Object listener :
                            new ArrayList<>(mEventMap.get(OTV_EVENT_TYPE_VIDEO_SIZE_CHANGED))) {
                        MediaPlayer.OnVideoSizeChangedListener l =
                                (MediaPlayer.OnVideoSizeChangedListener) listener;
                        l.onVideoSizeChanged(mp, width, height);
                    }
                }
                OTVLog.i(TAG, "Leave");
            };

    /**
     * The thumbnail parser is set up before the player gets the source, so it exists before any
     * manifest of this source is handled.
     */
    private void setPlayerSource(@NonNull Uri uri, int contentType) {
        setupThumbnailParser(contentType);
        if (mPlayer != null) {
            createDescryptorIfNeed(contentType);
            mPlayer.setSource(uri, contentType);
        }
    }

    /**
     * Only type 0 creates a decryptor; the flag lets stopPlayback release it.
     */
    private void createDescryptorIfNeed(int contentType) {
        if (contentType == 0) {
            PRMDecryptorFactory.createInstance();
            mDecryptorCreated = true;
        }
    }

    /**
     * Does nothing without a thumbnail listener; in unit tests type 1 keeps an injected DASH
     * parser instead of creating one.
     */
    private void setupThumbnailParser(int contentType) {
        if (mThumbnailListener != null) {
            // Content type 1 uses the DASH thumbnail parser, 0 the I-frame track parser
            if (contentType == 1) {
                if (!isRunInUT()) {
                    mThumbnailParser = new DashThumbnailParser(getContext());
                }
                mThumbnailParser.setBandwidth(mThumbnailBandwidth);
            } else if (contentType == 0 && !isRunInUT()) {
                mIFrameTrackThumbnailParser = new IFrameTrackThumbnailParser();
            }
        }
    }

    /**
     * The id is captured now and compared when the query answers, so a source set in the meantime
     * wins.
     */
    private void requestContentTypeAndSetPlayerSourceAsync(String url) {
        OTVLog.i(TAG, "Enter");
        final int requestId = mSourceRequestId;
        new QueryStreamTypeTask(info -> {
            if (requestId == mSourceRequestId) {
                mOnStreamTypeReportedListener.onStreamTypeReported(info);
            }
        }).execute(url);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Sets the source from the path and stream type in the report, not from the URL originally
     * queried.
     */
    private final QueryStreamTypeTask.OnStreamTypeReportedListener mOnStreamTypeReportedListener =
            info -> setPlayerSource(Uri.parse(info.getPath()), info.getStreamType());

    /**
     * The statistics see every bitrate change, whether or not thumbnails are in use.
     */
    private final OTVMediaPlayer.SourceBitrateChangedListener mSourceBitrateChangedListener = bitrate -> {
        mPlaybackStatistics.streamBitrateChanged(bitrate);
        OTVLog.i(TAG, "Video bitrate changes to: " + bitrate);
        // Thumbnails follow bitrate changes only once the I-frame model exists. The model is
        // switched only when the URL for the new bitrate differs, ignoring case, from the one
        // currently in use.
        if (mIFrameThumbnailViewModel != null) {
            String newThumbnailUrl =
                    mIFrameTrackThumbnailParser.getThumbnailUri(bitrate);
            if (!newThumbnailUrl.equalsIgnoreCase(mThumbnailUri)) {
                mThumbnailUri = newThumbnailUrl;
                mIFrameThumbnailViewModel.setSource(newThumbnailUrl);
                mIFrameThumbnailViewModel.setThumbnailDimension(
                        mIFrameTrackThumbnailParser.getAspectRatio(bitrate));
            }
        }
    };

    /**
     * The first rendered frame stamps the end of time to video start and, for content with I-frame
     * tracks, creates the thumbnail view model; info listeners get every event and the result is
     * always true.
     */
    public boolean handleInfo(MediaPlayer mp, int what, int extra) {
        OTVLog.i(TAG, "Enter OnInfo with what = " + what + ", extra = " + extra);
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            mTimeFirstFrameRendered = System.currentTimeMillis();
            if (mIFrameTrackThumbnailParser != null && mIFrameTrackThumbnailParser
                    .hasIFrameTracks()) {
                fireIFrameThumbnailPrepared();
            }
        }
        fireEvents(OTV_EVENT_TYPE_INFO, mp, what, extra);
        OTVLog.i(TAG, "Leave");
        return true;
    }

    /**
     * Listeners get the DASH manifest text, or the HLS multivariant playlist's string form, or an
     * empty string for other metadata.
     */
    private void notifyMetadataChanged(Object metadata) {

        OTVLog.d(TAG, "Got metadata changed event");
        // A DASH manifest is searched for thumbnails, an HLS manifest for I-frame tracks
        String url = "";
        if (metadata instanceof DashManifest) {
            DashManifest manifest = (DashManifest) metadata;
            if (manifest.dynamic) {
                OTVLog.d(TAG,
                        "Stream manifest info\n[suggestedPresentationDelayMs: "
                                + manifest.suggestedPresentationDelayMs
                                + "\n"
                                + " timeShiftBufferDepthMs: "
                                + manifest.timeShiftBufferDepthMs
                                + "]");
                OTVLog.i(TAG, "Current poisitionMs: " + getCurrentPosition());
            }
            url = DashManifestTextParser.getText(manifest);
            // Needs both a DASH parser, which exists only for content type 1, and a thumbnail
            // listener.
            if (mThumbnailParser != null && mThumbnailListener != null) {
                OTVLog.d(TAG, "Using metadata to look for thumbnails");
                mThumbnailParser.parse(
                        mCurrentUri, url, mLocalThumbnailLister, getCurrentTimeline());
            }
        } else if (metadata instanceof HlsManifest) {
            HlsManifest hlsManifest = (HlsManifest) metadata;
            url = hlsManifest.multivariantPlaylist.toString();
            // Skipped once the I-frame view model exists, so tracks are parsed only before the
            // first rendered frame.
            if (mIFrameTrackThumbnailParser != null && mThumbnailListener != null
                    && mIFrameThumbnailViewModel == null) {
                OTVLog.d(TAG, "Parsing for IFrame tracks to show thumbnails");
                mIFrameTrackThumbnailParser.parse(metadata,
                        mLocalThumbnailLister);
            }
        }
        for (OTVMetadataListener listener : mMetadataListenersList) {
            listener.onMetadataChanged(url);
        }
    }

    /**
     * Relays the error to every error listener and always reports it as handled.
     */
    public boolean handleError(MediaPlayer mp, int what, int extra) {
        OTVLog.i(TAG, "Enter OnError with what = " + what + ", extra = " + extra);
        fireEvents(OTV_EVENT_TYPE_ERROR, mp, what, extra);
        OTVLog.i(TAG, "Leave");
        return true;
    }

    /**
     * Pauses first, then notifies; the rewind flag is set after the listeners, so a listener
     * calling start() inside onCompletion does not rewind.
     */
    private final MediaPlayer.OnCompletionListener mCompletionListener =
            mp -> {
                OTVLog.i(TAG, "Enter OnCompletion");
                pause();
                fireEvents(OTV_EVENT_TYPE_COMPLETION, mp, 0, 0);
                mNeedResetPos = true;
                OTVLog.i(TAG, "Leave");
            };
    private final MetadataListener mMetadataListener = this::notifyMetadataChanged;

    /**
     * Example: a stream with duration 0 but a seekable range stays seekable and pausable; with
     * neither, all three flags turn false.
     */
    private final MediaPlayer.OnPreparedListener mPreparedListener =
            mp -> {
                OTVLog.i(TAG, "Enter OnPrepared");

                if (mMediaDrmCallback != null) {
                    OTVLog.w(TAG, "Current DRM type: " + mMediaDrmCallback.toString());
                }

                if (getDuration() <= 0 && getSeekableRangeInfo() == null) {
                    // No duration and no seekable range: disable seeking and pausing
                    mCanSeekForward = false;
                    mCanSeekBack = false;
                    mCanPause = false;
                } else {
                    mCanSeekForward = true;
                    mCanSeekBack = true;
                    mCanPause = true;
                }
                fireEvents(OTV_EVENT_TYPE_PREPARE, mp, 0, 0);
                OTVLog.i(TAG, "Leave");
            };

    /**
     * Both delegate to public handlers, which other code can also call directly.
     */
    private final MediaPlayer.OnInfoListener mInfoListener =
            (mp, what, extra) -> {
                return handleInfo(mp, what, extra);
            };

    private final MediaPlayer.OnErrorListener mErrorListener =
            (MediaPlayer mp, int what, int extra) -> handleError(mp, what, extra);

    /**
     * A finished seek clears any pending rewind, so a seek after completion is kept by the next
     * start().
     */
    private final MediaPlayer.OnSeekCompleteListener mSeekCompleteListener =
            new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    OTVLog.i(TAG, "Enter OnSeekComplete");
                    OTVEventTimeline.addToTimeline(
                            "PLAYBACK",
                            "seek_complete",
                            null);
                    fireEvents(OTV_EVENT_TYPE_SEEK_COMPLETE, mp, 0, 0);
                    mNeedResetPos = false;
                    OTVLog.i(TAG, "Leave");
                }
            };

    /**
     * Hands the cue list to the caption renderer; an empty renderer field skips rendering.
     */
    private final OnCuesListener mSubtitleListener =
            new OnCuesListener() {
                @Override
                public void onCues(CueGroup cuesWithTiming) {
                    OTVLog.d(TAG, "Enter");

                    if (mCaptionRenderer != null) {
                        mCaptionRenderer.renderCaption(cuesWithTiming.cues);
                    }
                    OTVLog.d(TAG, "Leave");
                }
            };

    /**
     * Feeds the network statistics; onUrlChanged also tracks redirects of the current stream.
     */
    private final OnNetworkStatisticsListener mOnNetworkStatisticsListener =
            new OnNetworkStatisticsListener() {
                @Override
                public void onUrlChanged(String fromUrl, String toUrl) {
                    OTVLog.d(TAG, "Enter");

                    // Example: with mCurrentUri A, a change from A to B sets it to B; a change
                    // from C, or from A to A, leaves it.
                    if (mCurrentUri.equals(fromUrl) && !fromUrl.equals(toUrl)) {
                        // Redirect may happen. Update Uri.
                        mCurrentUri = toUrl;
                        OTVLog.i(TAG, "Redirect happened. original url: " + fromUrl + ", final url: " + toUrl);
                    }
                    mNetworkStatistics.urlChanged(fromUrl, toUrl);
                    OTVLog.d(TAG, "Leave");
                }

                @Override
                public void onAvailableBitrateChange(int[] bitrate) {
                    OTVLog.i(TAG, "Enter");
                    mNetworkStatistics.getAdaptiveStreaming().setAvailableBitrates(bitrate);
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void onSelectedBitrateChange(int bitrate) {
                    OTVLog.i(TAG, "Enter");
                    mNetworkStatistics.getAdaptiveStreaming().setSelectedBitrate(bitrate);
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void onBandwidthChange(int bandwidth, int bitrate) {
                    OTVLog.d(TAG, "Enter");
                    // Per the interface docs, bandwidth here is a byte count and bitrate is bits
                    // per second.
                    mNetworkStatistics.getUsage().setBytesDownloaded(bandwidth);
                    mNetworkStatistics.getUsage().setDownloadBitrate(bitrate);
                    OTVLog.d(TAG, "Leave");
                }

                @Override
                public void onHttpError(int code, String description) {
                    OTVLog.i(TAG, "Enter");
                    mNetworkStatistics.httpErrorChanged(code, description);
                    OTVLog.i(TAG, "Leave");
                }
            };

    /**
     * Fans the event out to OTV_EVENT_TYPE_PLAYBACK listeners and always returns true, whatever
     * they return.
     */
    private final OnPlaybackListener mPlaybackListener =
            new OnPlaybackListener() {
                @Override
                public boolean onPlayback(int what, int extra) {
                    OTVLog.i(TAG, "Enter with what = " + what + ", extra = " + extra);

                    if (mEventMap.containsKey(OTV_EVENT_TYPE_PLAYBACK)) {
                        for (Object listener : new ArrayList<>(mEventMap.get(OTV_EVENT_TYPE_PLAYBACK))) {
                            OnPlaybackListener l = (OnPlaybackListener) listener;
                            l.onPlayback(what, extra);
                        }
                    }
                    OTVLog.i(TAG, "Leave");
                    return true;
                }

                @Override
                public void onPlaybackSpeedChanged(float speed) {
                    OTVLog.i(TAG, "Enter");
                    mPlaybackStatistics.playbackSpeedChanged(speed);
                    OTVLog.i(TAG, "Leave");
                }
            };

    /**
     * Parsers hold this fixed relay while the app listener behind it may change or be null; each
     * call forwards to the current one.
     */
    private final IOTVThumbnailListener mLocalThumbnailLister =
            new IOTVThumbnailListener() {
                @Override
                public void preparing() {
                    OTVLog.i(TAG, "Enter");
                    if (mThumbnailListener != null) {
                        mThumbnailListener.preparing();
                    }
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void noThumbnails() {
                    OTVLog.i(TAG, "Enter");
                    if (mThumbnailListener != null) {
                        mThumbnailListener.noThumbnails();
                    }
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void prepared(@NonNull OTVThumbnailView thumbnailView) {
                    OTVLog.i(TAG, "Enter");
                    if (mThumbnailListener != null) {
                        mThumbnailListener.prepared(thumbnailView);
                    }
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void prepared(@NonNull OTVIFrameThumbnailView thumbnailView) {
                    OTVLog.i(TAG, "Enter");
                    if (mThumbnailListener != null) {
                        mThumbnailListener.prepared(thumbnailView);
                    }
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void thumbnailsUpdate(List<OTVThumbnail> thumbnails, int interval) {
                    OTVLog.i(TAG, "Enter");
                    if (mThumbnailListener != null) {
                        mThumbnailListener.thumbnailsUpdate(thumbnails, interval);
                    }
                    OTVLog.i(TAG, "Leave");
                }

                @Override
                public void error(int error) {
                    OTVLog.i(TAG, "Enter" + ",reason: " + error);
                    if (mThumbnailListener != null) {
                        mThumbnailListener.error(error);
                    }
                    OTVLog.i(TAG, "Leave");
                }
            };

    @Override
    @NonNull
    public String toString() {
        return "Dorsafen OTVVideoView" + " - " + "super = " + super.toString();
    }

    /**
     * Register implementations with addEventListener(OTV_EVENT_TYPE_SCALINGMODE, listener);
     * notifyScalingModeChanged casts to this.
     */
    public interface OnScalingModeChangedListener {
        void onScalingModeChanged(int mode);
    }

    public interface OnNetworkStatisticsListener {
        /**
         * Report bytes downloaded and download bitrate (bits/sec).
         *
         * @param bandwidth bytes downloaded.
         * @param bitrate download bitrate (bit/sec).
         */
        void onBandwidthChange(int bandwidth, int bitrate);

        /**
         * Report the selected stream bitrate (bits/sec).
         *
         * @param selectedBitrate selected bitrate.
         */
        void onSelectedBitrateChange(int selectedBitrate);

        /**
         * Report the bitrates (bits/sec) available for selection.
         *
         * @param availableBitrates list of available bitrates.
         */
        void onAvailableBitrateChange(int[] availableBitrates);

        /**
         * Report an error code and description when an http request fails.
         *
         * @param code error code.
         * @param description error description.
         */
        void onHttpError(int code, String description);

        /**
         * Report that a download url changed, for example because of a redirect.
         *
         * @param from original url
         * @param to new url
         */
        void onUrlChanged(String from, String to);
    }

    /**
     * Each listener stored under a type must implement that type's interface, or the cast throws;
     * null entries are skipped, and extra and param become the what and extra arguments of the
     * Android callbacks.
     */
    private void fireEvents(int what, MediaPlayer mp, int extra, int param) {
        if (mEventMap.containsKey(what)) {
            for (Object listener : new ArrayList<>(mEventMap.get(what))) {
                if (listener != null) {
                    switch (what) {
                        case OTV_EVENT_TYPE_INFO:
                            ((MediaPlayer.OnInfoListener) listener).onInfo(mp, extra, param);
                            break;
                        case OTV_EVENT_TYPE_ERROR:
                            ((MediaPlayer.OnErrorListener) listener).onError(mp, extra, param);
                            break;
                        case OTV_EVENT_TYPE_COMPLETION:
                            ((MediaPlayer.OnCompletionListener) listener).onCompletion(mp);
                            break;
                        case OTV_EVENT_TYPE_PREPARE:
                            ((MediaPlayer.OnPreparedListener) listener).onPrepared(mp);
                            break;
                        case OTV_EVENT_TYPE_SEEK_COMPLETE:
                            ((MediaPlayer.OnSeekCompleteListener) listener).onSeekComplete(mp);
                            break;
                        default:
                            OTVLog.w(TAG, "The event type is not supported");
                    }
                }
            }
        }
    }

    /**
     * Posts and returns at once; the runnable runs later on the main looper.
     */
    private void runOnUiThread(Runnable runnable) {
        mUiThreadHandler.post(runnable);
    }

    /**
     * Runs only once per player, since stopPlayback is what clears the model; the source URL and
     * dimensions come from the current stream bitrate.
     */
    private void fireIFrameThumbnailPrepared() {
        if (mIFrameThumbnailViewModel == null) {
            mIFrameThumbnailViewModel = new IFrameThumbnailViewModel(getContext());
            mThumbnailUri = mIFrameTrackThumbnailParser
                    .getThumbnailUri(mPlaybackStatistics.getStreamBitrate());
            mIFrameThumbnailViewModel.setSource(mThumbnailUri);
            mIFrameThumbnailViewModel.setThumbnailDimension(mIFrameTrackThumbnailParser
                    .getAspectRatio(mPlaybackStatistics.getStreamBitrate()));
            mLocalThumbnailLister.prepared(mIFrameThumbnailViewModel.getThumbnailView());
        }
    }

    private void notifyScalingModeChanged() {
        OTVLog.i(TAG, "Enter");
        // Scaling-mode listeners are notified only while the surface view is visible, so a mode
        // set while it is hidden reaches no listener.
        if ((mEventMap.containsKey(OTV_EVENT_TYPE_SCALINGMODE))
                && (mSurfaceView.getVisibility() == VISIBLE)) {
            for (Object listener : new ArrayList<>(mEventMap.get(OTV_EVENT_TYPE_SCALINGMODE))) {
                OnScalingModeChangedListener l = (OnScalingModeChangedListener) listener;
                l.onScalingModeChanged(mScalingMode);
            }
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Stored only; the player receives it at the next setVideo call.
     */
    public void setMutualAuthentication(SSLSocketFactory sslSocketFactory) {
        mSslSocketFactory = sslSocketFactory;
    }
}
