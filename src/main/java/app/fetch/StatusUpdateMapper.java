/*
 * Applies a channel list response to the held PlaybackAssets by storing its channels as pending
 * assets, then returns that same object.
 */
package app.fetch;

import app.catalog2.PlaybackAssets;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;

import io.reactivex.functions.Function;

public final class StatusUpdateMapper implements Function {

    public final PlaybackAssets assets;

    public StatusUpdateMapper(PlaybackAssets assets) {
        this.assets = assets;
    }

    @Override
    public final Object apply(Object object) {
        PlaybackAssets assets = this.assets;
        ChannelListResponse response = (ChannelListResponse) object;
        // A failed or empty response leaves pendingAssets as it was instead of clearing it.
        if (response.success && !AppUtils2.isEmpty(response.channels)) {
            assets.pendingAssets = response.channels;
        }
        return assets;
    }
}
