/*
 * Provides purchases and bundles from the local data store, refreshing either section first when
 * its cache is no longer valid. execute() issues an UPDATE request for each stale section and
 * keeps its tag in updateRequests; each EmptyErrorResult removes one tag, and removing the last
 * one unregisters from the bus and runs the store query with a ReportListener. When both caches
 * are valid the query runs at once without touching the event bus. loadPurchasesPage() turns
 * stored rows into content items one page at a time and recurses while more items are wanted.
 */
package app.badging.request;

import com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.CacheSection;
import app.catalog.SubscriptionSort;
import app.catalog.request.PurchasesRequest;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.request.bundles.PurchasedBundlesRequest;
import app.result.EmptyErrorResult;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import collection2.ItemsPayload;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the stored purchases and bundles, refreshing them first when their cache is no longer valid.
 */

public class PurchasesAndBundlesRequest extends AssetMerger  {

    /**
     * Tags of pending UPDATE requests; the store query runs once this becomes empty.
     */
    private List<String> updateRequests = new ArrayList<>();
    private String genre;
    private SubscriptionSort sortOrder;

    protected PurchasesAndBundlesRequest() {
        super(null, null);
    }

    public final void loadPurchasesPage(List<? extends RealmObject> realmPurchasesAndBundles, List<ContentItem> contentItems){
        int purchasesAndBundlesCount = realmPurchasesAndBundles != null ? realmPurchasesAndBundles.size() : 0;
        // For example page 1 with a page size of 20 covers indices 20 to 39; with 30 stored rows
        // only 20 to 29 are converted.
        int start = context.getPageNumber() * context.pageSize;
        int end = start + context.pageSize;
        int purchasesAndBundlesToLoad = Math.min(purchasesAndBundlesCount, end);

        List<ContentItem> itemsToMerge = new ArrayList<>();
        for (int i = start; i < purchasesAndBundlesCount && i < purchasesAndBundlesToLoad; i++)
        {
            RealmObject realmObject = realmPurchasesAndBundles.get(i);
            // Rows of any other type are skipped, and rows that parse to null are dropped.
            if (realmObject instanceof PurchaseAndBundleRealm) {
                PurchaseAndBundleRealm purchaseAndBundleRealm = (PurchaseAndBundleRealm) realmObject;
                ContentItem contentItem = purchaseAndBundleRealm.parseFromRealm();
                if(contentItem != null)
                    itemsToMerge.add(contentItem);
            }
        }
        // A page that reaches past the stored rows marks all content as requested, which ends the
        // recursion.
        if (purchasesAndBundlesCount < end) {
            context.allContentRequested = true;
        }
        super.mergeAssets(itemsToMerge, contentItems);

        // Recursion stops on an empty page, once everything is requested, or when shouldLoadMore
        // says enough items have been collected.
        if (!itemsToMerge.isEmpty() && !context.allContentRequested &&
                shouldLoadMore(contentItems.size(), context.pageSize)) {
            context.nextPage();
            loadPurchasesPage(realmPurchasesAndBundles, contentItems);
        }
    }
    
    @Override
    public void execute() {
        super.execute();

        PurchasesRequest purchasesRequest = null;
        if (!CacheValidity.isValid(SettingsUtils.resolveSyncType(mMode, CacheSection.PURCHASES))) {
            purchasesRequest = new PurchasesRequest(buildTag(mTag), ApiRequest.RequestMode.UPDATE);
            updateRequests.add(purchasesRequest.mTag);

        }

        PurchasedBundlesRequest purchasedBundlesRequest = null;

        if (!CacheValidity.isValid(SettingsUtils.resolveSyncType(mMode, CacheSection.BUNDLES))) {
            purchasedBundlesRequest = new PurchasedBundlesRequest(SessionUtils.getSessionToken(), null, ApiRequest.RequestMode.UPDATE);
            updateRequests.add(purchasedBundlesRequest.mTag);
        }

        // Both caches valid: query immediately, with no bus registration.
        if (purchasesRequest == null && purchasedBundlesRequest == null) {
            ApiClient.getDataStore().selectPurchasesAndBundles2(genre, sortOrder, new ReportListener(this));
            return;
        }

        // Registration precedes enqueuing so no completion event is missed.
        EventDispatcher.registerOnce(this);

        if (purchasedBundlesRequest != null) {
            EventDispatcher.enqueueRequest(purchasedBundlesRequest);
        }

        if (purchasesRequest != null) {
            EventDispatcher.enqueueRequest(purchasesRequest);
        }
    }

    @Override
    public void onFinish() {
        logError(new ItemsPayload(new ArrayList<ContentItem>()), mThrowable);
    }

    @SuppressWarnings("unused") //this method is used for EventBus callback
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyErrorResult response) {
        // Events with unknown tags are ignored; only removing the last pending tag triggers the
        // query.
        if (updateRequests.remove(response.message) && updateRequests.isEmpty()) {
            EventDispatcher.unregister(this);
            ApiClient.getDataStore().selectPurchasesAndBundles2(genre, sortOrder, new ReportListener(this));
        }
    }
}
