package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.catalog.list.ContentAssetUI;

/**
 * Shows the emitted asset's content and details.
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
        // A null asset shows the empty state instead of content.
        if (asset == null) {
            nonLivePlaybackActivity.showEmptyState(true, true, -1);
        } else {
            nonLivePlaybackActivity.showContent(true);
            nonLivePlaybackActivity.updateAssetInfo(asset);
        }
    }
}
