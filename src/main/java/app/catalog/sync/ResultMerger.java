/*
 * Last step of a channel page fetch. The fetched item list and the earlier channels result's total
 * count are written onto the stored page object. The method then returns what
 * ChannelPageLoader.applyFilter gives for that page with the stored request mode, key, ordering,
 * sort direction and extra list.
 */
package app.catalog.sync;

import app.content.merge.ApiRequest;
import app.api.request.ProgramSource;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultMerger implements Function {
    public final ChannelPageLoader merger;
    public final ChannelPageLoader.ItemsPage builder;
    public final ProgramSource.ChannelsResult settings;
    public final ApiRequest.RequestMode auth;
    public final String key;
    public final OrderBy policy;
    public final ChannelSortDirection limits;
    public final List extra;

    public ResultMerger(ChannelPageLoader merger, ChannelPageLoader.ItemsPage builder, ProgramSource.ChannelsResult settings,
            ApiRequest.RequestMode auth, String key, OrderBy policy, ChannelSortDirection limits, List extra) {
        this.merger = merger;
        this.builder = builder;
        this.settings = settings;
        this.auth = auth;
        this.key = key;
        this.policy = policy;
        this.limits = limits;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        ChannelPageLoader merger = this.merger;
        ChannelPageLoader.ItemsPage builder = this.builder;
        ProgramSource.ChannelsResult settings = this.settings;
        ApiRequest.RequestMode auth = this.auth;
        String key = this.key;
        OrderBy policy = this.policy;
        ChannelSortDirection limits = this.limits;
        List extra = this.extra;
        // The page object is shared and changed in place, so a second run of this mapper
        // overwrites the items and count set by the first.
        List list = (List) obj;
        // Fills the page with the fetched items before loading it.
        builder.items = list;
        // The total comes from the earlier channels result and not from the list size, so a page
        // can hold 20 items while reporting 150 in total.
        builder.totalCount = settings.totalCount;
        return merger.applyFilter(auth, builder, key, policy, limits, extra);
    }
}
