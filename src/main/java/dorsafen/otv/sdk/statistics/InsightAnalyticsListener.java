/*
 * Reports each finished or failed media load of an ExoPlayer player to an Insight Agent as a
 * network event, and ignores every other player callback. On each load callback, the response
 * headers are flattened into a string map, and as a side effect an HTTP status is parsed into the
 * shared mHttpStatusCode field; a zero there is replaced by 200 on completion or 400 on error.
 * Data and track types map to Insight request and media types, and boot clock times become epoch
 * start and end times before the event goes to the agent and to the log.
 */
package dorsafen.otv.sdk.statistics;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.dorsafen.insight.agent.api.enums.MediaType;
import com.dorsafen.insight.agent.api.enums.RequestType;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorsafen.insight.agent.Agent;
import dorsafen.otv.sdk.OTVLog;

public class InsightAnalyticsListener implements AnalyticsListener {
    private static final String TAG = "InsightAnalytics";
    /**
     * Status sent for a completed load whose headers yielded no status code.
     */
    private static final int NETWORK_STATUS_SUCCESS = 200;
    /**
     * Status sent for a failed load whose headers yielded no status code, for instance when the
     * header map is empty.
     */
    private static final int NETWORK_STATUS_ERROR = 400;
    /**
     * Receives every network event; it is given by the caller and never replaced.
     */
    private final Agent mInsightAgent;
    /**
     * Offset from the boot clock to the wall clock, captured once at construction. Adding a load's
     * elapsedRealtimeMs to it gives epoch time. If the wall clock reads 10,000,000 and 4,000 ms
     * have passed since boot, the offset is 9,996,000, and an event at elapsed 5,000 occurs at
     * 10,001,000. Later wall clock changes are not picked up.
     */
    private final long mEpochBootTimeMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    /**
     * Scratch value shared between the header reader and the two load callbacks: the reader writes
     * it and the callback reads it right after, so the header read must come before the check.
     * Zero means no status was found in the headers.
     */
    private Integer mHttpStatusCode;

    /**
     * The agent is not checked here; a null agent makes each load callback throw
     * NullPointerException when it calls addNetworkEvent.
     */
    public InsightAnalyticsListener(Agent agent) {
        this.mInsightAgent = agent;
    }

    /**
     * Joins the values of each header with commas, so a header with values "a" and "b" becomes
     * "a,b", and a header with no values maps to an empty string. An empty header map gives an
     * empty result and leaves the status at zero. The header name must match exactly, case
     * included.
     */
    private Map<String, String> getHttpResponseHeaderFromLoadData(@NonNull LoadEventInfo loadEventInfo) {
        Map<String, String> result = new HashMap<>();
        Map<String, List<String>> responseHeaders = loadEventInfo.responseHeaders;
        // Reset on every call so that a status parsed for an earlier load is never reused for this
        // one.
        mHttpStatusCode = 0;
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            String key = header.getKey();
            List<String> headerValues = header.getValue();
            String value = new String();
            for (String headerValue : headerValues) {
                // A comma goes only between values, so a single value is kept as it is.
                if (!value.isEmpty()) {
                    value = value + ",";
                }
                value = value + headerValue;
            }
            result.put(key, value);

            // The status code is the last space-separated token of the response source header
            if (key.equals("X-Android-Response-Source") && (value.contains("NETWORK") || value.contains("CACHE"))) {
                // For the value "NETWORK 404", lastIndexOf(' ') is 7 and the substring from 8 is
                // "404", so the status becomes 404. If the last token is not a number, parseInt
                // throws NumberFormatException and the exception leaves the load callback.
                mHttpStatusCode = Integer.parseInt(value.substring(value.lastIndexOf(' ') + 1));
            }
        }

