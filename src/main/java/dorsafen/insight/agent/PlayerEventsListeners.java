/*
 * Bridges one OTVVideoView to the Insight agent. The constructor registers five event listeners, a
 * network statistics listener and, when automatic content quality is on, a video size listener;
 * stop removes those same objects and clears both references. Info and playback events map to
 * playing, pause, buffering, seeking and stop calls, with an isBuffering flag shared between them
 * so a pause during buffering isn't reported. A bitrate is reported only when a URL change follows
 * a selected-bitrate change. Video size maps to SD, HD, 4K or 8K quality.
 */
package dorsafen.insight.agent;

import android.media.MediaPlayer;

import com.dorsafen.insight.agent.api.ContentQuality;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import dorsafen.insight.agent.utils.AgentUtil;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVVideoView;
import dorsafen.otv.sdk.statistics.HTTPProcessing;
import dorsafen.otv.sdk.statistics.OTVNetworkStatisticsListener;

/**
 * Registers player event listeners on the video view and forwards the events to the Insight agent
 */
public class PlayerEventsListeners {
    private static final String TAG = "PlaybackSession";

    private static final Integer HD_HEIGHT = 720;
    private static final Integer Q4K_WIDTH = 3840;
    private static final Integer Q8K_WIDTH = 7680;

    /**
     * Cleared by stop; the player callbacks check it and only log when it is null.
     */
    private com.dorsafen.insight.agent.Agent agent;

    private OTVVideoView videoView;
    /**
     * Fixed at construction, so stop removes the size listener only when the constructor added it.
     */
    private boolean autoSetContentQuality;
    /**
     * True between the buffering-start and buffering-end info events; while true, the playback
     * listener's pause is not reported.
     */
    private boolean isBuffering = false;

    public PlayerEventsListeners(com.dorsafen.insight.agent.Agent insightAgent, OTVVideoView videoView, AgentConfig agentConfig) {
        this.agent = insightAgent;
        this.videoView = videoView;
        if (agentConfig != null) {
            // A null AgentConfig or a null flag leaves automatic quality off.
            this.autoSetContentQuality = Boolean.TRUE.equals(agentConfig.getAutoSetContentQuality());
        }

        // listener types: 1 info, 2 error, 3 completion, 4 seek complete, 5 playback
        videoView.addEventListener(1, onInfoListener);
        videoView.addEventListener(2, onErrorListener);
        videoView.addEventListener(3, onCompletionListener);
        videoView.addEventListener(4, onSeekCompleteListener);
        videoView.addEventListener(5, onPlaybackListener);

        if (autoSetContentQuality) {
            videoView.addOnVideoSizeChangedListener(videoSizeListener);
        }
        // Without network statistics, no bitrate or available-bitrate reporting happens.
        if (videoView.getNetworkStatistics() != null) {
            videoView.getNetworkStatistics().addNetworkStatisticsListener(networkStatisticsListener);
        }
    }

