/*
 * Finds, for each input asset, the bundle folders it can be bought in, as a ListMapResponse keyed
 * by asset id, "_" and stream id. execute() starts a MediaBundleDataRequest, and the offered
 * collections are then looked up locally through ApiClient, with missing ones searched with
 * SearchFoldersRequest. processFolders then asks BundlePriceRequest for prices, and a
 * PurchasedBundlesRequest may follow before deliverBundles groups the folders. Each step enqueues
 * one child request and records its tag in requests. The matching handler removes that tag before
 * acting, so events answering other requests are ignored.
 */
package app.request.bundles;

import app.access.control.EventDispatcher;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.PriceType;
import app.catalog.PurchaseOffer;
import app.catalog.PurchaseProduct;
import app.catalog.SearchSortOrder;
import app.access.control.ApiClient;
import app.content.merge.ApiRequest;
import app.remote.response.collections.AssetListResponse;
import app.remote.response.collections.ItemMapResponse;
import app.remote.response.collections.ListMapResponse;
import app.remote.response.collections.ValueMapResponse;
import app.request.paged.SearchFoldersRequest;
import app.settings.SessionUtils;
import app.entitlement.model.EntitlementType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Aggregates bundle data for each asset in the list returning a list of
 * all available bundles for each asset given as input.
 */
public class ContentBundlesRequest extends BundleRequestBase {

    /**
     * Offers keyed by the MediaBundleDataRequest key (asset id, "_" and stream id). This is
     * null until that response arrives.
     */
    private Map<String, List<PurchaseOffer>> bundleData;
    /**
     * Folders known so far, from local storage, the search and the later item-list response;
     * deliverBundles groups only the Folder instances in this list.
     */
    private List<ContentItem> foundFolders = new ArrayList<>();
    /**
     * Collection ids found in local storage; folders with these ids never trigger the
     * PurchasedBundlesRequest.
     */
    private List<String> localCollectionIDs = new ArrayList<>();

    private List<ContentItem> assets;

    /**
     * Create a new request used to retrieve bundle data.
     * @param tag The tag used to identify the request.
     * @param assets The assets which require bundle data.
     */
    public ContentBundlesRequest(String tag, List<ContentItem> assets) {
        super(tag, "GetContentBundlesRequest");
        this.assets = assets;
    }

    // Groups the found folders by the key of their bundle data and delivers the result
    public final void deliverBundles() {
        // Unregistered before the result is logged, on every path that ends here.
        EventDispatcher.unregister(this);
        Map<String, List<ContentItem>> results = new HashMap<>();
        // With no bundle data, for example when execute() had no assets, the result is an empty
        // map.
        if (bundleData != null && foundFolders != null) {
            for (Map.Entry<String, List<PurchaseOffer>> entry : bundleData.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (PurchaseOffer offer : entry.getValue()) {
                    if (offer == null) {
                        continue;
                    }
                    for (ContentItem folder : foundFolders) {
                        if (!(folder instanceof Folder)) {
                            continue;
                        }

                        // Example: an offer with id "7" under key "12_345" and a found folder with
                        // collectionId "7" put that folder in the list for "12_345"; keys whose
                        // offers match no folder are left out of the map.
                        if (offer.getId().equals(((Folder) folder).collectionId)) {
                            List<ContentItem> folders = results.get(entry.getKey());
                            if (folders == null) {
                                folders = new ArrayList<>();
                                results.put(entry.getKey(), folders);
                            }
                            folders.add(folder);
                            // Only the first matching folder is added per offer, so duplicates in
                            // foundFolders are not repeated in the result.
                            break;
                        }
                    }
                }
            }
        }
        logSuccess(new ListMapResponse(results));
    }

