/*
 * Immutable holder that keeps a single reference to one playback activity.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class PlaybackActivityHolder {
    public final PlaybackActivity activity;

    public PlaybackActivityHolder(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }
}
