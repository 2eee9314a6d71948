/*
 * Applies a successful items response to the given channel groups. The items are applied as stream
 * subscriptions, the groups are updated, both channel cache sections are marked valid, a refresh
 * event carrying the groups is published, and the same groups are returned as a ContentList. On
 * failure, the groups are left untouched and the caches are not revalidated. An empty ContentList
 * is returned instead, with an error message for the channel multifilter request and no throwable.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.channel.lineup.SyreTiaManager;
import app.events.AppEvents;
import app.remote.response.guide.ChannelFilterResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import app.model.page.ContentList;

public final class ChannelMapper implements Function {
    public final List groups;
    public final ChannelGuideRepository repository;

    public ChannelMapper(ChannelGuideRepository epgDataSource, List channelGroups) {
        repository = epgDataSource;
        groups = channelGroups;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository baseRepository2 = repository;
        List list = groups;
        AssetRepository.ItemsResponse response = (AssetRepository.ItemsResponse) obj;
        Objects.requireNonNull(baseRepository2);
        if (response.success) {
            SyreTiaManager.applyStreamSubscriptions(list, response.getItems());
            SyreTiaManager.updateSyreTia(list);
            // Validity is set only after the groups have been updated and only on success, so a
            // failed load leaves both sections as they were.
            CacheValidity.setValidity(CacheSection.CHANNELS_STARTUP);
            CacheValidity.setValidity(CacheSection.CHANNELS);
            AppEvents.publishRefreshChannels(new ChannelFilterResponse(list));
            return new ContentList(list);
        }
        ContentList result = new ContentList(new ArrayList<>());
        baseRepository2.applyError(result, null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.tvGuideHttp));
        return result;
    }
}