    @Override
    public void execute() {
        super.execute();
        // Registered before the child request is enqueued, so that its response can reach the
        // handlers below.
        EventDispatcher.registerOnce(this);
        if (assets != null && !assets.isEmpty()) {
            // Launch the data processing request
            ApiRequest folderWork = new MediaBundleDataRequest(SessionUtils.getCurrentSession(), assets);
            // The tag is recorded so that the ItemMapResponse handler accepts only this request's
            // answer.
            requests.add(folderWork.mTag);
            EventDispatcher.enqueueRequest(folderWork);
        } else {
            // No assets to query
            deliverBundles();
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        // Failure answers with an empty ListMapResponse and the stored throwable.
        logError(new ListMapResponse(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(AssetListResponse result) {
        // remove returns true only for a tracked tag, so this handler acts once per enqueued
        // request and ignores other AssetListResponse events.
        if (requests.remove(result.message)) {
            List<ContentItem> resultList = result.itemList;
            if (resultList != null && !resultList.isEmpty()) {
                List<ContentItem> newFolders = new ArrayList<>();
                for (ContentItem retrieved : resultList) {
                    for (ContentItem item : foundFolders) {
                        // Each retrieved item is cast to Folder and matched by collectionId
                        // against the folders found so far; it carries over the price and bundle
                        // data already attached to the found folder.
                        if (item instanceof Folder && ((Folder) retrieved).collectionId.equals(((Folder) item).collectionId)) {
                            ((Folder) retrieved).bundlePrice = ((Folder) item).bundlePrice;
                            ((Folder) retrieved).bundleData = ((Folder) item).bundleData;
                            // The removal inside the for-each works only because break follows at
                            // once and the iterator is not used again; keep that order.
                            foundFolders.remove(item);
                            newFolders.add(retrieved);
                            break;
                        }
                    }
                }
                // Replacements go to the end of the list; retrieved items with no matching folder
                // are dropped.
                foundFolders.addAll(newFolders);
            }
            deliverBundles();
        }
    }

    // Attaches the matching bundle data to the folder, if there is any
    public final void attachBundleData(Folder folder) {
        if (folder != null && bundleData != null) {
            for (Map.Entry<String, List<PurchaseOffer>> entry : bundleData.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (PurchaseOffer offer : entry.getValue()) {
                    if (offer == null) {
                        continue;
                    }

                    // The inner break stops at the first matching offer of an entry, but later
                    // entries are still checked, so the match from the last entry in map order is
                    // the one kept.
                    if (folder.collectionId.equals(offer.getId())) {
                        folder.bundleData = offer;
                        break;
                    }
                }
            }
        }
    }

    // Collects the folders and requests the bundle prices of their collections
    public final void processFolders(List<ContentItem> folders) {
        // A set, so a collection id shared by several folders is priced once.
        Set<String> collectionIds = new HashSet<>();
        // Get the backend data for the required folders
        if (foundFolders != null) {
            for (ContentItem ci : foundFolders) {
                if (ci instanceof Folder) {
                    Folder folder = (Folder) ci;
                    collectionIds.add(folder.collectionId);
                    attachBundleData(folder);
                }
            }
        }
        if (folders != null && !folders.isEmpty()) {
            for (ContentItem folder : folders) {
                if (folder == null || !(folder instanceof Folder)) {
                    continue;
                }
                // Of the newly searched folders, only those whose isMovie() is true are kept and
                // priced; the rest are skipped.
                if (((Folder)folder).isMovie()) {
                    collectionIds.add(((Folder) folder).collectionId);
                    attachBundleData((Folder) folder);
                    foundFolders.add(folder);
                }
            }
        }
        if (!collectionIds.isEmpty()) {
            // Every found folder's collection is priced, including the locally stored ones.
            BundlePriceRequest request = new BundlePriceRequest(buildTag(mTag), new ArrayList<>(collectionIds));
            requests.add(request.mTag);
            EventDispatcher.enqueueRequest(request);
        } else {
            // Nothing to price, so the bundles are grouped as they stand.
            deliverBundles();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ValueMapResponse<String, PurchaseProduct> result) {
        if (requests.remove(result.message)) {
            Map<String, PurchaseProduct> remoteValues = result.valuesByKey;
            List<String> remote = new ArrayList<>();
            if (remoteValues != null && foundFolders != null) {
                for (ContentItem item : foundFolders) {
                    if (item instanceof Folder) {
                        Folder folder = (Folder) item;
                        // Each folder's price is overwritten, becoming null when the map has no
                        // entry for its collection.
                        folder.bundlePrice = remoteValues.get(folder.collectionId);
                        // A PurchasedBundlesRequest is needed only for a folder that did not come
                        // from local storage and is priced as COLLECTION_PURCHASED with a non-null
                        // price.
                        if (folder.bundlePrice != null
                                && folder.bundlePrice.purchaseType == PriceType.COLLECTION_PURCHASED
                                && folder.bundlePrice.price != null
                                && !localCollectionIDs.contains(folder.collectionId)) {
                            remote.add(folder.collectionId);
                        }
                    }
                }
            }
            if (remote.isEmpty()) {
                deliverBundles();
            } else {
                // The ids collected in remote only decide whether this request runs; they are not
                // passed to it.
                PurchasedBundlesRequest request = new PurchasedBundlesRequest(SessionUtils.getCurrentSession(), null, ApiRequest.RequestMode.INTERNAL);
                requests.add(request.mTag);
                EventDispatcher.enqueueRequest(request);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(e.h.d.l.f.u.search.AssetListResponse result) {
        if (requests.remove(result.message)) {
            // Search results go through the same folder processing as the locally found folders.
            processFolders(result.assets);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemMapResponse<PurchaseOffer> response) {
        if (requests.remove(response.message)) {
            bundleData = response.itemsByKey;
            Set<String> collectionIds = new HashSet<>();
            // No offers means no folders to find, so the empty grouping is delivered.
            if (bundleData == null || bundleData.isEmpty()) {
                deliverBundles();
                return;
            }

            for (Map.Entry<String, List<PurchaseOffer>> entry : bundleData.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (PurchaseOffer data : entry.getValue()) {
                    collectionIds.add(data.getId());
                }
            }
            if (!collectionIds.isEmpty()) {
                // Each local folder returned here is removed from remote, counted as local and
                // added to the found folders.
                List<CollectionItem> localItems = ApiClient.getInstance().selectBundlesByCollectionId(new ArrayList<>(collectionIds), null);
                List<String> remote = new ArrayList<>(collectionIds);
                ArrayList stubs = new ArrayList<>();
                for (Folder local : localItems) {
                    remote.remove(local.collectionId);
                    localCollectionIDs.add(local.collectionId);
                    foundFolders.add(local);
                }
                // Some folders are not stored locally, search for the collections
                if (!remote.isEmpty()) {
                    // The search is given every offered collection id, not only the ones missing
                    // locally; when nothing is missing, the else branch calls processFolders with
                    // an empty list, so only the local folders are priced.
                    SearchFoldersRequest bundlesRequest = new SearchFoldersRequest(
                            buildTag(mTag),
                            EntitlementType.collection,
                            new ArrayList<>(collectionIds),
                            SearchSortOrder.RELEVANCY,
                            new PaginationContext(
                                    PaginationContext.ContextMode.RETRIEVE_ALL,
                                    PaginationContext.MergeRules.SKIP,
                                    Arrays.asList(ParentalOption.OptionType.values())
                            )
                    );
                    requests.add(bundlesRequest.mTag);
                    EventDispatcher.enqueueRequest(bundlesRequest);
                } else {
                    // All folders are stored locally, continue with the prices
                    processFolders(stubs);
                }
            } else {
                deliverBundles();
            }
        }
    }

}