        return result;
    }

    /**
     * Depends only on dataType; each load callback calls it twice, once for the agent and once for
     * the log, and both calls give the same result.
     */
    private RequestType getRequestTypeFromLoadData(@NonNull MediaLoadData loadEventData) {
        RequestType requestType;
        // Maps the data type of the load to the Insight request type
        switch (loadEventData.dataType) {
            // These two codes get UNKNOWN explicitly, the same result the default branch gives to
            // any code not listed, such as 7 or a negative value.
            case 0:
            case 6:
                requestType = RequestType.UNKNOWN;
                break;
            case 4:
                requestType = RequestType.MANIFEST;
                break;
            // Two different codes both count as SEGMENT requests.
            case 1:
            case 2:
                requestType = RequestType.SEGMENT;
                break;
            case 3:
                requestType = RequestType.LICENCE;
                break;
            case 5:
                requestType = RequestType.TIME;
                break;
            default:
                requestType = RequestType.UNKNOWN;
        }

        return requestType;
    }

    /**
     * Depends only on trackType; codes 1, 2 and 3 are mapped, and any other code, such as 0 or 4,
     * becomes UNKNOWN.
     */
    private MediaType getMediaTypeFromLoadData(@NonNull MediaLoadData loadEventData) {
        MediaType mediaType;
        // Maps the track type of the load to the Insight media type
        switch (loadEventData.trackType) {
            case 1:
                mediaType = MediaType.AUDIO;
                break;
            case 2:
                mediaType = MediaType.VIDEO;
                break;
            case 3:
                mediaType = MediaType.SUBTITLE;
                break;
            default:
                mediaType = MediaType.UNKNOWN;
        }

        return mediaType;
    }

    /**
     * Nothing is recorded when a load starts; its start time is instead derived once it ends, from
     * the end time minus the load duration.
     */
    @Override
    public void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData loadEventData) {
    }

    /**
     * The IOException and the wasCanceled flag are never read, so canceled and failed loads are
     * reported in the same way.
     */
    @Override
    public void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData loadEventData, IOException error, boolean wasCanceled) {
        // Must run before the status check below, because this call resets mHttpStatusCode and
        // then sets it.
        Map<String, String> httpResponseHeaders = getHttpResponseHeaderFromLoadData(loadEventInfo);

        // Only a missing status becomes 400; a parsed status is kept, so "NETWORK 404" is reported
        // as 404.
        if (mHttpStatusCode == 0) {
            mHttpStatusCode = NETWORK_STATUS_ERROR;
        }

        // Times are epoch milliseconds with elapsedRealtimeMs treated as the end of the load. With
        // an offset of 9,996,000, elapsed 5,000 and a duration of 300, the start is 10,000,700 and
        // the end is 10,001,000.
        mInsightAgent.addNetworkEvent(
                mHttpStatusCode,
                loadEventInfo.uri.toString(),
                httpResponseHeaders,
                getRequestTypeFromLoadData(loadEventData),
                getMediaTypeFromLoadData(loadEventData),
                mEpochBootTimeMs + loadEventInfo.elapsedRealtimeMs - loadEventInfo.loadDurationMs,
                mEpochBootTimeMs + loadEventInfo.elapsedRealtimeMs
        );

        // Logged at error level; the request and media types are computed again for the message.
        OTVLog.e(TAG, "onLoadError " + loadEventInfo.uri.toString()
                + " RequestType:" + getRequestTypeFromLoadData(loadEventData)
                + " MediaType:" + getMediaTypeFromLoadData(loadEventData)
                + " TimeConsumed:" + loadEventInfo.loadDurationMs
        );
    }

    /**
     * Timed metadata is not reported.
     */
    @Override
    public void onMetadata(AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    /**
     * Follows the same steps as onLoadError, but with 200 as the fallback status and an info level
     * log.
     */
    @Override
    public void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData loadEventData) {
        Map<String, String> httpResponseHeaders = getHttpResponseHeaderFromLoadData(loadEventInfo);

        // A parsed status is kept, so a completed load can still be reported with a status other
        // than 200, such as 304 from "CACHE 304".
        if (mHttpStatusCode == 0) {
            mHttpStatusCode = NETWORK_STATUS_SUCCESS;
        }

        // Same epoch time arithmetic as in onLoadError: start is the offset plus elapsed time
        // minus duration, end is the offset plus elapsed time.
        mInsightAgent.addNetworkEvent(
                mHttpStatusCode,
                loadEventInfo.uri.toString(),
                httpResponseHeaders,
                getRequestTypeFromLoadData(loadEventData),
                getMediaTypeFromLoadData(loadEventData),
                mEpochBootTimeMs + loadEventInfo.elapsedRealtimeMs - loadEventInfo.loadDurationMs,
                mEpochBootTimeMs + loadEventInfo.elapsedRealtimeMs
        );

        // Logged at info level, with the same fields as the error log.
        OTVLog.i(TAG, "onLoadCompleted " + loadEventInfo.uri.toString()
                + " RequestType:" + getRequestTypeFromLoadData(loadEventData)
                + " MediaType:" + getMediaTypeFromLoadData(loadEventData)
                + " TimeConsumed:" + loadEventInfo.loadDurationMs
        );
    }

    /**
     * Only the completed and error load callbacks report to the agent; this override and every
     * other empty one down to the end of the class discard their events.
     */
    @Override
    public void onDrmKeysLoaded(AnalyticsListener.EventTime eventTime) {
    }

    public void onMaxSeekToPreviousPositionChanged(AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onDrmKeysRestored(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void onDrmKeysRemoved(AnalyticsListener.EventTime eventTime) {
    }

    public void onSeekBackIncrementChanged(AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {
    }

    @Override
    public void onVolumeChanged(AnalyticsListener.EventTime eventTime, float volume) {
    }

    public void onSeekForwardIncrementChanged(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
    }

    public void onShuffleModeChanged(AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
    }

    /**
     * The deprecated overload and the newer one that takes a DecoderReuseEvaluation are both
     * empty, so no input format change is reported through either.
     */
    @Override
    @Deprecated
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
    }

    @Override
    public void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    @Override
    public void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
    }

    @Override
    public void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
    }

    @Override
    public void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
    }

    @Override
    public void onAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands availableCommands) {
    }

    @Override
    public void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    /**
     * Like its newer overload below, this deprecated decoder callback does nothing.
     */
    @Override
    @Deprecated
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    @Override
    public void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception audioSinkError) {
    }

    @Override
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
    }

    @Override
    public void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
    }

    /**
     * Dropped frames are not counted or reported.
     */
    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    @Override
    public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime, int state) {
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
    }

    /**
     * A canceled load sends nothing from here; only loads that reach onLoadError or
     * onLoadCompleted produce a network event.
     */
    @Override
    public void onLoadCanceled(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData loadEventData) {
    }

    @Deprecated
    public void onDecoderEnabled(AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    @Override
    public void onCues(AnalyticsListener.EventTime eventTime, CueGroup cues) {
    }

    /**
     * Bandwidth estimates are not forwarded; each event carries only per load times.
     */
    @Override
    public void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    @Override
    @Deprecated
    public void onLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
    }

    @Override
    public void onRepeatModeChanged(AnalyticsListener.EventTime eventTime, int repeatMode) {
    }

    @Override
    public void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height) {
    }

    @Override
    public void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Override
    public void onTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracks) {
    }

    @Override
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Override
    public void onMediaItemTransition(AnalyticsListener.EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {
    }

    @Override
    public void onDrmSessionReleased(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void onPositionDiscontinuity(AnalyticsListener.EventTime oldEventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public void onPlaylistMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    /**
     * The batched event callback is empty; reporting depends only on the individual load
     * callbacks.
     */
    @Override
    public void onEvents(Player player, AnalyticsListener.Events events) {
    }

    @Override
    public void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    @Override
    public void onTimelineChanged(AnalyticsListener.EventTime eventTime, int reason) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * Both onCues overloads, the list form and the CueGroup form, are empty.
     */
    @Override
    @Deprecated
    public void onCues(AnalyticsListener.EventTime eventTime, List<Cue> cues) {
    }

    @Override
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
    }

    @Deprecated
    public void onDecoderInitialized(AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializedTimestampMs) {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
    }

    @Override
    @Deprecated
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
    }

    @Override
    public void onDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
    }

    @Override
    public void onPlayWhenReadyChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
    }

    @Override
    public void onAudioPositionAdvancing(AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
    }

    /**
     * Neither onPositionDiscontinuity overload reports anything.
     */
    @Override
    @Deprecated
    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, int reason) {
    }

    /**
     * Playback state changes are not sent to the agent.
     */
    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
    }

    public void onAudioAttributesChanged(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }

    @Override
    @Deprecated
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs) {
    }

    @Override
    public void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Override
    @Deprecated
    public void onSeekStarted(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void onDeviceVolumeChanged(AnalyticsListener.EventTime eventTime, int volume, boolean muted) {
    }

    @Override
    public void onTrackSelectionParametersChanged(AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public void onUpstreamDiscarded(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * Player errors are not reported here or in onPlayerError; failures reach the agent only as
     * load errors.
     */
    @Override
    public void onPlayerErrorChanged(AnalyticsListener.EventTime eventTime, @Nullable PlaybackException error) {
    }

    public void onAudioSessionIdChanged(AnalyticsListener.EventTime eventTime, int audioSessionId) {
    }

    @Override
    public void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
    }

    @Deprecated
    public void onSeekProcessed(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
    }

    @Override
    public void onMediaMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    @Override
    public void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Override
    public void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * Audio underruns are not reported.
     */
    @Override
    public void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    @Deprecated
    public void onDecoderDisabled(AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public void onDecoderInputFormatChanged(AnalyticsListener.EventTime eventTime, int trackType, Format format) {
    }

    @Override
    public void onDrmSessionManagerError(AnalyticsListener.EventTime eventTime, Exception error) {
    }

    /**
     * The deprecated size callback is empty, like the newer VideoSize overload.
     */
    @Override
    @Deprecated
    public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
