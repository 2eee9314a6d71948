/*
 * Short-circuits the lineup requests of RemoteSyreTia while one of them is in flight. Each
 * override asks getCachedLineup, which checks DataLoaderManager.isRequestActive for syreTiaType.
 * If a request of that type is active, the caller gets an empty response at once. Otherwise the
 * call goes to the superclass, which builds the request and registers it under the same type
 * through createSafeObservable, so the check and the registration share one state keyed by
 * syreTiaType. fetchChannelContents repeats the check inline because its result is a ContentList,
 * not a ChannelListResponse.
 */
package app.content.provider;

import app.access.control.DataLoaderManager;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.model.page.ContentList;
import app.remote.response.guide.ChannelListResponse;
import app.tv.track.menu.TrackMenuBuilder;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel lineup that answers with an empty response once the lineup has already been loaded.
 */
public class CachedSyreTia extends RemoteSyreTia {
    /**
     * Returns an empty response when the lineup is already loaded, {@code null} otherwise.
     */
    public final Single<ChannelListResponse> getCachedLineup() {
        DataLoaderManager dataLoader = DataLoaderManager.getInstance();

        // While the lineup load runs, callers get a new empty ChannelListResponse, not earlier data. Null tells
        // the caller to fall back to the real request.
        if (dataLoader.isRequestActive(syreTiaType)) {
            ChannelListResponse result = new ChannelListResponse();
            // Each call builds a new empty response, so no instance is shared between callers;
            // SingleJust emits it as soon as it is subscribed.
            return new SingleJust<>(result);
        }

        return null;
    }

    @Override
    public Single<ContentList> fetchChannelContents(List<Channel> channels) {
        DataLoaderManager dataLoader = DataLoaderManager.getInstance();

        if (dataLoader.isRequestActive(syreTiaType)) {
            // This is the same check as getCachedLineup, but the empty answer has to be a
            // ContentList over a new empty ArrayList.
            ContentList result = new ContentList(new ArrayList<>());
            return new SingleJust<>(result);
        }

        // Builds the request the way RemoteSyreTia.fetchChannelContents does instead of calling
        // super, and registers it under syreTiaType.
        return DataLoaderManager.getInstance().createSafeObservable(syreTiaType, TrackMenuBuilder.createGuideProvider().fetchChannelEpgWindows(channels));
    }

    @Override
    public Single<ChannelListResponse> fetchChannelsByIds(List<Integer> channelIds) {
        Single<ChannelListResponse> cached = getCachedLineup();
        // Each override below follows one pattern: an empty answer once the lineup is loaded,
        // otherwise the registering request from RemoteSyreTia.
        return null == cached ? super.fetchChannelsByIds(channelIds) : cached;
    }

    @Override
    public Single<ChannelListResponse> fetchAllChannels() {
        Single<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchAllChannels() : cached;
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForChannel(ApiRequest.RequestMode mode, PaginationContext current) {
        Single<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchProgramsForChannel(mode, current) : cached;
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForChannels(ApiRequest.RequestMode mode,
                                                             final PaginationContext current, List<Integer> channelIds) {
        Single<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchProgramsForChannels(mode, current, channelIds) : cached;
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsForSchedule(ApiRequest.RequestMode mode, ChannelCategory anyDataRequired, PaginationContext context) {
        Single<ChannelListResponse> cached = getCachedLineup();

        if (null == cached) {
            DataLoaderManager dataLoader = DataLoaderManager.getInstance();
            // The state is read a second time right before the request is built; if a request
            // became active in between, the empty answer is what gets wrapped.
            Single<ChannelListResponse> cachedAgain = getCachedLineup();
            // super here is RemoteSyreTia, whose fetchLineupCached already registers the request,
            // so this outer createSafeObservable wraps it a second time under the same type. Going
            // to super also skips this class's own fetchLineupCached check.
            cached = dataLoader.createSafeObservable(syreTiaType, null == cachedAgain ? super.fetchLineupCached(mode, anyDataRequired, context, false) : cachedAgain);
        }

        return cached;
    }

    @Override
    public Single<ChannelListResponse> fetchProgramsFiltered(ApiRequest.RequestMode mode,
                                                          PaginationContext current, List<Integer> channelIds,
                                                          List<String> optionalFilter) {
        Single<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchProgramsFiltered(mode, current, channelIds, optionalFilter) : cached;
    }

    @Override
    public Single<ChannelListResponse> fetchLineupCached(ApiRequest.RequestMode mode,
                                                      ChannelCategory anyDataRequired, PaginationContext context, boolean cache) {
        // The cache flag reaches loadEpgInternal unchanged through the superclasses; it plays no
        // part in the empty-answer check.
        Single<ChannelListResponse> cached = getCachedLineup();
        return null == cached ? super.fetchLineupCached(mode, anyDataRequired, context, cache) : cached;
    }
}
