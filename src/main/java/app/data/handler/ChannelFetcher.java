package app.data.handler;

import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.model.page.ContentList;
import app.remote.response.guide.ChannelListResponse;

import g.a.n_2;

import java.util.List;

/**
 * Every method returns an n_2 rather than a plain value. The getters in HandlerRegistry choose the
 * implementation.
 */
public interface ChannelFetcher {

    n_2<ChannelListResponse> fetchChannelsByIds(List<Integer> channelIds);

    n_2<ChannelListResponse> fetchAllChannels();

    n_2<ChannelListResponse> fetchProgramsForChannel(ApiRequest.RequestMode requestMode, PaginationContext pagination);
    n_2<ChannelListResponse> fetchProgramsForChannels(ApiRequest.RequestMode requestMode, PaginationContext pagination, List<Integer> channelIds);
    n_2<ChannelListResponse> fetchProgramsForSchedule(ApiRequest.RequestMode requestMode, ChannelCategory channelCategory, PaginationContext pagination);
    /**
     * This narrows by both channel ids and genres, on top of the request mode and pagination.
     */
    n_2<ChannelListResponse> fetchProgramsFiltered(ApiRequest.RequestMode requestMode, PaginationContext pagination, List<Integer> channelIds, List<String> genres);

    n_2<ContentList> fetchChannelContents(List<Channel> channels);
}
