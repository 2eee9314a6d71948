/*
 * Fills the held PlaybackAssets from a purchase ItemsHolder. changed takes the success flag, and
 * error info is buffered on failure. The asset list becomes a copy of the holder's items, and the
 * channel info is then derived from that list.
 */
package app.fetch;

import app.catalog.sync.PurchaseLoader;
import app.catalog2.PlaybackAssets;
import app.settings.ContentUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ResultStateMapper implements Function {

    public final PlaybackAssets assets;

    public ResultStateMapper(PlaybackAssets assets) {
        this.assets = assets;
    }

    @Override
    public final Object apply(Object object) {
        PlaybackAssets event = this.assets;
        PurchaseLoader.ItemsHolder holder = (PurchaseLoader.ItemsHolder) object;
        event.changed = holder.success;
        if (!holder.success && holder.errorInfo != null) {
            event.assetsBuffer.add(holder.errorInfo);
        }
        event.assetList = new ArrayList(holder.getItems());
        event.channelInfo = ContentUtils.extractChannelInfo(event.assetList);
        return event;
    }
}
