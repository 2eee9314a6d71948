/*
 * Drives page-by-page loading. Each successful page's programs are appended to one shared list.
 * While a page reports exactly pageSize programs, the loader is asked for the next page with the
 * same list, which leads back into a new instance of this operator. A page with a different count
 * ends the recursion with the accumulated items, and a failure ends it with an error result.
 */
package app.catalog.sync;

import java.util.List;

import app.api.request.EpgFetcher;
import app.catalog.AssetQuery;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class PagedItemsOperator implements Function {
    public final ChannelPageLoader loader;
    public final List items;
    public final int pageSize;
    public final AssetQuery query;
    public final int pageNumber;

    @Override
    public final Object apply(Object obj) {
        ChannelPageLoader channelPageLoader = this.loader;
        List list = this.items;
        int pageSize = this.pageSize;
        AssetQuery assetQuery = this.query;
        int pageNumber = this.pageNumber;
        EpgFetcher.EpgListResult epgListResult = (EpgFetcher.EpgListResult) obj;
        if (epgListResult.success) {
            list.addAll(epgListResult.getPrograms());
            // Example with pageSize 50: counts of 50, 50, then 12 give three requests and 112
            // items. If the last real page also reports 50, one more request is made, and the loop
            // ends only when a page reports a different count.
            if (pageSize != epgListResult.programCount) {
                ChannelPageLoader.ItemsPageResult itemsPageResult = new ChannelPageLoader.ItemsPageResult();
                itemsPageResult.items = list;
                return new SingleJust(itemsPageResult);
            }
            // Only the local copy is incremented. The field stays fixed, and the next page gets
            // its own operator.
            pageNumber++;
            return channelPageLoader.loadPage(assetQuery, pageSize, pageNumber, list);
        }
        // The failure result is new and is not given the items gathered so far, so earlier pages
        // are dropped.
        ChannelPageLoader.ItemsPageResult itemsPageResult2 = new ChannelPageLoader.ItemsPageResult();
        channelPageLoader.applyError(itemsPageResult2, epgListResult.error, null);
        return new SingleJust(itemsPageResult2);
    }

    public PagedItemsOperator(ChannelPageLoader channelPageLoader, List list, int pageSize, AssetQuery assetQuery, int pageNumber) {
        this.loader = channelPageLoader;
        this.items = list;
        this.pageSize = pageSize;
        this.query = assetQuery;
        this.pageNumber = pageNumber;
    }
}
