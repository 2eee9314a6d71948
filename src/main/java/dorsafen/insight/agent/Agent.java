/*
 * Wraps the Insight agent for one player view. The constructors fix an InsightConfig. startSession
 * fetches the shared InsightAgent instance, initialises it with that config and user info,
 * attaches player, analytics and DRM network listeners, and starts a one-second progress timer.
 * Between startSession and stopSession or release, the public setters forward values straight to
 * that instance, so they need a started session. The offset from live is kept locally, so it can
 * be set before a session and replayed at start. stopSession stops the instance but keeps the
 * reference, while release terminates it and drops it.
 */
package dorsafen.insight.agent;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import com.dorsafen.insight.agent.InsightAgent;
import com.dorsafen.insight.agent.InsightConfig;
import com.dorsafen.insight.agent.api.ContentInformation;
import com.dorsafen.insight.agent.api.ContentQuality;
import com.dorsafen.insight.agent.api.UserInfo;
import com.dorsafen.insight.agent.api.enums.MediaType;
import com.dorsafen.insight.agent.api.enums.RequestType;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import dorsafen.insight.agent.utils.AgentUtil;
import dorsafen.insight.agent.utils.ContentInfoHolder;
import dorsafen.insight.agent.utils.UserInfoHolder;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVVideoView;
import dorsafen.otv.sdk.drm.MediaDrmNetworkEventListener;
import dorsafen.otv.sdk.drm.OTVCommonMediaDrmCallback;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.statistics.InsightAnalyticsListener;

public class Agent {
    private static final String TAG = "Agent";

    /**
     * Null until the first startSession and again after release; the forwarding setters
     * dereference it without a check, so they must follow startSession.
     */
    private com.dorsafen.insight.agent.Agent insightAgent;
    /**
     * True from the end of startSession until stopSession or release; decides whether
     * setOffsetFromLive forwards at once or only stores.
     */
    private boolean sessionStarted;

    /**
     * Replayed by startSession, so a session started without any setOffsetFromLive call gets
     * offset 0.
     */
    private Long mOffsetFromLive = (long) 0;
    private OTVVideoView mVideoView;
    private Context mContext;
    private InsightConfig config;
    /**
     * Stays null for the deviceId constructors and the two-argument InsightConfig constructor; it
     * is passed as is to PlayerEventsListeners and AgentUtil.getContent.
     */
    private AgentConfig wrapperConfig;
    private InsightAnalyticsListener mAnalyticlistener;
    private PlayerEventsListeners eventsListeners;
    private Handler updateHandler;
    private Timer progressTimer;
    /**
     * Cumulative frame-drop count seen at the last tick; reset whenever a new timer is created, so
     * deltas are measured per timer.
     */
    private int lastFramedrops = 0;

    @Deprecated
    public Agent(Context context) {
        // The String cast selects the deviceId overload, since null would also fit the
        // InsightConfig constructor.
        this(context, (String) null);
    }

    public Agent(Context context, String deviceId) {
        this(context, deviceId, false);
    }

    public Agent(Context context, String deviceId, boolean enableIntegrationMode) {
        mContext = context;
        // The flag given here may still be cleared by checkIntegrationMode below.
        config = AgentUtil.getAgentConfig(context, deviceId, enableIntegrationMode);
        checkIntegrationMode();
    }

    public Agent(Context context, InsightConfig insightConfig) {
        this(context, insightConfig, null);
    }

    public Agent(Context context, InsightConfig insightConfig, AgentConfig agentConfig) {
        mContext = context;
        config = insightConfig;
        wrapperConfig = agentConfig;
        checkIntegrationMode();
    }

    /**
     * Integration mode can stay on only in integration SDK builds; otherwise a TRUE mode is
     * replaced with false, while a null config or a false or null mode is left untouched.
     */
    private void checkIntegrationMode() {
        if (!AgentUtil.isIntegrationVersion()) {
            if (config != null && Boolean.TRUE.equals(config.getIntegrationMode())) {
                config = AgentUtil.setIntegrationMode(config, false);
            }
        }
    }

