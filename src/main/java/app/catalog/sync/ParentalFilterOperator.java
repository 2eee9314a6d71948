/*
 * Post-processes a page result. Failures pass through unchanged; otherwise the items are merged
 * through the pagination context into a fresh list. When subscription merging is requested, the
 * folders that carry a subscription id are collected and their channels loaded.
 * SubscriptionPriceMapper then builds the final result from that reply and the folder map.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ParentalFilterOperator implements Function {
    public final PaginationContext context;
    public final boolean mergeSubscriptions;

    @Override
    public final Object apply(Object obj) {
        PaginationContext paginationContext = this.context;
        boolean mergeSubscriptions = this.mergeSubscriptions;
        ChannelPageLoader.ItemsPageResult itemsPageResult = (ChannelPageLoader.ItemsPageResult) obj;
        // Failed results are re-emitted as they are, with no merging.
        if (!itemsPageResult.success) {
            return new SingleJust(itemsPageResult);
        }
        List<? extends ContentItem> collectItems = itemsPageResult.getItems();
        List arrayList = new ArrayList();
        // mergeItems writes into the new list, so the input result's list is left as it was.
        SettingsUtils.mergeItems(paginationContext, collectItems, arrayList);
        ChannelPageLoader.ItemsPageResult itemsPageResult2 = new ChannelPageLoader.ItemsPageResult();
        // With merging off, or with nothing left after the merge, no network request is made.
        if (!mergeSubscriptions || arrayList.isEmpty()) {
            itemsPageResult2.items = arrayList;
            return new SingleJust(itemsPageResult2);
        }
        HashMap hashMap = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ContentItem contentItem = (ContentItem) it.next();
            // Only folders with a non-empty subscription id are keyed. If two folders share an id,
            // the later one replaces the earlier in the map.
            if ((contentItem instanceof Folder) && !TextUtils.isEmpty(((Folder) contentItem).subscriptionId)) {
                Folder folder = (Folder) contentItem;
                hashMap.put(folder.subscriptionId, folder);
            }
        }
        // Each distinct subscription id is requested once, since the keys come from the map. The
        // new result's items are not set on this path and are left to the mapper.
        return new AssetRepository().loadChannels(new ArrayList(hashMap.keySet()), new ArrayList(), 0, 10).map(new SubscriptionPriceMapper(hashMap, itemsPageResult2));
    }

    public ParentalFilterOperator(PaginationContext pc, boolean mergeSubscriptions) {
        this.context = pc;
        this.mergeSubscriptions = mergeSubscriptions;
    }
}
