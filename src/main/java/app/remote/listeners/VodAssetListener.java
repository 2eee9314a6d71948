/*
 * Handles the VOD lookup response for one request id. The response is acted on only while that id
 * is still pending in the manager's shared list. On success with at least one item, the first item
 * becomes currentAsset. If no other requests remain pending, a new tag built from that asset is
 * added to the pending list as the next request. On failure or an empty result, a findVod error is
 * emitted. Unlike the channel-list listener, this listener leaves the other pending ids in place.
 */
package app.remote.listeners;

import app.access.control.ApiConstants;
import app.catalog.ContentItem;
import app.catalog.sync.ChannelPageLoader;
import app.programme.seasons.KeyCodeUtils;
import app.task.core.Lifecycle2;
import app.task.impl.KeyTagFactory;


import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class VodAssetListener implements Consumer<ChannelPageLoader.ItemsPageResult> {
    public final CompanionManager owner;
    public final String requestId;

    public VodAssetListener(CompanionManager companionManager, String str) {
        this.owner = companionManager;
        this.requestId = str;
    }

    @Override
    public final void accept(ChannelPageLoader.ItemsPageResult itemsPageResult) {
        CompanionManager companionManager = this.owner;
        String str = this.requestId;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(itemsPageResult, "event");
        List<String> list = companionManager.pendingRequestIds;
        Intrinsics.checkNotNullExpressionValue(list, "requestAssetOperations");
        // Uses the same lock as the other asset listeners, because they share pendingRequestIds
        // and the current asset fields.
        synchronized (list) {
            // If the id is no longer pending, for example because a channel failure cleared the
            // list, the response is ignored.
            if (companionManager.pendingRequestIds.remove(str)) {
                if (itemsPageResult.success) {
                    Collection assets = itemsPageResult.getChannels();
                    Intrinsics.checkNotNullExpressionValue(assets, "event.assets");
                    if (!assets.isEmpty()) {
                        // Only the first item is kept; any further items in the page are ignored.
                        companionManager.currentAsset = (ContentItem) itemsPageResult.getChannels().get(0);
                        // The follow-up is queued only when this was the last outstanding request.
                        // For example, if two requests were pending, the first to arrive sets
                        // currentAsset but adds nothing.
                        if (companionManager.pendingRequestIds.isEmpty()) {
                            List<String> list2 = companionManager.pendingRequestIds;
                            Lifecycle2 lifecycle = KeyTagFactory.getInstance();
                            // Adds a new pending id instead of removing one, so the pending list
                            // is non-empty again until that request is answered.
                            list2.add(((KeyTagFactory) lifecycle).buildListTag(KeyCodeUtils.asList(companionManager.currentAsset)));
                        }
                    } else {
                        companionManager.emitErrorFor(ApiConstants.SearchType.findVod, itemsPageResult);
                    }
                } else {
                    companionManager.emitErrorFor(ApiConstants.SearchType.findVod, itemsPageResult);
                }
            }
        }
    }
}
