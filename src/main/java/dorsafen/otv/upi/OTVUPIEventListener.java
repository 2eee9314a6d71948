/*
 * Logs player events as readable text, giving default handling that a subclass can keep for any
 * callback it does not override. Each callback turns its arguments into one or more OTVLog lines
 * under TAG. Bit-field arguments in onLoad and onStatisticsUpdate are decoded one bit at a time
 * into named flags. onTracksChanged builds a line for each track through makeTrackString, which
 * combines makeEncodeString and makeCharacteristicsString. The class keeps no mutable state, so
 * callbacks can arrive in any order. onError logs at error level, the thumbnail callbacks at info
 * level, and the rest at debug level.
 */
package dorsafen.otv.upi;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

/**
 * String.format is called here without a Locale, so numbers are formatted in the device's default
 * locale; the annotation silences the lint warning about that.
 */
@SuppressLint("DefaultLocale")
public abstract class OTVUPIEventListener implements IOTVUPIEventListener {
    private static final String TAG = "OTVUPIEventListener";
    /**
     * Shared template for the per-flag lines in onLoad: the first %s takes one of the ONLOAD_*
     * labels and the second takes "true" or FALSE_TEXT.
     */
    private static final String ON_LOAD = "onLoad - %s = %s";
    private static final String ONLOAD_CAN_PLAY_REVERSE = "can play reverse";
    private static final String ONLOAD_CAN_PLAY_FAST_FORWARD = "can play forward";
    private static final String ONLOAD_CAN_PLAY_SLOW_FORWARD = "can play slow forward";
    private static final String ONLOAD_CAN_PLAY_SLOW_REVERSE = "can play slow reverse";
    private static final String ONLOAD_CAN_STEP_BACKWARD = "can step backward";
    private static final String ONLOAD_CAN_STEP_FORWARD = "can step forward";
    private static final String FALSE_TEXT = "false";
    private static final String ENABLED = "enabled";
    private static final String DISABLED = "disabled";

    // type: 0 = subtitles, 1 = audio, 2 = video
    private @NonNull String makeEncodeString(int encodeType, int type) {
        String string;

        switch (type) {
            case 0:
                switch (encodeType) {
                    case 0:
                        string = "DVB Bitmap";
                        break;
                    case 1:
                        string = "CC608";
                        break;
                    case 2:
                        string = "CC708";
                        break;
                    case 3:
                        string = "ID3";
                        break;
                    case 4:
                        string = "SMPTE";
                        break;
                    case 5:
                        string = "SRT";
                        break;
                    case 6:
                        string = "WebVTT";
                        break;
                    default:
                        string = String.format("Unrecognised subtitles (%d)", encodeType);
                        break;
                }
                break;
            case 1:
                switch (encodeType) {
                    case 0:
                        string = "AAC";
                        break;
                    case 1:
                        string = "AC3";
                        break;
                    case 2:
                        string = "DTS";
                        break;
                    case 3:
                        string = "MPEG";
                        break;
                    default:
                        string = String.format("Unrecognised audio track (%d)", encodeType);
                        break;
                }
                break;
            case 2:
                switch (encodeType) {
                    case 0:
                        string = "AVC / H.264";
                        break;
                    case 1:
                        string = "HEVC / H.265";
                        break;
                    default:
                        string = String.format("Unrecognised video track (%d)", encodeType);
                        break;
                }
                break;

            // A type outside 0 to 2 reports both numbers, so type 3 with encodeType 1 gives
            // "Unrecognised type and track (3, 1)"; this branch is last, so it needs no break.
            default:
                string = String.format("Unrecognised type and track (%d, %d)", type, encodeType);
        }
        return string;
    }

    /**
     * Quotes each characteristic and joins them with ", ", so {"main", "dub"} becomes "'main',
     * 'dub'".
     */
    private @NonNull String makeCharacteristicsString(@NonNull String[] characteristics) {
        StringBuilder string = new StringBuilder();

        // An empty array returns at once, because the first element is appended before the loop
        // and would otherwise be read out of range.
        if (characteristics.length < 1) {
            return "";
        }
        string.append("'").append(characteristics[0]).append("'");
        for (int index = 1; index < characteristics.length; index++) {
            string.append(", '").append(characteristics[index]).append("'");
        }
        return string.toString();
    }

    /**
     * The type must use the same 0/1/2 coding as makeEncodeString, because it decides which codec
     * table mEncodeType is looked up in.
     */
    private @NonNull String makeTrackString(@NonNull TrackInfo track, int type) {

        return String.format("{%s, %s, %s, %s}",
                track.mTitle,
                makeEncodeString(track.mEncodeType, type),
                track.mLanguage,
                makeCharacteristicsString(track.mCharacteristics));
    }

    @Override
    public void onAudioTrackSelected(int index) {
        OTVLog.d(TAG, "onAudioTrackSelected - index: " + index);
    }

    @Override
    public void onBitratesAvailable(int[] availableBitrates) {
        OTVLog.d(TAG, "AvailableBitrates: " + Arrays.toString(availableBitrates));
    }