    /**
     * A timer already running is kept as is, so a repeated startSession keeps its frame-drop
     * baseline too.
     */
    private void initProgressReporting() {
        if (progressTimer == null) {
            lastFramedrops = 0;
            // Timer runs its task on its own thread; this handler moves each tick onto the main
            // looper, where the view is queried.
            updateHandler = new Handler(mContext.getMainLooper());
            progressTimer = new Timer();
            Runnable progressRunnable = () -> {
                if (insightAgent != null && mVideoView != null) {
                    insightAgent.setPosition((long) mVideoView.getCurrentPosition());

                    // The count is cumulative. If the last tick saw 12 and now 15, then 3 are
                    // added and 15 becomes the baseline. A count at or below the baseline adds
                    // nothing.
                    int renderingFramedrop = mVideoView.getRenderingStatistics().getFrameDrops();
                    int previousFramedrops = lastFramedrops;
                    if (renderingFramedrop > previousFramedrops) {
                        lastFramedrops = renderingFramedrop;
                        // report only the frames dropped since the last tick
                        insightAgent.addFramedrops(renderingFramedrop - previousFramedrops);
                    }
                }
            };
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // releaseProgressReporting nulls the handler, so a tick firing after cancel
                    // posts nothing.
                    if (updateHandler != null) {
                        updateHandler.post(progressRunnable);
                    }
                }
            };
            // The first tick comes after 1000 ms, then one every 1000 ms with fixed delay.
            progressTimer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Runs after startSession assigns the new view; a fresh analytics listener is created per
     * session and kept so it can be removed later.
     */
    private void registerNetworkListeners() {
        if (mVideoView != null) {
            addMediaDrmNetworkEventListener();
            mAnalyticlistener = new InsightAnalyticsListener(this);
            mVideoView.addAnalyticsListener(mAnalyticlistener);
        }
    }

    /**
     * set the current bitrate on the library
     */
    public void setBitrate(Integer bitrate) {
        // Like the other forwarding setters, this needs insightAgent set by startSession.
        insightAgent.setBitrate(bitrate);
    }

    /**
     * set the current bitrate on the library
     */
    public void setBitrate(Integer bitrate, String tag, String audioLanguage) {
        insightAgent.setBitrate(bitrate, tag, audioLanguage);
    }

    /**
     * set the currently played audio language on the library
     */
    public void setAudioLanguage(String audioLanguage) {
        insightAgent.setAudioLanguage(audioLanguage);
    }

    /**
     * set the currently played subtitle language on the library
     */
    public void setSubtitleLanguage(String subtitleLanguage) {
        insightAgent.setSubtitleLanguage(subtitleLanguage);
    }

    /**
     * set the content quality
     */
    public void setContentQuality(ContentQuality ContentQuality) {
        insightAgent.setContentQuality(ContentQuality);
    }

    /**
     * set the FPS
     */
    public void setFramesPerSecond(Integer fps) {
        insightAgent.setFramesPerSecond(fps);
    }

    /**
     * Notifies the Agent of the offset for live playback
     */
    public void setOffsetFromLive(Integer offsetFromLive) {
        // Stored even without a session so startSession can apply it; forwarded now only while a
        // session runs.
        mOffsetFromLive = Long.valueOf(offsetFromLive.intValue());
        if (sessionStarted) {
            insightAgent.setOffsetFromLive((long) offsetFromLive.intValue());
        }
    }

    public void startSession(OTVVideoView videoView, ContentInfoHolder contentInfoHolder) {
        startSession(videoView, contentInfoHolder, null);
    }

    public void startSession(OTVVideoView videoView, ContentInfoHolder contentInfoHolder, UserInfoHolder userInfoHolder) {
        // The same shared instance is fetched on every start, including after release.
        insightAgent = InsightAgent.getInstance();
        // Removes an analytics listener left by an earlier startSession from the view it was added to.
        if (mVideoView != null && mAnalyticlistener != null) {
            mVideoView.removeAnalyticsListener(mAnalyticlistener);
        }
        // The view is replaced only after the old listener has been taken off the previous view.
        mVideoView = videoView;
        initProgressReporting();
        UserInfo userInfo = AgentUtil.getUserInfo(userInfoHolder);
        // Initialised before event listeners are attached and before content information is set.
        insightAgent.initialise(mContext, config, userInfo);

        // Detaches the previous view's listeners so two sets never report at once.
        if (eventsListeners != null) {
            eventsListeners.stop();
        }
        eventsListeners = new PlayerEventsListeners(insightAgent, videoView, wrapperConfig);
        registerNetworkListeners();

        // Content depends on wrapperConfig, which may be null, and on the integration mode
        // resolved in the constructor.
        ContentInformation contentInfo = AgentUtil.getContent(contentInfoHolder, wrapperConfig, config.getIntegrationMode());

        insightAgent.setContentInformation(contentInfo);
        // Replays any offset stored before or between sessions.
        insightAgent.setOffsetFromLive(mOffsetFromLive);

        boolean isIntegrationModeEnabled = Boolean.TRUE.equals(config.getIntegrationMode());
        OTVLog.i(TAG, new StringBuilder("Insight Agent Started with deviceId: ").append(config.getDeviceId()).append(" integration mode: ").append(isIntegrationModeEnabled).toString());
        // Set last, so setOffsetFromLive forwards directly only once setup is complete.
        sessionStarted = true;
    }

