package app.content.provider;

import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.PaginationContext;
import app.catalog.sync.ChannelGuideRepository;
import app.catalog.sync.ItemTypeRouter;
import app.content.merge.ApiRequest;
import app.data.handler.ChannelFetcher;
import app.model.page.ContentList;
import app.remote.response.guide.ChannelListResponse;
import app.tv.track.menu.TrackMenuBuilder;

import io.reactivex.Single;

import java.util.List;

/**
 * Lineup with no loader registration. Every call obtains the guide provider from TrackMenuBuilder
 * again.
 */
public class BaseSyreTia implements ChannelFetcher {
    @Override
    public Single<ContentList> fetchChannelContents(List<Channel> channels) {
        return TrackMenuBuilder.createGuideProvider().fetchChannelEpgWindows(channels);
    }

    /**
     * Load a specific list of channels.
     *
     * @param channelIds the list of channel IDs
     */
    @Override
    public Single<ChannelListResponse> fetchChannelsByIds(List<Integer> channelIds) {
        // Uses a new PaginationContext in NORMAL mode. The call is virtual, so subclass overrides
        // of fetchProgramsForChannels apply.
        return fetchProgramsForChannels(ApiRequest.RequestMode.NORMAL, new PaginationContext(), channelIds);
    }

    @Override
    public Single<ChannelListResponse> fetchAllChannels() {
        // All channels go through fetchProgramsForChannel with a new context in NORMAL mode, so
        // overrides apply here as well.
        return fetchProgramsForChannel(ApiRequest.RequestMode.NORMAL, new PaginationContext());
    }

    /**
     * @param mode    The mode of the request
     * @param current The paged request object.
     */
    @Override
    public Single<ChannelListResponse> fetchProgramsForChannel(ApiRequest.RequestMode mode, PaginationContext current) {
        return TrackMenuBuilder.createGuideProvider().loadEpg(mode, current);
    }

    /**
     * @param mode        The mode of the request
     * @param current     The paged request object.
     * @param channelIds
     */
    @Override
    public Single<ChannelListResponse> fetchProgramsForChannels(ApiRequest.RequestMode mode,
                                                             PaginationContext current, List<Integer> channelIds) {
        // The null filter is the only difference from fetchProgramsFiltered, which uses the same
        // loader call.
        return TrackMenuBuilder.createGuideProvider().loadEpgForChannels(current, channelIds, null, mode);
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForSchedule(ApiRequest.RequestMode mode,
                                                             ChannelCategory anyDataRequired,
                                                             PaginationContext context) {
        // Always passes cache false; callers needing the cache flag must call fetchLineupCached
        // directly.
        return fetchLineupCached(mode, anyDataRequired, context, false);
    }

    /**
     * @param mode           The mode of the request
     * @param current        The paged request object.
     * @param channelIds
     * @param optionalFilter
     */
    @Override
    public Single<ChannelListResponse> fetchProgramsFiltered(ApiRequest.RequestMode mode,
                                                          PaginationContext current, List<Integer> channelIds,
                                                          List<String> optionalFilter) {
        return TrackMenuBuilder.createGuideProvider().loadEpgForChannels(current, channelIds, optionalFilter, mode);
    }

    /**
     * @param mode         The mode of the request
     * @param anyDataRequired
     * @param context
     */
    public Single<ChannelListResponse> fetchLineupCached(ApiRequest.RequestMode mode,
                                                      ChannelCategory anyDataRequired, PaginationContext context, boolean cache) {
        // Kept in a local so one provider instance both loads the EPG and routes the item types.
        // anyDataRequired reaches only the router, cache only the load.
        ChannelGuideRepository epgRepository = TrackMenuBuilder.createGuideProvider();
        return epgRepository.loadEpgInternal(mode, context, cache)
                .flatMap(new ItemTypeRouter(epgRepository, anyDataRequired, mode, context));
    }
}