    @Override
    public void onDownloadResolutionChanged(Pair<Integer, Integer> resolution) {
        OTVLog.d(TAG, "onDownloadResolutionChanged - resolution: " + resolution);
    }

    @Override
    public void onEnd() {
        OTVLog.d(TAG, "OnEnd");
    }

    @Override
    public void onError(@NonNull OTVUPIError error) {
        OTVLog.e(TAG, "onError " + error);
    }

    /**
     * The low byte of states is logged first as two hex digits, then each bit is logged as a flag.
     * For example, states 0x13 sets bits 0x01, 0x02 and 0x10, so "can play reverse", "can play
     * forward" and "can step backward" are true and the other three are false.
     */
    @Override
    public void onLoad(int duration, int states, @NonNull NaturalSize naturalSize) {
        // Masking with 0xff keeps only the low eight bits in the hex dump; bits above 0x20 are not
        // decoded by the lines that follow.
        OTVLog.d(TAG, String.format("onLoad - duration: %d, flags: 0x%02X", duration, states & 0xff));
        OTVLog.d(TAG, String.format(ON_LOAD, ONLOAD_CAN_PLAY_REVERSE, (states & 0x01) != 0 ? "true" : FALSE_TEXT));
        OTVLog.d(TAG, String.format(ON_LOAD, ONLOAD_CAN_PLAY_FAST_FORWARD, (states & 0x02) != 0 ? "true" : FALSE_TEXT));
        OTVLog.d(TAG, String.format(ON_LOAD, ONLOAD_CAN_PLAY_SLOW_FORWARD, (states & 0x04) != 0 ? "true" : FALSE_TEXT));
        OTVLog.d(TAG, String.format(ON_LOAD, ONLOAD_CAN_PLAY_SLOW_REVERSE, (states & 0x08) != 0 ? "true" : FALSE_TEXT));
        OTVLog.d(TAG, String.format(ON_LOAD, ONLOAD_CAN_STEP_BACKWARD, (states & 0x10) != 0 ? "true" : FALSE_TEXT));
        OTVLog.d(TAG, String.format(ON_LOAD, ONLOAD_CAN_STEP_FORWARD, (states & 0x20) != 0 ? "true" : FALSE_TEXT));
        OTVLog.d(TAG, String.format("onLoad - video size = %dw %dh (%s)", naturalSize.mWidth, naturalSize.mHeight, naturalSize.mOrientation));
    }

    @Override
    public void onLoadStart(@NonNull String src, @NonNull String type) {
        OTVLog.d(TAG, String.format("onLoadStart - src: '%s', type: '%s'", src, type));
    }

    @Override
    public void onPaused() {
        OTVLog.d(TAG, "OnPaused");
    }

    @Override
    public void onPlay() {
        OTVLog.d(TAG, "OnPlay");
    }

    @Override
    public void onPlaying() {
        OTVLog.d(TAG, "OnPlaying");
    }

    /**
     * The log labels map by position: playbackPosition appears as currentTime, seekableLeft as
     * currentPosition, seekableRight as playableDuration and seekableTotal as seekableDuration.
     */
    @Override
    public void onProgress(long playbackPosition, int seekableLeft, int seekableRight, int seekableTotal) {
        OTVLog.d(TAG, String.format("onProgress - currentTime: %d, currentPosition: %d, playableDuration: %d, seekableDuration: %d", playbackPosition, seekableLeft, seekableRight, seekableTotal));
    }

    @Override
    public void onSeek(int currentSeekPosition, int seekPosition) {
        OTVLog.d(TAG, String.format("onSeek - currentPosition: %d, seekPosition: %d", currentSeekPosition, seekPosition));
    }

    @Override
    public void onSelectedBitrateChanged(int currentBitrate) {
        OTVLog.d(TAG, "onSelectedBitrateChanged - bitrate: " + currentBitrate);
    }