    /**
     * Replaces the content information mid-session; like the setters, it needs insightAgent set.
     */
    public void updateContent(ContentInfoHolder holder) {
        ContentInformation contentInfo = AgentUtil.getContent(holder, wrapperConfig, config.getIntegrationMode());
        insightAgent.setContentInformation(contentInfo);
    }

    /**
     * To stop the playbackSession
     */
    public void stopSession() {
        // Cancelling the timer first stops position and frame-drop ticks before the agent is
        // stopped.
        releaseProgressReporting();
        if (eventsListeners != null) {
            eventsListeners.stop();
            eventsListeners = null;
        }
        // Stops the instance but keeps the reference; release terminates it and clears it instead.
        if (insightAgent != null) {
            removeMediaDrmNetworkEventListener();
            mVideoView.removeAnalyticsListener(mAnalyticlistener);
            insightAgent.stop();
        }
        sessionStarted = false;
    }

    /**
     * Can be used to terminate the entire agent.It cannot be resumed unless startSession method is
     * called again
     */
    public void release() {
        releaseProgressReporting();
        if (eventsListeners != null) {
            eventsListeners.stop();
            eventsListeners = null;
        }
        if (insightAgent != null) {
            removeMediaDrmNetworkEventListener();
            if (mAnalyticlistener != null) {
                mVideoView.removeAnalyticsListener(mAnalyticlistener);
            }
            // After terminate the reference is dropped, so forwarding setters work again only
            // after a new startSession.
            insightAgent.terminate();
            insightAgent = null;
        }
        sessionStarted = false;
    }

    /**
     * Nulling the timer lets the next initProgressReporting build a new one and reset the
     * frame-drop baseline.
     */
    private void releaseProgressReporting() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
            updateHandler = null;
        }
    }

    /**
     * Method to track error if any
     */
    public void addErrorEvent(Integer errorCode, String errorMessage) {
        insightAgent.addErrorEvent(errorCode, errorMessage);
    }

    /**
     * Method to track errors from onError callbacks of Android MediaPlayer
     */
    public void addMediaPlayerError(MediaPlayer mediaPlayer, int what, int extra) {
        // The translation of the MediaPlayer what and extra codes is left to AgentUtil, with the
        // current agent instance.
        AgentUtil.reportMediaPlayerError(insightAgent, mediaPlayer, what, extra);
    }

    /**
     * Method to track network events
     */
    public void addNetworkEvent(Integer responseCode, String url, java.util.Map<String, String> httpHeaders, RequestType requestType, MediaType mediaType, Long responseStartTime, Long responseEndTime) {
        insightAgent.addNetworkEvent(responseCode, url, httpHeaders, requestType, mediaType, responseStartTime, responseEndTime);
    }

    public void addMediaDrmNetworkEventListener() {
        if (mVideoView != null) {
            OTVMediaDrmCallback mediaDrmCallback = mVideoView.getMediaDrmCallback();
            // Only an OTVCommonMediaDrmCallback accepts network listeners; with any other or no
            // callback, DRM traffic isn't reported.
            if (mediaDrmCallback != null && mediaDrmCallback instanceof OTVCommonMediaDrmCallback) {
                ((OTVCommonMediaDrmCallback) mediaDrmCallback).addMediaDrmNetworkEventListener(mDrmNetworkListener);
            }
        }
    }

    public void removeMediaDrmNetworkEventListener() {
        if (mVideoView != null) {
            OTVMediaDrmCallback mediaDrmCallback = mVideoView.getMediaDrmCallback();
            if (mediaDrmCallback != null && mediaDrmCallback instanceof OTVCommonMediaDrmCallback) {
                ((OTVCommonMediaDrmCallback) mediaDrmCallback).removeMediaDrmNetworkEventListener(mDrmNetworkListener);
            }
        }
    }

    /**
     * One instance is used for both add and remove, so removal matches the registered listener.
     */
    private final MediaDrmNetworkEventListener mDrmNetworkListener = new MediaDrmNetworkEventListener() {

        @Override
        public void onKeyRequestCompleted(Integer responseCode, String url,
                                          Map<String, String> httpHeaders, long responseStartTime, long responseEndTime) {
            // Key requests are reported as LICENCE requests of unknown media type.
            addNetworkEvent(responseCode, url, httpHeaders, RequestType.LICENCE, MediaType.UNKNOWN, responseStartTime, responseEndTime);
        }

        @Override
        public void onProvisionCompleted(Integer responseCode, String url,
                                         Map<String, String> httpHeaders, long responseStartTime, long responseEndTime) {
            // Provisioning requests carry the UNKNOWN request type.
            addNetworkEvent(responseCode, url, httpHeaders, RequestType.UNKNOWN, MediaType.UNKNOWN, responseStartTime, responseEndTime);
        }
    };

}
