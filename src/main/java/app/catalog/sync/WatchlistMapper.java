/*
 * Appends one loaded page of items to the watchlist list given at construction and then, when
 * unwatched filtering is in the default filter set, loads subscriptions and recordings together
 * and hands both to UnwatchedItemsCollector. Otherwise it emits an empty list. Because the
 * watchlist list is mutated in place, the code that built this mapper sees every page added.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProgramSort;
import app.catalog.RecordingQuery;
import app.catalog.RecordingStatus;
import app.catalog.SubscriptionSort;
import app.content.merge.ApiRequest;
import app.content.provider.RecordingProvider;
import app.content.provider.RecommendationProvider;
import app.data.handler.HandlerRegistry;
import app.data.handler.PurchaseHandler;
import app.data.handler.DownloadHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class WatchlistMapper implements Function {
    public final WatchMenuRepository watchlistRepo;
    public final List watchlist;
    public final PaginationContext request;
    public final List filters;
    public final List subscriptions;

    public WatchlistMapper(WatchMenuRepository watchMenuRepository, List list, PaginationContext paginationContext, List list2, List list3) {
        this.watchlistRepo = watchMenuRepository;
        this.watchlist = list;
        this.request = paginationContext;
        this.filters = list2;
        this.subscriptions = list3;
    }

    @Override
    public final Object apply(Object obj) {
        WatchMenuRepository watchlistRepo = this.watchlistRepo;
        List watchlist = this.watchlist;
        PaginationContext request = this.request;
        List filters = this.filters;
        List subscriptions = this.subscriptions;
        List list = (List) obj;
        Objects.requireNonNull(watchlistRepo);
        // Items are added before any decision, so the watchlist grows even when the unwatched
        // lookup is skipped or later fails.
        watchlist.addAll(list);
        watchlist.size();
        Single single;
        // DEFAULT_FILTER_TYPES is static, so this branch depends on that shared setting, not on
        // the filters passed in.
        if (!WatchMenuRepository.DEFAULT_FILTER_TYPES.contains(WatchMenuRepository.WatchFilter.UNWATCHED)) {
            ArrayList emptyList = new ArrayList<>();
            single = new SingleJust<>(emptyList);
        } else {
            // On-demand content counts only when both the ONDEMAND and RENTALS features are on,
            // while recordings need only RECORDINGS; both flags are read now and passed to the
            // collector.
            boolean hasOnDemand = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)
                    && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS);
            boolean hasRecordings = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
            RecordingQuery recordingQuery = new RecordingQuery();
            // Recordings are limited to completed and ongoing ones, newest start date first.
            recordingQuery.setSortBy(ProgramSort.START_DATE_DESC);
            recordingQuery.setStatusEnums(Arrays.asList(new RecordingStatus[]{RecordingStatus.Completed, RecordingStatus.Ongoing}));
            DownloadHandler subscriptionHandler = HandlerRegistry.getDownloadHandler();
            PaginationContext.ContextMode mode;
            // Subscriptions are fetched in RETRIEVE_ALL mode with every parental option allowed,
            // passing 0 and the incoming context's page size, newest subscription first.
            PaginationContext subscriptionPage = new PaginationContext(mode = PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.NORMAL,
                    Arrays.asList(ParentalOption.OptionType.values()), 0, request.pageSize);
            SubscriptionSort sort = SubscriptionSort.SUBSCRIPTION_DATE_DESC;
            RecommendationProvider subscriptionProvider = (RecommendationProvider) subscriptionHandler;
            Objects.requireNonNull(subscriptionProvider);
            ApiRequest.RequestMode requestMode = ApiRequest.RequestMode.NORMAL;
            Single subscriptionsSingle = subscriptionProvider.loadRecommendationsWithCollections(requestMode, subscriptionPage, null, sort);
            PurchaseHandler recordingHandler = HandlerRegistry.getPurchaseHandler();
            // The recordings context reuses RETRIEVE_ALL but with SKIP merge rules and no size
            // arguments.
            PaginationContext recordingPage = new PaginationContext(mode, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
            List queries = Collections.singletonList(recordingQuery);
            // Zip waits for both loads; if either fails, the result fails and the collector does
            // not run, even though the watchlist was already extended.
            single = Single.zip(subscriptionsSingle, ((RecordingProvider) recordingHandler).loadRecordingsSummary(requestMode, recordingPage, queries, null, null),
                    new UnwatchedItemsCollector(hasOnDemand, subscriptions, hasRecordings, filters));
        }
        return single;
    }
}
