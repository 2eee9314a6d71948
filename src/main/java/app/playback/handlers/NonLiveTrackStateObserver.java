/*
 * The last argument tells the view model whether the activity is a folder playback activity,
 * decided by its runtime type at each emission. The previous asset and entry point are read fresh
 * from the activity each time, not captured at construction.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.FolderPlaybackActivity;
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

/**
 * Forwards each emitted playback state to the non-live view model, together with the activity's
 * previous asset and playback entry point.
 */
public final class NonLiveTrackStateObserver implements Observer {
    public final NonLivePlaybackActivity activity;

    public NonLiveTrackStateObserver(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NonLivePlaybackActivity nonLivePlaybackActivity = this.activity;
        // A null emission would fail when state.event is read, so only non-null states should be
        // posted.
        NonLivePlaybackViewModel.PlaybackState state = (NonLivePlaybackViewModel.PlaybackState) obj;
        nonLivePlaybackActivity.viewModel.startPlayback(state.event, state.source,
                nonLivePlaybackActivity.previousAsset, state.details, nonLivePlaybackActivity.playbackEntryPoint,
                nonLivePlaybackActivity instanceof FolderPlaybackActivity);
    }
}
