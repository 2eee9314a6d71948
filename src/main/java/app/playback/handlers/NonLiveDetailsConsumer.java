/*
 * Re-enables playback in the activity's view model on every Rx emission and ignores the emitted
 * value. It undoes the false that the event consumer in this package passes to the same setter.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import io.reactivex.functions.Consumer;

public final class NonLiveDetailsConsumer implements Consumer {
    public final NonLivePlaybackActivity activity;

    public NonLiveDetailsConsumer(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.playbackViewModel.setPlaybackEnabled(true);
    }
}
