/*
 * Turns an items response into the channel list for the guide. On success it applies the received
 * items as stream subscriptions to the captured channel list, registers those channels with the
 * ApiClient singleton and wraps them. On failure it returns an empty list carrying the
 * channel-filter error. It returns a plain value, so it fits a map step rather than flatMap.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.channel.lineup.SyreTiaManager;
import app.model.page.ContentList;

import io.reactivex.functions.Function;

public final class ChannelFilterOperator implements Function {
    public final List channels;
    public final ChannelGuideRepository repository;

    @Override
    public final Object apply(Object obj) {
        ContentList contentList;
        BaseSyncRepository baseRepository2 = this.repository;
        List list = this.channels;
        AssetRepository.ItemsResponse itemsResponse = (AssetRepository.ItemsResponse) obj;
        if (itemsResponse.success) {
            // The captured list is changed in place, and that same list object is registered and
            // wrapped below.
            SyreTiaManager.applyStreamSubscriptions(list, itemsResponse.getItems());
            list.size();
            ApiClient.getInstance().addChannels(list);
            contentList = new ContentList(list);
        } else {
            contentList = new ContentList(new ArrayList());
            // The error is attached to the returned empty list with a null throwable and a message
            // resolved for the tv guide category, so the failure travels as data rather than as an
            // RxJava error signal.
            baseRepository2.applyError(contentList, null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.tvGuideHttp));
        }
        return contentList;
    }

    public ChannelFilterOperator(ChannelGuideRepository epgRepository, List list) {
        this.repository = epgRepository;
        this.channels = list;
    }
}
