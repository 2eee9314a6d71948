/*
 * Turns a page of next-episode items into the Single that the reactive chain continues with. Each
 * Program item in the page is matched against the held channel list by comparing its channelEpgId
 * with each channel's epgId, and the matching channels are collected. When at least one channel
 * matches, the repository fetches EPG windows for those channels and hands them to
 * SubscribedItemsMapper along with the fallback, paging context and query response. When no
 * channel matches, the fallback Single is returned unchanged.
 */
package app.catalog.sync;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.remote.response.guide.ChannelListResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Channel epg filter.
 */
public final class ChannelEpgFilter implements Function<NextEpisodeRepository.PageResponse, Single> {
    public final ChannelGuideRepository repository;
    public final List channels;
    public final Single fallback;
    public final PaginationContext params;
    public final ChannelListResponse queryParams;

    public ChannelEpgFilter(ChannelGuideRepository repository,
                            List channels,
                            Single fallback,
                            PaginationContext params,
                            ChannelListResponse queryParams) {
        this.repository = repository;
        this.channels = channels;
        this.fallback = fallback;
        this.params = params;
        this.queryParams = queryParams;
    }

    @Override
    public Single apply(NextEpisodeRepository.PageResponse listPageResponse) {
        ArrayList<Channel> unsubscribedChannels = new ArrayList<>();

        // Null or empty items, or a null channel list, leave the collection empty, so the method
        // falls through to the fallback.
        if (listPageResponse.items != null && !listPageResponse.items.isEmpty() && channels != null) {
            listPageResponse.items.size();
            for (ContentItem item : listPageResponse.items) {
                if (item instanceof Program) {
                    // The break stops at the first matching channel for each program, but a
                    // channel that several programs point to is added once per program.
                    for (Channel channel : (List<Channel>) channels) {
                        if (((Program) item).channelEpgId == channel.epgId) {
                            unsubscribedChannels.add(channel);
                            break;
                        }
                    }
                }
            }
        }

        return !unsubscribedChannels.isEmpty() ? repository.fetchChannelEpgWindows(unsubscribedChannels)
                .flatMap(new SubscribedItemsMapper(repository, fallback, params, queryParams)) : fallback;
    }
}
