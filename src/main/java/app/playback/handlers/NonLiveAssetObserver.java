package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.catalog.list.ContentAssetUI;

/**
 * Plays the requested next episode, or leaves the player when there is none.
 */
public final class NonLiveAssetObserver implements Observer {
    public final NonLivePlaybackActivity activity;

    public NonLiveAssetObserver(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NonLivePlaybackActivity nonLivePlaybackActivity = this.activity;
        ContentAssetUI asset = (ContentAssetUI) obj;
        // Without a next episode playback stops and the player is left; otherwise the up-next
        // views close and the next episode opens (behind a PIN notification where needed).
        if (asset == null) {
            nonLivePlaybackActivity.stopAndExit(true, true, -1);
        } else {
            nonLivePlaybackActivity.hideUpNext(true);
            nonLivePlaybackActivity.openAssetOrNotify(asset);
        }
    }
}
