/*
 * Chooses the next step after channels are fetched. Fetched channels found in the purchase list
 * are saved through the repository and merged by the request into a new list. That list replaces
 * the channels on the stored ChannelListResponse, and the response is emitted. When nothing
 * matches, the prepared next Single is returned instead.
 */
package app.catalog.sync;

import app.remote.response.guide.ChannelListResponse;
import app.catalog.Channel;
import app.catalog.PaginationContext;
import app.api.request.ProgramSource;
import app.settings.SettingsUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseFilter implements Function {
    public final ChannelGuideRepository store;
    public final List purchases;
    public final PaginationContext request;
    public final ChannelListResponse result;
    public final Single next;

    public PurchaseFilter(ChannelGuideRepository store, List purchases, PaginationContext request,
            ChannelListResponse result, Single next) {
        this.store = store;
        this.purchases = purchases;
        this.request = request;
        this.result = result;
        this.next = next;
    }

    @Override
    public final Object apply(Object obj) {
        Single het;
        ChannelGuideRepository store = this.store;
        List purchases = this.purchases;
        PaginationContext request = this.request;
        ChannelListResponse result = this.result;
        Single next = this.next;
        ProgramSource.ChannelsResult channels = (ProgramSource.ChannelsResult) obj;
        Objects.requireNonNull(store);
        // Keeps the fetched channels that are in the purchase list.
        ArrayList<Channel> filteredChannels = new ArrayList<Channel>();
        // A null purchase list, or a null or empty fetched list, leaves no matches, so the code
        // falls through to the next Single. Matching relies on Channel.equals.
        if (purchases != null) {
            List<Channel> allChannels = channels.channels;
            if (allChannels != null && !allChannels.isEmpty()) {
                Iterator iterator = channels.channels.iterator();
                while (iterator.hasNext()) {
                    Channel channel = (Channel) iterator.next();
                    if (purchases.contains(channel)) {
                        filteredChannels.add(channel);
                    }
                }
            }
        }
        // For example, fetched [A, B, C] with purchases [B] saves [B], merges it and emits the
        // response; with purchases [D], the next Single is returned.
        if (!filteredChannels.isEmpty()) {
            store.persistChannels(filteredChannels);
            ArrayList allItems = new ArrayList();
            // Merging into a fresh list means the response's earlier channels are replaced, not
            // extended, and the stored response object is changed on each match.
            SettingsUtils.mergeChannels(request, filteredChannels, allItems);
            allItems.size();
            result.channels = allItems;
            het = new SingleJust(result);
        } else {
            het = next;
        }
        return het;
    }
}
