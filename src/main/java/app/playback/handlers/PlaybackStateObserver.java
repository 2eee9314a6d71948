/*
 * Decides from each playback result whether to hide or show the playback controls. The decision
 * rests on whether the content is interactive, whether playback is allowed, and the activity's
 * resumed flag and the result status.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import app.catalog.Channel;
import app.catalog.list.ContentAssetUI;
import app.event.PlaybackSession;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import java.util.Objects;

public final class PlaybackStateObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackStateObserver(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        PlaybackViewModel.PlaybackResult playbackResult = (PlaybackViewModel.PlaybackResult) obj;
        Objects.requireNonNull(playbackActivity);
        // The result and its session are read directly, so a null result or null session throws
        // here.
        PlaybackSession playbackSession = playbackResult.session;
        Channel channel = playbackSession.channel;
        // Content counts as interactive when the channel has ads enabled. Otherwise, including
        // when there is no channel, it counts as interactive when the playback asset is
        // selectable.
        boolean hasInteractiveContent;
        if (channel == null || !channel.isAdsEnabled()) {
            ContentAssetUI playbackAsset = playbackSession.playbackAsset;
            hasInteractiveContent = playbackAsset != null && playbackAsset.isSelectable();
        } else {
            hasInteractiveContent = true;
        }
        playbackActivity.getLogTag();
        // Allowed interactive playback hides the controls. Otherwise the controls are shown only
        // while resumed, with a status other than 2, and for non-interactive content. For example,
        // a disallowed interactive result does nothing, while a non-interactive one with status 1
        // while resumed shows the controls.
        if (playbackResult.allowed && hasInteractiveContent) {
            playbackActivity.scheduleHideControls(true);
        } else if (playbackActivity.resumed && playbackResult.status != 2 && !hasInteractiveContent) {
            playbackActivity.getLogTag();
            playbackActivity.scheduleShowControls();
        }
    }
}
