/*
 * Declares asynchronous channel lookups: channels by id list or all at once, and program listings
 * fetched under a request mode and pagination context, optionally narrowed to given channel ids, a
 * channel category or genres.
 */
package app.data.handler;

import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.model.page.ContentList;
import app.remote.response.guide.ChannelListResponse;

import io.reactivex.Single;

import java.util.List;

/**
 * Every method returns a Single rather than a plain value. The getters in HandlerRegistry choose the
 * implementation.
 */
public interface ChannelFetcher {

    Single<ChannelListResponse> fetchChannelsByIds(List<Integer> channelIds);

    Single<ChannelListResponse> fetchAllChannels();

    Single<ChannelListResponse> fetchProgramsForChannel(ApiRequest.RequestMode requestMode, PaginationContext pagination);
    Single<ChannelListResponse> fetchProgramsForChannels(ApiRequest.RequestMode requestMode, PaginationContext pagination, List<Integer> channelIds);
    Single<ChannelListResponse> fetchProgramsForSchedule(ApiRequest.RequestMode requestMode, ChannelCategory channelCategory, PaginationContext pagination);
    Single<ChannelListResponse> fetchProgramsFiltered(ApiRequest.RequestMode requestMode, PaginationContext pagination, List<Integer> channelIds, List<String> genres);

    /**
     * Unlike the other methods, this one works from Channel objects the caller already holds and
     * yields a ContentList instead of a ChannelListResponse.
     */
    Single<ContentList> fetchChannelContents(List<Channel> channels);
}
