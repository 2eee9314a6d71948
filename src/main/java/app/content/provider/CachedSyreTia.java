package app.content.provider;

import app.access.control.DataLoaderManager;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.catalog.sync.ChannelFilterState;
import app.remote.response.guide.ChannelListResponse;
import app.tv.track.menu.TrackMenuBuilder;

import g.a.n_2;
import g.a.v.e.d.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel lineup that answers with an empty response once the lineup has already been loaded.
 */
public class CachedSyreTia extends RemoteSyreTia {
    /**
     * Returns an empty response when the lineup is already loaded, {@code null} otherwise.
     */
    public final n_2<ChannelListResponse> getCachedLineup() {
        DataLoaderManager dataLoader = DataLoaderManager.getInstance();

        // Once loaded, callers get a new empty ChannelListResponse, not earlier data. Null tells
        // the caller to fall back to the real request.
        if (dataLoader.isLoaded(syreTiaType)) {
            ChannelListResponse result = new ChannelListResponse();
            return new j_2<>(result);
        }

        return null;
    }

    @Override
    public n_2<ChannelFilterState.ContentList> fetchChannelContents(List<Channel> channels) {
        DataLoaderManager dataLoader = DataLoaderManager.getInstance();

        // Same check as getCachedLineup, answered with an empty ContentList because this method
        // returns a different type.
        if (dataLoader.isLoaded(syreTiaType)) {
            ChannelFilterState.ContentList result = new ChannelFilterState.ContentList(new ArrayList<>());
            return new j_2<>(result);
        }

        // Not loaded: builds the guide request directly instead of calling super, and registers it
        // under the lineup type.
        return DataLoaderManager.getInstance().load(syreTiaType, TrackMenuBuilder.createGuideProvider().fetchChannelEpgWindows(channels));
    }

    @Override
    public n_2<ChannelListResponse> fetchChannelsByIds(List<Integer> channelIds) {
        n_2<ChannelListResponse> cached = getCachedLineup();
        // Each override below follows one pattern: an empty answer once the lineup is loaded,
        // otherwise the registering request from RemoteSyreTia.
        return null == cached ? super.fetchChannelsByIds(channelIds) : cached;
    }

    @Override
    public n_2<ChannelListResponse> fetchAllChannels() {
        n_2<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchAllChannels() : cached;
    }

    @Override
    public n_2<ChannelListResponse> fetchProgramsForChannel(ApiRequest.RequestMode mode, PaginationContext current) {
        n_2<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchProgramsForChannel(mode, current) : cached;
    }

    @Override
    public n_2<ChannelListResponse> fetchProgramsForChannels(ApiRequest.RequestMode mode,
                                                             final PaginationContext current, List<Integer> channelIds) {
        n_2<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchProgramsForChannels(mode, current, channelIds) : cached;
    }

    @Override
    public n_2<ChannelListResponse> fetchProgramsForSchedule(ApiRequest.RequestMode mode, ChannelCategory anyDataRequired, PaginationContext context) {
        n_2<ChannelListResponse> cached = getCachedLineup();

        // Checked again right before loading. If still not loaded, the parent's fetchLineupCached
        // runs with cache false and its result is passed to load under the lineup type.
        if (null == cached) {
            DataLoaderManager dataLoader = DataLoaderManager.getInstance();
            n_2<ChannelListResponse> cachedAgain = getCachedLineup();
            cached = dataLoader.load(syreTiaType, null == cachedAgain ? super.fetchLineupCached(mode, anyDataRequired, context, false) : cachedAgain);
        }

        return cached;
    }

    @Override
    public n_2<ChannelListResponse> fetchProgramsFiltered(ApiRequest.RequestMode mode,
                                                          PaginationContext current, List<Integer> channelIds,
                                                          List<String> optionalFilter) {
        n_2<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchProgramsFiltered(mode, current, channelIds, optionalFilter) : cached;
    }

    @Override
    public n_2<ChannelListResponse> fetchLineupCached(ApiRequest.RequestMode mode,
                                                      ChannelCategory anyDataRequired, PaginationContext context, boolean cache) {
        n_2<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchLineupCached(mode, anyDataRequired, context, cache) : cached;
    }
}
