/*
 * Rebuilds cached catalogue and account data for one reload scope. It picks the data kinds to
 * refresh, clears their local stores and starts fetching them again. getTypesToReload maps the
 * scope to a list of CacheDataType values, and the inherited execute hands that list to
 * reloadData. A channel lineup is fetched either through an Rx subscription tracked by a request
 * tag or, when background lineup updates are on, batched with the other list kinds into one
 * DataLoaderManager.fetchQueries call. Success is posted from reloadData when no subscription is
 * pending, and otherwise when DirectReloadCallback reports the tracked tag to onRequestCompleted.
 */
package app.auth.session;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.DataLoaderManager;
import app.access.control.ProviderRegistry;
import app.catalog.CacheSection;
import app.catalog.ListRequestType;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;
import app.data.realm.transactions.WishListQueries;
import app.migration.RealmDataStore;
import app.result.request.ErrorListResult;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DirectReloadCacheRequest extends ReloadCacheRequest {

    /**
     * Crée une nouvelle instance de <i>DirectReloadCacheRequest</i>.
     * @param tag Tag
     * @param type Type de rechargement requis
     */
    public DirectReloadCacheRequest(String tag, ReloadScope type) {
        super(tag, type);
    }

    @Override
    public List<CacheDataType> getTypesToReload() {
        // A new list is built on each call, so two calls never share or grow the same result.
        ArrayList<CacheDataType> types = new ArrayList<>();
        // ALL, ALL_VERIFYING_CACHE and LANGUAGE_RELATED break out to the account checks below.
        // PROFILE_RELATED and KIDS_ALL return a fixed list. Every other scope, CUSTOM and
        // CUSTOM_VERIFYING_CACHE included, gets an empty list.
        switch (this.type) {
            case ALL:
                // Pending loader requests are dropped for ALL and LANGUAGE_RELATED only, never in
                // verifying mode.
                DataLoaderManager.getInstance().clearRequests();
                break;
            case ALL_VERIFYING_CACHE:
                break;
            case LANGUAGE_RELATED:
                // Language affects channel and program data, so these five kinds come first. The
                // six account kinds below are then all appended, because the scope is not
                // ALL_VERIFYING_CACHE, giving eleven entries.
                types.add(CacheDataType.CHANNELS);
                types.add(CacheDataType.NETWORK_CACHE);
                types.add(CacheDataType.TOP_CHANNELS);
                types.add(CacheDataType.PROGRAM_CACHE);
                types.add(CacheDataType.PROGRAMS);
                DataLoaderManager.getInstance().clearRequests();
                break;
            case PROFILE_RELATED:
                types.add(CacheDataType.RECOMMENDATIONS);
                types.add(CacheDataType.WISHLIST);
                // Returns before the account checks, so a profile change refreshes only
                // recommendations and wishlist.
                return types;
            case KIDS_ALL:
                types.add(CacheDataType.RECORDINGS);
                return types;
            default:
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
    public void reloadData(List<CacheDataType> types) {
        // The store is fetched once and shared by every delete in the loop.
        RealmDataStore storage = ApiClient.getDataStore();

        // Reset on each run so that tags from an earlier run cannot count toward this one;
        // onRequestCompleted removes entries from this list.
        this.updateRequests = new ArrayList<>();
        // Collects the list kinds to fetch in a single batch after the loop.
        final ArrayList<ListRequestType> providerListTypes = new ArrayList<>();

        for (CacheDataType cacheDataType : types) {
            switch (cacheDataType) {
                case NETWORK_CACHE:
                    // Network cache is handled by pausing providers, not by deleting stored data.
                    ProviderRegistry.pauseAll();
                    break;

                case TOP_CHANNELS:
                    storage.deleteTopChannels();
                    break;

                case CHANNELS:
                    // With background lineup updates on, channels join the batch and no tag is
                    // tracked, so they never delay the success result.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND)) {
                        providerListTypes.add(ListRequestType.GET_CHANNEL_LINEUP);
                    } else {
                        // The tag is recorded before subscribing because the emission arrives on
                        // an io thread. If the tag were added afterwards, a fast reply could miss
                        // it and success would never be posted.
                        String requestTag = SessionUtils.newRequestTag();
                        this.updateRequests.add(requestTag);
                        // The subscription is kept in mCompositeDisposable so that release can
                        // cancel it and the size check after the loop sees it as pending.
                        mCompositeDisposable.add(HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannel(
                                ApiRequest.RequestMode.UPDATE,
                                new PaginationContext())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new DirectReloadCallback(this, requestTag)));
                    }
                    break;

                case PROGRAM_CACHE:
                    storage.deleteProgramCache();
                    break;

                case PROGRAMS:
                    storage.deletePrograms();
                    break;

                case WISHLIST:
                    // Fails fast with a NullPointerException when no data store is available.
                    Objects.requireNonNull(storage);
                    WishListQueries.deleteWishListByProfile(null, null);
                    providerListTypes.add(ListRequestType.GET_WISHLIST);
                    break;

                case RECORDINGS:
                    // Stored recordings are deleted whatever the feature state; the refetch is
                    // queued only when the recordings feature is enabled.
                    storage.deleteRecordings();
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                        providerListTypes.add(ListRequestType.GET_RECORDINGS);
                    }
                    break;

                case SERIES_RECORDINGS:
                    storage.deleteSeriesRecordings();
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                        providerListTypes.add(ListRequestType.GET_SERIES_RECORDINGS);
                    }
                    break;

                case PURCHASES:
                    storage.deletePurchases();
                    // Purchases are refetched only when both on-demand and rentals are enabled;
                    // otherwise the store is just emptied.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS)) {
                        providerListTypes.add(ListRequestType.GET_PURCHASES_RENTALS);
                    }
                    break;

                case SUBSCRIPTIONS:
                    storage.deleteSubscriptions();
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)) {
                        providerListTypes.add(ListRequestType.GET_SUBSCRIPTIONS);
                    }
                    break;

                case BUNDLES:
                    storage.deleteBundles();
                    // Bundles need all three features enabled, on-demand, rentals and the API
                    // flag, before they are refetched.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
                        providerListTypes.add(ListRequestType.GET_BUNDLES);
                    }
                    break;

                case RECOMMENDATIONS:
                    // Recommendations are not fetched here; only the assets cache is cleared.
                    CacheValidity.clearAssetsCache(true);
                    break;

                default:
                    break;
            }
        }

        // At most one fetchQueries call is made, carrying every collected kind, and none when the
        // list is empty.
        if (!providerListTypes.isEmpty()) {
            DataLoaderManager.getInstance().fetchQueries(providerListTypes);
        }

        // When mCompositeDisposable.size() returns 0, success is posted at once. Tracked channel tags
        // are otherwise left to onRequestCompleted.
        if (mCompositeDisposable.size() == 0) {
            // Batched provider queries carry no tag, so they never hold back this result. release
            // runs first so the request is off the event bus and its disposables are cleared
            // before success is logged.
            release();
            logSuccess(new ErrorListResult(true, this.type));
        }
    }
}
