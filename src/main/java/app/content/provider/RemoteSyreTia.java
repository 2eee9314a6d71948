/*
 * Wraps each lineup request of BaseSyreTia in DataLoaderManager.createSafeObservable under
 * syreTiaType, so every request made through this class is registered under the one lineup type
 * that CachedSyreTia checks. Some BaseSyreTia methods call other overridable methods rather than
 * the repository directly. Those paths pass through an override in this class and are wrapped
 * twice.
 */
package app.content.provider;

import app.access.control.DataLoaderManager;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.ListRequestType;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.model.page.ContentList;
import app.remote.response.guide.ChannelListResponse;
import app.tv.track.menu.TrackMenuBuilder;

import io.reactivex.Single;

import java.util.List;

/**
 * Channel lineup whose requests are all registered with the {@link DataLoaderManager}.
 */
public class RemoteSyreTia extends BaseSyreTia {
    /**
     * Every method registers under this one type, and CachedSyreTia checks isLoaded against
     * the same type, so all methods share one loaded state.
     */
    public static final ListRequestType syreTiaType = ListRequestType.GET_CHANNEL_LINEUP;

    @Override
    public Single<ContentList> fetchChannelContents(List<Channel> channels) {
        // Builds the same request as BaseSyreTia.fetchChannelContents directly instead of through
        // super.
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, TrackMenuBuilder.createGuideProvider().fetchChannelEpgWindows(channels));
    }

    @Override
    public Single<ChannelListResponse> fetchChannelsByIds(List<Integer> channelIds) {
        // BaseSyreTia.fetchChannelsByIds calls fetchProgramsForChannels through virtual dispatch,
        // which lands in the override below or a subclass's. The request is registered there and
        // then again here.
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, super.fetchChannelsByIds(channelIds));
    }

    @Override
    public Single<ChannelListResponse> fetchAllChannels() {
        // In the same way, fetchAllChannels reaches fetchProgramsForChannel by virtual dispatch,
        // which gives a nested registration.
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, super.fetchAllChannels());
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForChannel(ApiRequest.RequestMode mode, PaginationContext current) {
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, super.fetchProgramsForChannel(mode, current));
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForChannels(ApiRequest.RequestMode mode,
                                                             final PaginationContext current, List<Integer> channelIds) {
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, super.fetchProgramsForChannels(mode, current, channelIds));
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForSchedule(ApiRequest.RequestMode mode,
                                                             ChannelCategory anyDataRequired,
                                                             PaginationContext context) {
        // fetchLineupCached is called without super, so the override at the end of this class
        // registers the request first and this call registers it again. A subclass override of
        // fetchLineupCached would also apply here.
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, fetchLineupCached(mode, anyDataRequired, context, false));
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsFiltered(ApiRequest.RequestMode mode,
                                                          PaginationContext current, List<Integer> channelIds,
                                                          List<String> optionalFilter) {
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, super.fetchProgramsFiltered(mode, current, channelIds, optionalFilter));
    }

    @Override
    public Single<ChannelListResponse> fetchLineupCached(ApiRequest.RequestMode mode,
                                                      ChannelCategory anyDataRequired, PaginationContext context, boolean cache) {
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, super.fetchLineupCached(mode, anyDataRequired, context, cache));
    }
}
