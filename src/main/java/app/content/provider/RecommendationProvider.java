package app.content.provider;

import androidx.annotation.NonNull;

import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;
import app.catalog.VideoQuality;
import app.content.merge.ApiRequest;
import app.data.handler.DownloadHandler;
import app.data.handler.HandlerRegistry;
import app.entitlement.model.EntitlementType;
import app.catalog.sync.ChannelObservableFactory;
import app.catalog.sync.ChannelsFetchMapper;
import app.catalog.sync.PurchaseCheckMapper;
import app.catalog.sync.PurchaseLoader;
import app.catalog.sync.SessionLoadFunction;
import app.tv.track.menu.TrackMenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Loads recommendations and their purchase state through the purchase loader.
 */
public class RecommendationProvider implements DownloadHandler {

    /**
     * Load ppv recommendations for the given item as paged result
     */
    public io.reactivex.Single<PurchaseLoader.ItemsHolder> loadRecommendations(@NonNull ApiRequest.RequestMode requestMode, @NonNull PaginationContext paginationContext, String baseItemId, SubscriptionSort resultType) {
        // The same loader that fetches the available types is handed to the next step, so both
        // steps work on one instance.
        PurchaseLoader loader = TrackMenuBuilder.createSwitchOrNullProvider();
        return loader
                .fetchAvailableTypes(requestMode, Collections.singletonList(EntitlementType.ppv))
                .flatMap(new ChannelObservableFactory(loader, baseItemId, resultType, paginationContext));
    }

    /**
     * Load ppv and collection recommendations for the given item as paged result
     */
    public io.reactivex.Single<PurchaseLoader.ItemsHolder> loadRecommendationsWithCollections(ApiRequest.RequestMode requestMode, @NonNull PaginationContext paginationContext, String baseItemId, SubscriptionSort resultType) {
        PurchaseLoader loader = TrackMenuBuilder.createSwitchOrNullProvider();
        // Both ppv and collection types are requested here, unlike the two ppv-only loaders in
        // this class.
        return loader.fetchAvailableTypes(requestMode, Arrays.asList(EntitlementType.ppv, EntitlementType.collection))
                .flatMap(new SessionLoadFunction(loader, baseItemId, resultType, paginationContext));
    }

    /**
     * Load ppv recommendations for the given item as paged result
     */
    public io.reactivex.Single<PurchaseLoader.ItemsHolder> loadPpvRecommendations(@NonNull ApiRequest.RequestMode requestMode, @NonNull PaginationContext paginationContext, String sourceItemId, SubscriptionSort resultType) {
        PurchaseLoader loader = TrackMenuBuilder.createSwitchOrNullProvider();
        return loader.fetchAvailableTypes(requestMode, Collections.singletonList(EntitlementType.ppv))
                .flatMap(new ChannelsFetchMapper(loader, sourceItemId, resultType, paginationContext));
    }

    /**
     * Collects the ids of all non-trailer streams of the items and checks their purchase state.
     * Emits the items unchanged when there are no such streams.
     */
    public io.reactivex.Single<PurchaseLoader.ItemListResult> loadItemDetails(List<ContentItem> contentItems, boolean addWaitItem) {
        PurchaseLoader loader = TrackMenuBuilder.createSwitchOrNullProvider();
        // A set, so a stream id shared by several items or qualities is requested only once.
        final HashSet<Integer> productCodes = new HashSet<>();
        if (contentItems != null) {
            for (ContentItem contentItem : contentItems) {
                Map<VideoQuality, List<AssetFile>> streams = contentItem.streams;
                if (streams != null) {
                    for (Map.Entry<VideoQuality, List<AssetFile>> entry : streams.entrySet()) {
                        // Null entries and trailer streams add no id, so an item with only
                        // trailers contributes nothing to the check.
                        if (entry == null || entry.getKey() == VideoQuality.TRAILER) {
                            continue;
                        }

                        List<AssetFile> movieStreams = entry.getValue();
                        for (AssetFile stream : movieStreams) {
                            productCodes.add(stream.id);
                        }
                    }
                }
            }
        }

        // The request list follows the set's iteration order, not the order of the items or their
        // streams.
        ArrayList<Integer> selectedProductCodes = new ArrayList<>(productCodes);
        io.reactivex.Single<PurchaseLoader.ItemListResult> observable;
        // With a null or empty item list, or only trailer streams, no purchase request is made and
        // the result holds the items unchanged.
        if (selectedProductCodes.isEmpty()) {
            PurchaseLoader.ItemListResult holder = new PurchaseLoader.ItemListResult(contentItems);
            observable = new io.reactivex.internal.operators.single.SingleJust<>(holder);

        } else {
            // Ids are sent in pages of 10; the cast needs the registered favorites handler to be a
            // PagedIdLoader, otherwise a ClassCastException is thrown.
            observable = ((PagedIdLoader) HandlerRegistry.getFavoritesHandler())
                    .loadPaged(selectedProductCodes, 10)
                    .flatMap(new PurchaseCheckMapper(loader, contentItems, addWaitItem));
        }

        return observable;
    }

    /**
     * Load the purchase state of the given entitlement type
     */
    public io.reactivex.Single<PurchaseLoader.EmptyResult> getAvailability(@NonNull EntitlementType entitlement) {
        PurchaseLoader loader = TrackMenuBuilder.createSwitchOrNullProvider();
        return loader.fetchPurchaseState(entitlement);
    }
}
