/*
 * Loads the user's purchased bundles from the local Realm store when its cache is valid, otherwise
 * by fetching entitlements through CollectionBundleCallback and then folder metadata with a search
 * request. applyEntitlements records entitlements by product id and issues the search. The
 * search-result handler maps folders to bundles, replaces the stored table, marks the section
 * valid and reloads from the store. Delivery goes through deliverResult, which unregisters from
 * the dispatcher and logs the merged bundles as success, while onFinish reports them as an error.
 */
package app.request.bundles;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;

import app.db.migration.RealmManager;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.BundleQueryHelper;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.access.control.AccessControlManager;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.SearchSortOrder;
import app.catalog.SortOrder;
import app.catalog.CacheSection;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.request.paged.SearchFoldersRequest;
import app.result.BaseResult;
import app.remote.response.collections.AssetListResponse;
import app.settings.SettingsUtils;
import app.entitlement.model.Entitlement;
import app.entitlement.model.EntitlementResponse;
import app.entitlement.model.EntitlementType;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Load purchased bundles
 * - check if cache is invalid;
 * - if cache is invalid, get entitlements available to user;
 * - call search folders request for the entitled collections to get folder metadata;
 * - for each collection item, insert new bundle in the table;
 * - set the bundles validity flag;
 * - load bundles from realm;
 */
public class PurchasedBundlesRequest extends AssetMerger {

    /**
     * Entitlements keyed by product id, filled by applyEntitlements and looked up by folder
     * collection id when search results are mapped.
     */
    private Map<String, Entitlement> entitlementMap = new HashMap<>();
    private List<CollectionItem> bundles = new ArrayList<>();
    /**
     * Tag of the outstanding folder search; only a search answer carrying this message is handled.
     */
    private String requestTag;
    /**
     * When non-empty, bundles are read by these collection ids instead of from the whole table.
     */
    private List<String> collectionIds;
    private SortOrder sort;

    public PurchasedBundlesRequest(String customTag, List<String> collectionIds, PaginationContext paging, ApiRequest.RequestMode mode, SortOrder sort) {
        super(customTag, mode,
                "GetPurchasedBundlesRequest", paging);
        this.collectionIds = collectionIds;
        this.sort = sort;
    }

    /**
     * Convenience form with an empty id list and no sort, so the whole bundle table is loaded.
     */
    public PurchasedBundlesRequest(String customTag, PaginationContext paging, ApiRequest.RequestMode mode) {
        this(customTag, new ArrayList<String>(), paging, mode, null);
    }

    /**
     * Builds each result from the current bundles field, merged into a fresh list.
     */
    public final BaseResult buildResult() {
        ArrayList<ContentItem> result = new ArrayList<>();

        // merge bundles
        mergeAssets(bundles, result);

        return resolveRequest(new AssetListResponse(result));
    }

    public final void deliverResult() {
        EventDispatcher.unregister(this);
        logSuccess(buildResult());
    }

    /**
     * With noChildren false, an invalid cache for the mode-resolved bundles section returns false
     * without delivering, so execute falls back to the network; with true, the check is skipped
     * and the result is always delivered.
     */
    public final boolean loadBundles(boolean noChildren) {

        if (!noChildren && !CacheValidity.isValid(SettingsUtils.resolveSyncType(mMode, CacheSection.BUNDLES))) {
            return false;
        }
        if (collectionIds != null && !collectionIds.isEmpty()){
            bundles = ApiClient.getDataStore().selectBundlesByCollectionId(collectionIds, sort);
        } else {
            List<CollectionItem> result = new ArrayList<>();
            // a missing realm is not closed and yields no bundles
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<BundleRealm> query = realm.where(BundleRealm.class);
                    BundleQueryHelper.sortBundles(query, sort);
                    result = RealmMapper.toBundleItems(query.findAll());
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("selectBundles | method = selectBundles()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            bundles = result;
        }

        deliverResult();
        return true;
    }

    @Override
    public void execute() {
        super.execute();
        EventDispatcher.registerOnce(this);

        // With the API feature off, the initially empty bundle list is delivered at once.
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            deliverResult();
            return;
        }
        // A cacheable request always goes to the network; otherwise the store is tried first, and
        // the network is used only when its cache is invalid.
        if (isCacheable()) {
            final RetryingRequest runnable = new RetryingRequest(true,
                    new CollectionBundleCallback(this));
            runnable.run();
        } else {
            if (!loadBundles(false)) {
                // request entitlements
                final RetryingRequest runnable = new RetryingRequest(true,
                        new CollectionBundleCallback(this));
                runnable.run();
            }
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        logError(buildResult(), mThrowable);
    }

    /**
     * Handle entitlements result
     */
    public static void applyEntitlements(final PurchasedBundlesRequest request,
                                         EntitlementResponse response) {
        // A null or empty entitlement response delivers the bundles already held, which is an
        // empty list on a fresh request.
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            request.deliverResult();
            return;
        }

        final HashSet<String> assetIds = new HashSet<>();
        // Null entries are skipped; a repeated product id becomes one search id, and the later
        // entitlement replaces the earlier one in the map.
        for (Entitlement bundle : response.objects) {
            if (bundle != null) {
                assetIds.add(bundle.getProductId());
                request.entitlementMap.put(bundle.getProductId(), bundle);
            }
        }

        if (!assetIds.isEmpty()) {
            // Searches collection folders for all ids, retrieving every page with all parental
            // option types; the tag is derived from this request's tag.
            final SearchFoldersRequest listRequest = new SearchFoldersRequest(request.buildTag(request.mTag),
                    EntitlementType.collection, new ArrayList<String>(assetIds), SearchSortOrder.RELEVANCY,
                    new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                            PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())));
            // Stored before enqueueing so the handler can match an answer that arrives at once.
            request.requestTag = listRequest.mTag;
            EventDispatcher.enqueueRequest(listRequest);
        }
        else {
            request.deliverResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(e.h.d.l.f.u.search.AssetListResponse event) {

        if (!event.message.equals(this.requestTag)) {
            return;
        }

        ArrayList<CollectionItem> bundles = new ArrayList<>();

        final List<ContentItem> response = event.assets;

        if (response != null) {
            for (ContentItem item : response) {
                // Only folders become bundles, each paired with the entitlement for its collection
                // id; null mappings are dropped.
                if (item instanceof Folder) {
                    final CollectionItem collectionEnt = MenuItemMapper.mapCollectionEntitlement(
                            entitlementMap.get(((Folder) item).collectionId), (Folder) item);
                    if (collectionEnt  != null) {
                        bundles.add(collectionEnt);
                    }
                }
            }
        }

        // add bundles to the database
        ApiClient.getDataStore().deleteBundles();
        ApiClient.getDataStore().addBundles(bundles);

        // set bundles validity
        CacheValidity.setValidity(CacheSection.BUNDLES);

        // load bundles from database
        loadBundles(true);
    }
}
