/*
 * Continues a filtered, paged request. Each successful page is merged into the shared list through
 * the pagination context. Another page is requested only while the page was full and the context
 * still reports a pending range for the items gathered. The page position lives in the mutable
 * PaginationContext, which every step of the chain shares.
 */
package app.catalog.sync;

import java.util.List;

import app.api.request.EpgFetcher;
import app.catalog.AssetQuery;
import app.catalog.PaginationContext;
import app.settings.SettingsUtils;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class PagedRequestOperator implements Function {
    public final ChannelPageLoader loader;
    public final PaginationContext context;
    public final List items;
    public final AssetQuery query;

    @Override
    public final Object apply(Object obj) {
        ChannelPageLoader channelPageLoader = this.loader;
        PaginationContext paginationContext = this.context;
        List list = this.items;
        AssetQuery assetQuery = this.query;
        EpgFetcher.EpgListResult epgListResult = (EpgFetcher.EpgListResult) obj;
        if (epgListResult.success) {
            SettingsUtils.mergeItems(paginationContext, epgListResult.getPrograms(), list);
            // A count other than pageSize means the last page. Otherwise hasPendingRange decides
            // from the list size after merging, not from the raw page count, whether more items
            // are wanted.
            if (epgListResult.programCount != paginationContext.pageSize || !SettingsUtils.hasPendingRange(paginationContext, list.size(), paginationContext.pageSize)) {
                ChannelPageLoader.ItemsPageResult itemsPageResult = new ChannelPageLoader.ItemsPageResult();
                itemsPageResult.items = list;
                return new SingleJust(itemsPageResult);
            }
            // nextPage changes the shared context and must run before loadPageWithFilter, which
            // receives that same context object.
            paginationContext.nextPage();
            return channelPageLoader.loadPageWithFilter(paginationContext, assetQuery, list);
        }
        ChannelPageLoader.ItemsPageResult itemsPageResult2 = new ChannelPageLoader.ItemsPageResult();
        // The error result also gets the raw result as its third argument, and the items gathered
        // so far are not attached.
        channelPageLoader.applyError(itemsPageResult2, epgListResult.error, epgListResult.result);
        return new SingleJust(itemsPageResult2);
    }

    public PagedRequestOperator(ChannelPageLoader channelPageLoader, PaginationContext paginationContext, List list, AssetQuery assetQuery) {
        this.loader = channelPageLoader;
        this.context = paginationContext;
        this.items = list;
        this.query = assetQuery;
    }
}
