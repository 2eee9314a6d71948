/*
 * Handles one page of a channel request and decides whether to fetch another. On success the
 * page's items are parental-filtered, then appended to the shared items list either whole or
 * through the merge helpers, depending on the merge rules. A full page with range still pending
 * asks the loader for the next page and hands it the same list, so pages build up across calls.
 * Otherwise the collected list goes to an emitter for the rail channels group and is mapped by
 * ResultMerger. On failure the error is applied to an empty page and the loader's filtered result
 * is emitted.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.api.request.ProgramSource;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.data.handler.ChannelFetcher;
import app.data.handler.HandlerRegistry;
import app.settings.ChannelGroup;
import app.settings.SettingsUtils;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;
import java.util.Objects;

public final class ChannelListMapper implements Function {
    public final ChannelPageLoader channelStore;
    public final PaginationContext pageState;
    public final List items;
    public final ApiRequest.RequestMode source;
    public final String tag;
    public final OrderBy paging;
    public final ChannelSortDirection filter;
    public final List extras;

    public ChannelListMapper(ChannelPageLoader channelStore, PaginationContext pageState, List items, ApiRequest.RequestMode source, String tag, OrderBy paging, ChannelSortDirection filter, List extras) {
        this.channelStore = channelStore;
        this.pageState = pageState;
        this.items = items;
        this.source = source;
        this.tag = tag;
        this.paging = paging;
        this.filter = filter;
        this.extras = extras;
    }

    @Override
    public final Object apply(Object obj) {
        ChannelPageLoader channelStore = this.channelStore;
        PaginationContext pageState = this.pageState;
        List items = this.items;
        ApiRequest.RequestMode source = this.source;
        String tag = this.tag;
        OrderBy paging = this.paging;
        ChannelSortDirection filter = this.filter;
        List extras = this.extras;
        ProgramSource.ChannelsResult response = (ProgramSource.ChannelsResult) obj;
        ChannelPageLoader.ItemsPage result = new ChannelPageLoader.ItemsPage();
        Single single;
        if (response.success) {
            pageState.updateAllContentRequested(false, response.count, pageState.pageSize);
            List<Item> list = response.getItems();
            SettingsUtils.filterByParental(pageState, list);
            if (list != null) {
                // SKIP mode takes the page whole: index and addedAssetsSize both advance by the
                // number of items received, channels included. Example: index 100 with 40 items
                // received becomes 140.
                if (pageState.mergeRules == PaginationContext.MergeRules.SKIP) {
                    int index = pageState.index;
                    pageState.index = list.size() + index;
                    int addedAssetsSize = pageState.addedAssetsSize;
                    pageState.addedAssetsSize = list.size() + addedAssetsSize;
                    items.addAll(list);
                } else {
                    // Merge mode handles only Channel and ContentItem entries, and any other Item
                    // is dropped. A null merge result is not added to items, only added
                    // ContentItems raise addedAssetsSize, and index is not moved here.
                    for (Item item : list) {
                        if (item instanceof Channel) {
                            Channel channel = SettingsUtils.mergeChannel(pageState, (Channel) item);
                            if (channel != null) {
                                items.add(channel);
                            }
                            continue;
                        }
                        if (item instanceof ContentItem) {
                            ContentItem content = SettingsUtils.mergeItem(pageState, (ContentItem) item);
                            if (content != null) {
                                items.add(content);
                                pageState.addedAssetsSize++;
                            }
                            // With storeAllContent set, the merge result goes to unmergedList
                            // whether or not it was added to items.
                            if (pageState.storeAllContent) {
                                pageState.unmergedList.add(content);
                            }
                        }
                    }
                }
            }
            // A full page means more channels may follow
            if (response.count == pageState.pageSize && !response.getItems().isEmpty() && SettingsUtils.hasPendingRange(pageState, items.size(), pageState.pageSize)) {
                // Example: pageSize 50 and count 50 with range still pending moves to the next
                // page; a count of 37 means the last page arrived and the result is built instead.
                pageState.nextPage();
                single = channelStore.loadChannelPage(source, pageState, tag, paging, filter, extras, items);
            } else {
                ChannelFetcher channelFetcher = HandlerRegistry.getSyreTiaHandler();
                ChannelGroup group = ChannelGroup.RAIL_CHANNELS;
                Objects.requireNonNull(channelFetcher);
                SyreTiaEmitter groupSource = new SyreTiaEmitter(items, group);
                // ResultMerger gets the fresh ItemsPage and the last response together with the
                // original request arguments.
                single = new SingleCreate<>(groupSource).map(new ResultMerger(channelStore, result, response, source, tag, paging, filter, extras));
            }
        } else {
            Throwable error = response.error;
            channelStore.applyError(result, error,
                    ApiConstants.errorWithType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.onDemandHttp, error));
            // A failure is not retried: the empty ItemsPage carrying the multi-filter channel
            // error passes through applyFilter with the request arguments, and that value is
            // emitted at once.
            single = Single.just(channelStore.applyFilter(source, result, tag, paging, filter, extras));
        }
        return single;
    }
}
