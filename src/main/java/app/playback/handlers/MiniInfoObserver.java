/*
 * Passes each asset emitted for the mini programme info panel to that panel's buttons fragment,
 * which loads it in MINI_PI mode.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.catalog.list.ContentAssetUI;
import playback.minipi.MiniPiOptionsFragment;

public final class MiniInfoObserver implements Observer {
    public final PlaybackActivity activity;

    public MiniInfoObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        ContentAssetUI asset = (ContentAssetUI) obj;
        playbackActivity.getLogTag();
        MiniPiOptionsFragment optionsFragment = playbackActivity.viewHolder.miniPiView.buttonsFragment;
        // The buttons fragment may not exist yet; in that case the asset is dropped, not queued.
        if (optionsFragment != null) {
            optionsFragment.loadAsset(asset, "MINI_PI");
        }
    }
}