    /**
     * Each bit of xEnabledStatistics selects one group: 0x01 rendering, 0x02 network, 0x04
     * playback, 0x08 event and 0x10 DRM. Every group logs whether it is enabled or disabled. Only
     * rendering, network and playback go on to read and log their values from statistics. For
     * example, 0x05 logs the rendering and playback details and marks the other three groups
     * disabled. With 0, statistics is never read.
     */
    @Override
    public void onStatisticsUpdate(OTVUPIStatistics statistics, int xEnabledStatistics) {
        OTVLog.d(TAG, String.format("onStatisticsUpdate: xEnabledStatistics = 0x%02X", xEnabledStatistics));

        boolean renderingEnabled = (xEnabledStatistics & 0x01) != 0;
        OTVLog.d(TAG, String.format("    Rendering: %s", renderingEnabled ? ENABLED : DISABLED));
        if (renderingEnabled) {
            // Rendering counters sit under getPlayback(), not under a rendering accessor at the
            // top level.
            final OTVUPIStatistics.Rendering rendering = statistics.getPlayback().getRendering();
            OTVLog.d(TAG, String.format("      FrameDrops: %d frames", rendering.getFrameDrops()));
            OTVLog.d(TAG, String.format("      FrameDropsPerSecond: %d", rendering.getFrameDropsPerSecond()));
            OTVLog.d(TAG, String.format("      FramesPerSecond: %d fps", rendering.getFramesPerSecond()));
            OTVLog.d(TAG, String.format("      Nominal FPS: %d frames", rendering.getFramesPerSecondNominal()));
        }

        boolean networkEnabled = (xEnabledStatistics & 0x02) != 0;
        OTVLog.d(TAG, String.format("    Network: %s", networkEnabled ? ENABLED : DISABLED));
        if (networkEnabled) {
            final OTVUPIStatistics.Network network = statistics.getNetwork();
            // Only the number of available bitrates is logged here, not the values;
            // onBitratesAvailable logs the full list.
            OTVLog.d(TAG, String.format("      AvailableBitrates: %d tracks", network.getAdaptiveStreaming().getAvailableBitrates().length));
            OTVLog.d(TAG, String.format("      SelectedBitrate: %d bps", network.getAdaptiveStreaming().getSelectedBitrate()));
            OTVLog.d(TAG, String.format("      BitrateSwitches: %d", network.getAdaptiveStreaming().getBitrateSwitches()));
            OTVLog.d(TAG, String.format("      BitrateDowngrades: %d", network.getAdaptiveStreaming().getBitrateDowngrades()));
            OTVLog.d(TAG, String.format("      AverageBitrate: %d bps", network.getAdaptiveStreaming().getAverageBitrate()));
            OTVLog.d(TAG, String.format("      BytesDownloaded: %d bytes", network.getNetworkUsage().getBytesDownloaded()));
            OTVLog.d(TAG, String.format("      DownloadBitrate: %d bps", network.getNetworkUsage().getDownloadBitrate()));
            OTVLog.d(TAG, String.format("      FinalIPAddress: '%s'", network.getContentServer().getFinalIPAddress()));
            OTVLog.d(TAG, String.format("      FinalURL: '%s'", network.getContentServer().getFinalURL()));
            OTVLog.d(TAG, String.format("      URL: '%s'", network.getContentServer().getURL()));
        }

        boolean playbackEnabled = (xEnabledStatistics & 0x04) != 0;
        OTVLog.d(TAG, String.format("    Playback: %s", playbackEnabled ? ENABLED : DISABLED));
        if (playbackEnabled) {
            final OTVUPIStatistics.Player playback = statistics.getPlayback().getPlayer();
            OTVLog.d(TAG, String.format("      BufferedDuration: %d ms", playback.getBufferedDurationMs()));
            // getSelectedResolution builds a new Pair on each call, so it is called twice here,
            // once for the width and once for the height.
            OTVLog.d(TAG, String.format("      SelectedResolution: %dx%d", playback.getSelectedResolution().first, playback.getSelectedResolution().second));
            OTVLog.d(TAG, String.format("      StreamBitrate: %d bps", playback.getStreamBitrate()));
        }

        // The event and DRM groups only report their enabled state; no values are logged for them.
        boolean eventEnabled = (xEnabledStatistics & 0x08) != 0;
        OTVLog.d(TAG, String.format("    Event: %s", eventEnabled ? ENABLED : DISABLED));

        boolean drmEnabled = (xEnabledStatistics & 0x10) != 0;
        OTVLog.d(TAG, String.format("    DRM: %s", drmEnabled ? ENABLED : DISABLED));
    }

    @Override
    public void onStopped() {
        OTVLog.d(TAG, "OnStopped");
    }

    @Override
    public void onTextTrackSelected(int index) {
        OTVLog.d(TAG, "onTextTrackSelected - index: " + index);
    }

    @Override
    public void onThumbnailAvailable() {
        OTVLog.i(TAG, "onThumbnailAvailable");
    }

    @Override
    public void onThumbnailNotAvailable() {
        OTVLog.i(TAG, "onThumbnailNotAvailable");
    }

    /**
     * Each list is logged with its own index starting at 0. The type code passed to
     * makeTrackString (0 text, 1 audio, 2 video) selects that track kind's codec table.
     */
    @Override
    public void onTracksChanged(@NonNull List<TrackInfo> textTracks, @NonNull List<TrackInfo> audioTracks, @NonNull List<TrackInfo> videoTracks) {
        TrackInfo track;
        int index;

        for (index = 0; index < textTracks.size(); index++) {
            track = textTracks.get(index);
            OTVLog.d(TAG, String.format("onTracksChanged Text track %d = %s", index, makeTrackString(track, 0)));
        }
        for (index = 0; index < audioTracks.size(); index++) {
            track = audioTracks.get(index);
            OTVLog.d(TAG, String.format("onTracksChanged Audio track %d = %s", index, makeTrackString(track, 1)));
        }
        for (index = 0; index < videoTracks.size(); index++) {
            track = videoTracks.get(index);
            OTVLog.d(TAG, String.format("onTracksChanged Video track %d = %s", index, makeTrackString(track, 2)));
        }
    }

    @Override
    public void onVideoTrackSelected(int index) {
        OTVLog.d(TAG, "onVideoTrackSelected - index: " + index);
    }

    @Override
    public void onWaiting() {
        OTVLog.d(TAG, "OnWaiting");
    }
}
