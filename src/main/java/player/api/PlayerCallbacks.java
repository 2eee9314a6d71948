/*
 * Receives player events: lifecycle steps such as prepared, rendering, buffering, seek, completion
 * and stop, plus bitrate readings and track changes. Track callbacks pass the current selection,
 * with the plain and accessibility variants as separate AccessibilityOptions.
 */
package player.api;

import app.media.model.AccessibilityOptions;

public interface PlayerCallbacks {

    void onStreamBitrate(int streamBitrate);

    void onStopped();

    /**
     * The average download bitrate in kbit/s.
     */
    void onDownloadBitrate(long bandwidthKbps);

    void onSubtitleTracksChanged(AccessibilityOptions selection, AccessibilityOptions subtitles, AccessibilityOptions hardOfHearingSubtitles);

    void onBufferingStarted();

    void onBufferingEnded();

    void onPlaybackCompleted();

    void onAudioTracksChanged(AccessibilityOptions selection, AccessibilityOptions audio, AccessibilityOptions audioDescription);

    void onPlayerPrepared();

    void onRenderingStarted();

    void onSeekCompleted();

    void onBitrateChanged();
}
