/*
 * An RxJava consumer that sets the playback view model's restart flag to true for each emitted
 * value. The value is ignored, and the flag is not cleared here.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

public final class NonLiveSubscriptionConsumer implements io.reactivex.functions.Consumer {
    public final NonLivePlaybackActivity activity;

    public NonLiveSubscriptionConsumer(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.playbackViewModel.setRestartFlag(true);
    }
}
