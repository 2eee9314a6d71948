/*
 * Runs after the session connect step of a NextEpisodeRepository load and builds the actual page
 * request from the RequestParams it captured. The connect result is only cast and not otherwise
 * inspected. External-search menu items get a recordings search, built from a query without
 * subclass params plus the filter type ids, page index and computed offset, and
 * DeviceRequestMapper continues it. Every other item gets a parameterized request for the channel
 * alias with the full query and pagination context, and NextEpisodePageMapper continues it. Both
 * mappers receive the same repository, mode, params and merged item list.
 */
package app.catalog.sync;

import app.api.request.EpgFetcher;
import app.api.request.ParameterizedRecordingRequest;
import app.api.request.ProgramSource;
import app.api.request.RecordingsSearchSource;
import app.checkout.payment.tag.TagA;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.kaltura.request.ServiceLocator;
import app.settings.SearchQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class ContentLoaderMapper implements Function {

    public final NextEpisodeRepository parent;
    public final List items;
    public final NextEpisodeRepository.RequestParams params;
    public final ApiRequest.RequestMode source;

    public ContentLoaderMapper(NextEpisodeRepository parent, NextEpisodeRepository.RequestParams params, ApiRequest.RequestMode source, List items) {
        this.parent = parent;
        this.params = params;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object apply(Object result) {
        NextEpisodeRepository repo = this.parent;
        NextEpisodeRepository.RequestParams params = this.params;
        ApiRequest.RequestMode mode = this.source;
        List items = this.items;
        ProgramSource.ConnectResult channelResponse = (ProgramSource.ConnectResult) result;
        Objects.requireNonNull(repo);
        if (params.channel.type == MenuItem.MenuItemType.EXTERNAL_SEARCH) {
            TagA configProvider = ServiceLocator.getConfigProvider();
            int cacheTime = params.cacheTime;
            // false skips appendParams, so the query holds only the explicit values and suffix;
            // paging goes through the separate page index and offset arguments.
            String valueEntry = NextEpisodeRepository.RequestParams.buildQuery(params, false);
            // The content filters become a list of type ids for the search request.
            ArrayList<Integer> tiles = new ArrayList<>(SearchQueryFactory.create().toTypeIds(params.filters));
            int pageIndex = params.pageIndex;
            // For example, page number 2, pageIndex 20 and pageOffset 5 give offset 45.
            int offset = params.computeOffset();
            // The config provider is used as the EPG fetcher and must actually be one, or the cast
            // throws.
            EpgFetcher epgPuller = (EpgFetcher)configProvider;
            Objects.requireNonNull(epgPuller);
            RecordingsSearchSource recordingRequest2 = new RecordingsSearchSource(epgPuller, cacheTime, valueEntry, tiles, pageIndex, offset);
            return new SingleCreate<>(recordingRequest2)
                    .flatMap(new DeviceRequestMapper(repo, mode, params, items));
        } else {
            final TagA configProvider = ServiceLocator.getConfigProvider();
            String channelId = params.channel.alias;
            int cacheTime = params.cacheTime;
            // true lets the params subclass append its own parts, such as the offset computed by
            // OffsetParamBuilder.
            String valueEntry = NextEpisodeRepository.RequestParams.buildQuery(params, true);
            PaginationContext paginationContext = params.guide;

            final EpgFetcher fetcher = (EpgFetcher)configProvider;
            // The mode is written onto the fetcher object before the request is built. It is
            // shared state on that fetcher, so it stays as set until another load writes it.
            fetcher.requestMode = mode;
            ParameterizedRecordingRequest recordingRequest = new ParameterizedRecordingRequest(
                    fetcher,
                    channelId, cacheTime, valueEntry, paginationContext
            );
            // SingleCreate runs the request when subscribed; its result flows into the page mapper
            // together with the list merged so far.
            return new SingleCreate<>(recordingRequest)
                    .flatMap(new NextEpisodePageMapper(repo, mode, params, items));
        }
    }
}
