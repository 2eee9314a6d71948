/*
 * Rebuilds cached catalogue and account data for one reload scope by putting individual fetch
 * requests on the EventDispatcher queue. getTypesToReload maps the scope to CacheDataType values,
 * and the inherited execute passes them to reloadData. reloadData clears each kind's store, builds
 * a request for it and records that request's tag in updateRequests. When queued requests finish,
 * their EmptyErrorResult events reach onEventBackgroundThread. The channel fetch reports through
 * QueuedReloadCallback. Each path calls onRequestCompleted, which posts success when the last
 * tracked tag is removed.
 */
package app.auth.session;

import app.access.control.ApiClient;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.access.control.ProviderRegistry;
import app.catalog.CacheSection;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.WishListSortOrder;
import app.catalog.RecordingStatus;
import app.catalog.request.PurchasesRequest;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.data.handler.HandlerRegistry;
import app.data.realm.transactions.WishListQueries;
import app.migration.RealmDataStore;
import app.recording.request.AllSeriesRecordingRequest;
import app.recording.request.RecordingsRequest;
import app.request.bundles.PurchasedBundlesRequest;
import app.request.subscription.SubscriptionsRequest;
import app.result.request.ErrorListResult;
import app.settings.SessionUtils;
import app.wishlist.WishlistItemsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class QueuedReloadCacheRequest extends ReloadCacheRequest {

    /**
     * Crée une nouvelle instance de <i>QueuedReloadCacheRequest</i>.
     * @param tag Tag
     * @param type Type de rechargement requis
     */
    public QueuedReloadCacheRequest(String tag, ReloadScope type) {
        super(tag, type);
    }

    @Override
    public List<CacheDataType> getTypesToReload() {
        // A new list is built on each call, so results never accumulate across calls.
        ArrayList<CacheDataType> types = new ArrayList<>();
        // ALL and ALL_VERIFYING_CACHE share one path; unlike the direct variant, no pending loader
        // requests are cleared for any scope.
        switch (this.type) {
            case ALL:
            case ALL_VERIFYING_CACHE:
                break;
            case LANGUAGE_RELATED:
                // These five channel and program kinds are followed by all six account kinds
                // below, since LANGUAGE_RELATED is not the verifying scope.
                types.add(CacheDataType.CHANNELS);
                types.add(CacheDataType.NETWORK_CACHE);
                types.add(CacheDataType.TOP_CHANNELS);
                types.add(CacheDataType.PROGRAM_CACHE);
                types.add(CacheDataType.PROGRAMS);
                break;
            case PROFILE_RELATED:
                types.add(CacheDataType.RECOMMENDATIONS);
                types.add(CacheDataType.WISHLIST);
                // Returns before the account checks, so only recommendations and wishlist are
                // refreshed.
                return types;
            case KIDS_ALL:
                types.add(CacheDataType.RECORDINGS);
                return types;
            default:
                // CUSTOM and CUSTOM_VERIFYING_CACHE land here and get an empty list.
                return types;
        }
        // En mode vérification, seules les sections au cache invalide sont rechargées
        if (type != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.WISHLIST)) {
            types.add(CacheDataType.WISHLIST);
        }
        if (type != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.BUNDLES)) {
            types.add(CacheDataType.BUNDLES);
        }
        if (type != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.PURCHASES)) {
            types.add(CacheDataType.PURCHASES);
        }
        if (type != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.RECORDINGS)) {
            types.add(CacheDataType.RECORDINGS);
        }
        if (type != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.SERIES_RECORDINGS)) {
            types.add(CacheDataType.SERIES_RECORDINGS);
        }
        if (type != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.SUBSCRIPTIONS)) {
            types.add(CacheDataType.SUBSCRIPTIONS);
        }
        return types;
    }

    @Override
    public void reloadData(final List<CacheDataType> types) {
        // One store instance serves every delete in the loop.
        RealmDataStore storage = ApiClient.getDataStore();
        // Reset here so that only tags added in this run gate the success result.
        this.updateRequests = new ArrayList<>();

        // Requests are collected first and queued after the loop, so the event bus registration
        // happens before any of them can report back.
        final ArrayList<ApiRequest> queueItems = new ArrayList<>();

        for (CacheDataType cacheDataType : types) {
            switch (cacheDataType) {
                case CHANNELS:
                    // Channels are always fetched directly in this variant, whatever the
                    // background lineup feature says.
                    String requestTag = SessionUtils.newRequestTag();
                    // The tag is stored before subscribing so that an emission on the io thread
                    // always finds it.
                    this.updateRequests.add(requestTag);
                    // Keeping the subscription in mCompositeDisposable lets release cancel it and
                    // keeps the final size check from posting success early.
                    mCompositeDisposable.add(HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannel(
                            ApiRequest.RequestMode.UPDATE,
                            new PaginationContext())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new QueuedReloadCallback(this, requestTag)));
                    break;

                case NETWORK_CACHE:
                    // Network cache is handled by pausing providers rather than deleting stored
                    // data.
                    ProviderRegistry.pauseAll();
                    break;

                case TOP_CHANNELS:
                    storage.deleteTopChannels();
                    break;

                case PROGRAM_CACHE:
                    storage.deleteProgramCache();
                    break;

                case PROGRAMS:
                    storage.deletePrograms();
                    break;

                case WISHLIST:
                    // Throws a NullPointerException when no data store is available.
                    Objects.requireNonNull(storage);
                    WishListQueries.deleteWishListByProfile(null, null);
                    // The wishlist request fetches every page, skips merging and covers every
                    // parental option type, ordered by descending order number.
                    ApiRequest request = new WishlistItemsRequest(
                            this.mTag,
                            null,
                            new PaginationContext(
                                    PaginationContext.ContextMode.RETRIEVE_ALL,
                                    PaginationContext.MergeRules.SKIP,
                                    Arrays.asList(ParentalOption.OptionType.values())),
                            WishListSortOrder.ORDER_NUM_DESC,
                            ApiRequest.RequestMode.UPDATE,
                            true);
                    // The wishlist, recordings, series recordings and purchases requests all
                    // receive this.mTag, so their tags may repeat. List.remove drops one
                    // occurrence per completion, so each repeated tag still needs its own
                    // completion before the list empties.
                    this.updateRequests.add(request.mTag);
                    queueItems.add(request);
                    break;

                case RECORDINGS:
                    storage.deleteRecordings();
                    // Recordings are deleted whatever the feature state; a refetch is queued only
                    // when the recordings feature is enabled.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                        // The recordings fetch covers completed, ongoing and scheduled items,
                        // newest start date first.
                        ApiRequest request1 = new RecordingsRequest(
                                this.mTag,
                                new PaginationContext(
                                        PaginationContext.ContextMode.RETRIEVE_ALL,
                                        PaginationContext.MergeRules.SKIP,
                                        Arrays.asList(ParentalOption.OptionType.values())),
                                Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing, RecordingStatus.Scheduled),
                                ProgramSort.START_DATE_DESC,
                                ApiRequest.RequestMode.UPDATE,
                                null);
                        this.updateRequests.add(request1.mTag);
                        queueItems.add(request1);
                    }
                    break;

                case SERIES_RECORDINGS:
                    storage.deleteSeriesRecordings();
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                        ApiRequest request2 = new AllSeriesRecordingRequest(
                                this.mTag,
                                new PaginationContext(
                                        PaginationContext.ContextMode.RETRIEVE_ALL,
                                        PaginationContext.MergeRules.SKIP,
                                        Arrays.asList(ParentalOption.OptionType.values())),
                                ApiRequest.RequestMode.UPDATE);
                        this.updateRequests.add(request2.mTag);
                        queueItems.add(request2);
                    }
                    break;

                case PURCHASES:
                    storage.deletePurchases();
                    // Purchases are refetched only when both on-demand and rentals are enabled.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS)) {
                        ApiRequest reloadCacheRequest = new PurchasesRequest(
                                this.mTag,
                                ApiRequest.RequestMode.UPDATE);
                        this.updateRequests.add(reloadCacheRequest.mTag);
                        queueItems.add(reloadCacheRequest);
                    }
                    break;

                case SUBSCRIPTIONS:
                    storage.deleteSubscriptions();
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)) {
                        // Subscriptions and bundles get fresh tags rather than this request's tag,
                        // so each is tracked separately.
                        ApiRequest reloadCacheRequest1 = new SubscriptionsRequest(
                                SessionUtils.newRequestTag(),
                                ApiRequest.RequestMode.UPDATE);
                        this.updateRequests.add(reloadCacheRequest1.mTag);
                        queueItems.add(reloadCacheRequest1);
                    }
                    break;

                case BUNDLES:
                    storage.deleteBundles();
                    // Bundles are refetched only when on-demand, rentals and the API flag are all
                    // enabled.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
                        ApiRequest reloadCacheRequest2 = new PurchasedBundlesRequest(
                                SessionUtils.newRequestTag(),
                                null,
                                ApiRequest.RequestMode.UPDATE);
                        this.updateRequests.add(reloadCacheRequest2.mTag);
                        queueItems.add(reloadCacheRequest2);
                    }
                    break;

                case RECOMMENDATIONS:
                    // Recommendations are not refetched; only the assets cache is cleared.
                    CacheValidity.clearAssetsCache(true);
                    break;

                default:
                    break;
            }
        }

        if (!queueItems.isEmpty()) {
            // Registers once for completion events before any request is queued, so no early
            // EmptyErrorResult is missed.
            EventDispatcher.registerOnce(this);
            for (ApiRequest queueItem : queueItems) {
                EventDispatcher.enqueueRequest(queueItem);
                queueItem.getClass();
            }
        } else if (mCompositeDisposable.size() == 0) {
            release();
            logSuccess(new ErrorListResult(true, this.type));
        }
    }
}
