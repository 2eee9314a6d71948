/*
 * An RxJava consumer that calls pausePlayback(false, true) on the non-live playback activity for
 * each emitted value, ignoring the value itself.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

public final class NonLivePlaybackConsumer implements io.reactivex.functions.Consumer {
    public final NonLivePlaybackActivity activity;

    public NonLivePlaybackConsumer(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.pausePlayback(false, true);
    }
}
