/*
 * Passes each emitted playback session back to the view model's prepareSession, with the second
 * argument set to true.
 */
package app.playback;

import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;

import app.event.PlaybackSession;

/**
 * Resubmits the received playback session if it is still active.
 */
public final class LiveRefreshConsumer implements io.reactivex.functions.Consumer {
    public final LivePlaybackViewModel viewModel;

    public LiveRefreshConsumer(LivePlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if anything other than a PlaybackSession is emitted.
        this.viewModel.prepareSession((PlaybackSession) o, true);
    }
}