    private final MediaPlayer.OnInfoListener onInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            return handleInfo(mediaPlayer, what, extra);
        }
    };

    private final MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return handleMediaPlayerError(mp, what, extra);
        }
    };

    private final MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            OTVLog.d(TAG, "onCompletion: ");
            if (agent != null) {
                agent.stop();
            } else {
                OTVLog.w(TAG, "agent is null");
            }
        }
    };

    private final MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            OTVLog.d(TAG, "onSeekComplete: ");
            if (agent != null) {
                agent.seekTo((long) mediaPlayer.getCurrentPosition());
            } else {
                OTVLog.w(TAG, "agent is null");
            }
        }
    };

    private final OTVVideoView.OnPlaybackListener onPlaybackListener = new OTVVideoView.OnPlaybackListener() {
        @Override
        public boolean onPlayback(int what, int extra) {
            OTVLog.d(TAG, "onInfo: what: " + what + ", extra: " + extra);
            if (agent != null) {
                switch (what) {
                    case 100:
                        agent.playing();
                        OTVLog.d(TAG, "OnPlaybackListener:PLAYBACK_EVENT_PLAY");
                        break;
                    case 101:
                        // Ignored while buffering; the buffering-end info event then reports pause
                        // or playing from the view's actual state.
                        if (!isBuffering) {
                            agent.pause();
                            OTVLog.d(TAG, "OnPlaybackListener:PLAYBACK_EVENT_PAUSE");
                        }
                        break;
                    case 102:
                        agent.seeking();
                        OTVLog.d(TAG, "OnPlaybackListener:PLAYBACK_EVENT_SEEKING");
                        break;
                    case 103:
                        // The abort event stops the agent's session, as completion does.
                        agent.stop();
                        OTVLog.d(TAG, "OnPlaybackListener:PLAYBACK_EVENT_ABORT");
                        break;
                }
            } else {
                OTVLog.w(TAG, "agent is null");
            }
            return true;
        }

        @Override
        public void onPlaybackSpeedChanged(float newRate) {
        }
    };

    private OTVNetworkStatisticsListener networkStatisticsListener = new OTVNetworkStatisticsListener() {
        // Kept across callbacks: a selected-bitrate change sets the flag, and the next qualifying
        // URL change reports the bitrate and clears it.
        private AtomicBoolean selectedBitrateChangedReceived = new AtomicBoolean();
        private String videoURL = "";
        private boolean sendEvent = false;

        @Override
        public void errorChanged(int errorCode, String errorText) {
            OTVLog.d(TAG, "NetworkStatisticsListener:ERROR_CHANGED");
        }

        @Override
        public void urlChanged(String url, String stresslessUrl) {
            // A URL with a semicolon is compared with the one recorded at the last bitrate change.
            // With "a;1" recorded, urlChanged("a;1") sends nothing, while "a;2" or any URL without
            // a semicolon sends.
            if (url.contains(";")) {
                if (videoURL.equals(url)) {
                    sendEvent = false;
                } else {
                    sendEvent = true;
                }
            } else {
                sendEvent = true;
            }

            if (selectedBitrateChangedReceived.get() && sendEvent) {
                // The bitrate is read back from the view's adaptive-streaming statistics rather
                // than taken from the earlier callback argument.
                int selectedBitrate = videoView.getNetworkStatistics().getAdaptiveStreaming().getSelectedBitrate();
                agent.setBitrate(selectedBitrate);
                selectedBitrateChangedReceived.set(false);
            }
        }

        @Override
        public void selectedBitrateChanged(int selectedBitrate) {
            // Only URLs containing a semicolon are remembered; others leave videoURL unchanged.
            String url = videoView.getNetworkStatistics().getContentServer().getUrl();
            if (null != url) {
                if (url.contains(";")) {
                    videoURL = url;
                }
            } else {
                OTVLog.d(TAG, "selectedBitrateChanged: URL is NULL!");
            }
            // Set even when the URL is null, so the next URL change can still report.
            selectedBitrateChangedReceived.set(true);
        }

        @Override
        public void availableBitratesChanged(int[] bitrates) {
            // Boxes the ints into a list in order; an empty array gives an empty list.
            ArrayList<Integer> bitrateList = new ArrayList<>();
            for (int i : bitrates) {
                bitrateList.add(i);
            }
            agent.setAvailableBitrates(bitrateList);
        }

        @Override
        public void httpProcessingEnded(HTTPProcessing httpProcessing) {
            OTVLog.d(TAG, "NetworkStatisticsListener:HTTP_PROCESSING_ENDED");
        }
    };

    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (agent != null && videoView != null) {
                // Height decides SD first, then width picks the tier. For example, 720x576 gives
                // SD, 1280x720 gives HD, 3840x2160 gives Q4K and 7680x4320 gives Q8K.
                if (height < HD_HEIGHT) {
                    agent.setContentQuality(ContentQuality.SD);
                } else {
                    if (width < Q4K_WIDTH) {
                        agent.setContentQuality(ContentQuality.HD);
                    } else if (width < Q8K_WIDTH) {
                        agent.setContentQuality(ContentQuality.Q4K);
                    } else if (width >= Q8K_WIDTH) {
                        agent.setContentQuality(ContentQuality.Q8K);
                    } else {
                        agent.setContentQuality(ContentQuality.UNKNOWN);
                    }
                }
            } else if (agent == null && videoView == null) {
                OTVLog.w(TAG, "agent and videoView are null");
            } else if (agent == null) {
                OTVLog.w(TAG, "agent is null");
            } else {
                OTVLog.w(TAG, "videoView is null");
            }
        }
    };

    /**
     * Returns true for every event, so each info event counts as handled.
     */
    private boolean handleInfo(MediaPlayer mediaPlayer, int what, int extra) {
        OTVLog.d(TAG, "What: (onInfo) " + what + ",Extra: " + extra);
        if (agent != null && videoView != null) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    agent.playing();
                    OTVLog.d(TAG, "OnInfoListener:MEDIA_INFO_VIDEO_RENDERING_START");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    isBuffering = true;
                    agent.buffering();
                    OTVLog.d(TAG, "OnInfoListener:MEDIA_INFO_BUFFERING_START");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    isBuffering = false;
                    // Buffering end reports pause or playing from whether the view plays now,
                    // which covers any pause skipped while buffering.
                    if (!videoView.isPlaying()) {
                        agent.pause();
                    } else {
                        agent.playing();
                    }
                    OTVLog.d(TAG, "OnInfoListener:MEDIA_INFO_BUFFERING_END");
                    break;
                case 799:
                    // Reports buffering without setting isBuffering, so pause events still get
                    // through after this one.
                    agent.buffering();
                    OTVLog.d(TAG, "OnInfoListener:MEDIA_INFO_STALLED");
                    break;
                case 798:
                    // Calls play(), not the playing() used for rendering start.
                    agent.play();
                    OTVLog.d(TAG, "OnInfoListener:MEDIA_INFO_LOAD_START");
                    break;
            }
        } else {
            if (agent == null && videoView == null) {
                OTVLog.w(TAG, "agent and videoView are null");
            } else if (agent == null) {
                OTVLog.w(TAG, "agent is null");
            } else if (videoView == null) {
                OTVLog.w(TAG, "videoView is null");
            }
        }
        return true;
    }

    /**
     * Public so other code can route errors here; returning true tells MediaPlayer the error was
     * handled.
     */
    public boolean handleMediaPlayerError(MediaPlayer mp, int what, int extra) {
        if (agent != null) {
            AgentUtil.reportMediaPlayerError(agent, mp, what, extra);
        } else {
            OTVLog.w(TAG, "agent is null");
        }
        return true;
    }

    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // handleInfo always returns true, so its result is dropped and true returned directly.
        handleInfo(mp, what, extra);
        return true;
    }

    /**
     * Removes the exact listener objects the constructor registered; afterwards the null-checking
     * callbacks only log.
     */
    public void stop() {
        if (videoView != null) {
            if (videoView.getNetworkStatistics() != null) {
                videoView.getNetworkStatistics().removeNetworkStatisticsListener(networkStatisticsListener);
            }
            videoView.removeEventListener(1, onInfoListener);
            videoView.removeEventListener(2, onErrorListener);
            videoView.removeEventListener(3, onCompletionListener);
            videoView.removeEventListener(4, onSeekCompleteListener);
            videoView.removeEventListener(5, onPlaybackListener);
            if (autoSetContentQuality) {
                videoView.removeOnVideoSizeChangedListener(videoSizeListener);
            }
        } else {
            OTVLog.w(TAG, "Error while stopping, videoView is null");
        }
        // Cleared even when videoView was already null, so a second stop only logs.
        agent = null;
        videoView = null;
    }
}
