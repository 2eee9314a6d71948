/*
 * On each Rx emission, clears the activity's current request and re-enables playback in the view
 * model, ignoring the emitted value.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import io.reactivex.functions.Consumer;

public final class PlaybackResetConsumer implements Consumer {
    public final PlaybackActivity activity;

    public PlaybackResetConsumer(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.getLogTag();
        playbackActivity.getLogTag();
        // The request is cleared first, so none is held by the time playback is enabled again.
        playbackActivity.currentRequest = null;
        playbackActivity.playbackViewModel.setPlaybackEnabled(true);
    }
}
