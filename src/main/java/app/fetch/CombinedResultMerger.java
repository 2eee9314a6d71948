/*
 * RxJava Function3 zip step that combines three parallel loads into the PlaybackAssets held by the
 * instance: a SourcesRequest, a purchase ItemsHolder and a channel ItemsPageResult. Items from
 * each successful input are concatenated into one new list. Error info from each failed input is
 * collected into the assets buffer. The same PlaybackAssets is mutated and returned.
 */
package app.fetch;

import app.catalog.ContentItem;
import app.catalog.sync.ChannelPageLoader;
import app.catalog.sync.PurchaseLoader;
import app.catalog2.PlaybackAssets;
import kaltura.recording.request.SourcesRequest;
import app.settings.ContentUtils;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class CombinedResultMerger implements Function3 {

    public final PlaybackAssets assets;

    public CombinedResultMerger(PlaybackAssets assets) {
        this.assets = assets;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        PlaybackAssets event = this.assets;
        PurchaseLoader.ItemsHolder purchase = (PurchaseLoader.ItemsHolder) object;
        ChannelPageLoader.ItemsPageResult load = (ChannelPageLoader.ItemsPageResult) object2;
        SourcesRequest sources = (SourcesRequest) object3;
        // True only when all three succeeded. For example, if sources and page succeed but
        // purchases fail, this gives false, while the two successful item lists are still merged
        // below.
        event.changed = sources.success && purchase.success && load.success;
        List<ContentItem> complete = new ArrayList();
        if (sources.success) {
            complete.addAll(sources.items);
        } else if (sources.errorInfo != null) {
            event.assetsBuffer.add(sources.errorInfo);
        }
        if (purchase.success) {
            complete.addAll(purchase.getItems());
        } else if (purchase.errorInfo != null) {
            event.assetsBuffer.add(purchase.errorInfo);
        }
        if (load.success) {
            complete.addAll(load.getItems());
        } else if (load.errorInfo != null) {
            event.assetsBuffer.add(load.errorInfo);
        }
        // The order is source items, then purchase items, then page items; channel info is then
        // derived from that combined list.
        event.assetList = complete;
        event.channelInfo = ContentUtils.extractChannelInfo(event.assetList);
        return event;
    }
}
