/*
 * Gives every PlayerCallbacks method an empty body, so a subclass overrides only the events it
 * needs and the others are dropped. It holds no state and needs no order of calls.
 */
package app.ftu;

import app.media.model.AccessibilityOptions;
import player.api.PlayerCallbacks;

/**
 * Player callbacks that do nothing; a screen overrides only the ones it reacts to.
 */
public abstract class PlaybackStateListener implements PlayerCallbacks {

    @Override
    public void onStreamBitrate(int streamBitrate) {
    }

    @Override
    public void onStopped() {
    }

    /**
     * Bandwidth arrives as a long, while onStreamBitrate takes an int.
     */
    @Override
    public void onDownloadBitrate(long bandwidthKbps) {
    }

    @Override
    public void onSubtitleTracksChanged(AccessibilityOptions selection, AccessibilityOptions subtitles,
                                        AccessibilityOptions hardOfHearingSubtitles) {
    }

    @Override
    public void onBufferingStarted() {
    }

    @Override
    public void onBufferingEnded() {
    }

    @Override
    public void onPlaybackCompleted() {
    }

    /**
     * As with subtitles, the current selection and both option groups arrive in one call.
     */
    @Override
    public void onAudioTracksChanged(AccessibilityOptions selection, AccessibilityOptions audio,
                                     AccessibilityOptions audioDescription) {
    }

    @Override
    public void onPlayerPrepared() {
    }

    @Override
    public void onRenderingStarted() {
    }

    @Override
    public void onSeekCompleted() {
    }

    @Override
    public void onBitrateChanged() {
    }
}
