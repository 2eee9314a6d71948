package app.catalog.sync;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;
import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.access.control.ApiConstants;
import app.access.control.PaymentManager;
import app.api.request.ChannelListSource;
import app.api.request.CheckSubscriptionTask;
import app.api.request.PriceLookupSource;
import app.api.request.ProfileSource;
import app.api.request.PurchaseObservable;
import app.api.request.PurchaseService;
import app.catalog.AppConfig;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.ItemPrice;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.checkout.result.CheckoutResult;
import app.content.merge.ApiRequest;
import app.entitlement.model.EntitlementType;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.settings.SettingsUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleZipIterable;

/**
 * Loads purchases, bundles and subscriptions and runs purchase requests.
 */
public class PurchaseLoader extends BaseSyncRepository {

    /**
     * Result of one purchase attempt. createPurchaseObservable sets entitlementType after
     * construction.
     */
    public static class PurchaseRequest extends BaseResult {

        public ContentItem item;

        public EntitlementType entitlementType;

        public AppConfig appConfig;

        public PurchaseRequest(ContentItem content) {
            // The base message always comes from the subscribe-pack request type, even for asset
            // or bundle purchases.
            super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, null));
            this.item = content;
        }
    }

    public static class ItemsHolder extends BaseResult {

        public List<? extends ContentItem> items;

        /**
         * Never returns null. When the field is null a fresh list is returned, so anything added
         * to it is not kept in the holder.
         */
        public List<? extends ContentItem> getItems() {
            return null == items ? new ArrayList<>() : items;
        }
    }

    public static class EmptyResult extends BaseResult {
    }

    public static class ItemListResult extends BaseResult {
        public List<ContentItem> items;

        public ItemListResult(List<ContentItem> items) {
            this.items = items;
        }
    }

    /**
     * The chain starts from a constant TRUE. The request, sibling item and price reach each step
     * through its constructor, not through the stream.
     */
    @SuppressWarnings("unchecked")
    public final Single<PurchaseRequest> purchaseFlow(final PurchaseRequest request, final ContentItem siblingItem, final ItemPrice itemPrice) {
        return Single.just(Boolean.TRUE)
                .flatMap(new SubscriptionTypeMapper(siblingItem))
                .flatMap(new PostPurchaseMapper(siblingItem, request))
                .flatMap(new PurchaseStateFetchMapper(this, request))
                .flatMap(new ItemPictureLoader(siblingItem, itemPrice))
                .map(new FlagMapper(request));
    }

    /**
     * Reads one page of the wrapper list, keeps the converted items, and recurses page by page
     * while more are needed. Example: pageSize 20 on page 2 covers indices 40 to 59. With 45
     * wrappers only 40 to 44 are read, and allContentRequested is set because 45 < 60.
     */
    public final void collectPurchases(PaginationContext appPreferences, List<? extends RealmObject> databaseWrapPage, List<ContentItem> accumulatedItems, boolean skipCollections) {
        int count = databaseWrapPage != null ? databaseWrapPage.size() : 0; // Get the count of database wrappers, or default to 0 if null
        int moveRatio = appPreferences.getPageNumber(); // Retrieve the current page number
        int fromIndex = moveRatio * appPreferences.pageSize; // Calculate the starting index for the current page
        int toIndex = fromIndex + appPreferences.pageSize; // Calculate the ending index for the current page
        int targetIndex = Math.min(count, toIndex); // Determine the end index for the current page, which should not exceed the total count
        List<ContentItem> resultsPage = new ArrayList<>(); // Prepare a list to store the content items for the current page

        // Process items for the current page
        if (fromIndex < count) {
            for (int idx = fromIndex; idx < targetIndex; ++idx) { // Iterate through the items for the current page
                Object purchaseWrap = databaseWrapPage.get(idx); // Get the database wrapper for the current index
                if (purchaseWrap instanceof PurchaseAndBundleRealm) {
                    ContentItem parsedItem = ((PurchaseAndBundleRealm) purchaseWrap).parseFromRealm();
                    // A parsed collection is dropped only when skipCollections is set. A null
                    // parse is always dropped.
                    if (parsedItem != null && (!skipCollections || !(parsedItem instanceof CollectionItem))) {
                        // Add the content item if it's not null and, if skipping collections, it's not a collection item
                        resultsPage.add(parsedItem);
                    }
                } else if (purchaseWrap instanceof PurchaseRealm) { // If an individual purchase is found, add its content item to the results page
                    // Individual purchases are added even when skipCollections is set.
                    resultsPage.add(((PurchaseRealm) purchaseWrap).toItem());
                } else if (purchaseWrap instanceof BundleRealm && !skipCollections) { // If an bundle is found and it is not skipped, add its content item to the results page
                    // Any other wrapper type is ignored.
                    resultsPage.add(((BundleRealm) purchaseWrap).fromItem());
                }
            }
        }

        // Mark if all content has been requested
        if (count < toIndex) {
            // When the count is an exact multiple of the page size, this stays false on the last
            // full page. The following page is then empty and sets it.
            appPreferences.allContentRequested = true;
        }

        // Merge the current page results into the accumulated items list
        SettingsUtils.mergeItems(appPreferences, resultsPage, accumulatedItems);

        // Handle pending ranges and recursively process the next page of data if necessary
        if (!resultsPage.isEmpty() && !appPreferences.allContentRequested && SettingsUtils.hasPendingRange(appPreferences, accumulatedItems.size(), appPreferences.pageSize)) {
            // The page number in appPreferences is advanced before the call. Each page adds one
            // level of recursion, so call depth grows with the number of pages walked.
            appPreferences.nextPage(); // Move to the next page
            collectPurchases(appPreferences, databaseWrapPage, accumulatedItems, skipCollections); // Recursively process the next page of data
        }
    }

    /**
     * Uses the same paging rules as collectPurchases, but only SubscriptionsRealm wrappers are
     * read. Every other wrapper type is skipped.
     */
    public final void collectBundles(PaginationContext appPreferences, List<? extends RealmObject> databaseWrapPage, List<Folder.SubscriptionType> excludedSubscriptionTypes, List<ContentItem> accumulatedItems) {
        // Determine the number of database wrapper items for the current page
        int count = databaseWrapPage != null ? databaseWrapPage.size() : 0;

        // Calculate the starting and ending index for the current page
        int currentPage = appPreferences.getPageNumber();
        int startPageIndex = currentPage * appPreferences.pageSize;
        int endPageIndex = startPageIndex + appPreferences.pageSize;
        // Example: pageSize 10 on page 1 with 14 wrappers reads indices 10 to 13, and
        // allContentRequested is set because 14 < 20.
        int effectiveEnd = Math.min(count, endPageIndex);

        // Initialize a list to store content items from the current page
        List<ContentItem> resultsPage = new ArrayList<>();

        // Process items for the current page if the start index is within bounds
        if (startPageIndex < count) {

            // Iterate through the items for the current page
            for (int idx = startPageIndex; idx < effectiveEnd; ++idx) {

                // Retrieve the current database wrapper item
                Object currentWrap = databaseWrapPage.get(idx);

                // If the current database wrapper is a SubscriptionsRealm, process it
                if (currentWrap instanceof SubscriptionsRealm) {
                    // A null list keeps every non-null folder. Otherwise a folder is kept only
                    // when its subscription type is contained in the list.
                    Folder contentItem = ((SubscriptionsRealm) currentWrap).toItem();
                    // Add the content item to the results if it's not null and its subscription type is valid
                    if (contentItem != null && (excludedSubscriptionTypes == null || excludedSubscriptionTypes.contains(contentItem.subscriptionType))) {
                        resultsPage.add(contentItem);
                    }
                }
            }
        }

        // Mark all content as requested if endPageIndex exceeds the total count of items
        if (count < endPageIndex) {
            appPreferences.allContentRequested = true;
        }

        // Merge current page content items into the accumulatedItems list
        SettingsUtils.mergeItems(appPreferences, resultsPage, accumulatedItems);

        // Recursively process the next page if there are pending ranges and all content hasn't been requested yet
        if (!resultsPage.isEmpty() && !appPreferences.allContentRequested && SettingsUtils.hasPendingRange(appPreferences, accumulatedItems.size(), appPreferences.pageSize)) {
            // Advance to the next page
            appPreferences.nextPage();

            // Recursively process the next page
            collectBundles(appPreferences, databaseWrapPage, excludedSubscriptionTypes, accumulatedItems);
        }
    }

    /**
     * Waits for the purchase result of the payment manager and creates the purchase request for the item.
     */
    public Single<PurchaseRequest> fetchPurchases(ContentItem parent, ItemPrice itemPrice) {
        // May block the calling thread on the payment manager's lock until a purchase result is
        // present. Checked exceptions are rethrown without being wrapped.
        try {
            PurchaseService.PurchaseIdResult result;
            PaymentManager manager = PaymentManager.instance;
            if (null == manager) {
                // Without a payment manager the flow still goes on with a failed result. Its
                // offset and page size are whatever a new PurchaseIdResult holds.
                result = new PurchaseService.PurchaseIdResult();
                InvalidResponseException error = new InvalidResponseException("Failed");
                result.success = false;
                result.error = error;
                result.result = null;
            } else {
                System.currentTimeMillis();
                // wait until the payment manager holds a result
                if (null == manager.purchaseCallback) {
                    // Acquiring and releasing at once only waits for the lock to be free. The lock
                    // is handed straight back so other waiters are not held.
                    manager.purchaseLock.acquire();
                    manager.purchaseLock.release();
                }
                CheckoutResult value = manager.purchaseCallback;
                // request the purchases again when the last result failed
                if (null != value && !value.success) {
                    // This only triggers a new request. The callback is read again right after, so
                    // it may still hold the failed result.
                    manager.requestPurchases();
                }
                // The cast throws if the callback holds another CheckoutResult type, and the catch
                // below rethrows that unchanged.
                result = manager.purchaseCallback;
                if (null == result) {
                    result = new PurchaseService.PurchaseIdResult();
                    InvalidResponseException error = new InvalidResponseException("Failed");
                    result.success = false;
                    result.error = error;
                    result.result = null;
                }
                System.currentTimeMillis();
            }
            return createPurchaseObservable(parent, itemPrice, result.offset, result.pageSize);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; this throw only ends the control flow here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates a request stream depending on the content item's type and price.
     */
    public Single<PurchaseRequest> createPurchaseObservable(ContentItem item, final ItemPrice itemPrice, final Integer offset, final Integer pageSize) {
        // package the purchase request
        final PurchaseRequest purchaseRequest = new PurchaseRequest(item);
        final boolean isMetaItem = item instanceof Folder;
        // A Folder of type Subscription gives subscription, any other Folder gives collection, and
        // everything else, including null, gives ppv.
        final EntitlementType entitlementType = isMetaItem && ((Folder) item).folderType == Folder.FolderType.Subscription ? EntitlementType.subscription : isMetaItem ? EntitlementType.collection : EntitlementType.ppv;
        purchaseRequest.entitlementType = entitlementType;
        if (entitlementType == EntitlementType.subscription) {
            Folder metaItem = (Folder) item;
            // a subscription needs its id and a price
            if (!TextUtils.isEmpty(metaItem.subscriptionId) && null != metaItem.subscriptionPrice && null != metaItem.subscriptionPrice.price) {
                PurchaseService service = (PurchaseService) ServiceLocator.getNetworkProvider();
                // Throws NullPointerException when no network provider is set. The cast fails if
                // the provider is not a PurchaseService.
                Objects.requireNonNull(service);
                CheckSubscriptionTask task = new CheckSubscriptionTask(service, metaItem.subscriptionPrice, offset, pageSize);
                return new SingleCreate<>(task).flatMap(new SubscribePackOperator(this, purchaseRequest, metaItem, itemPrice));
            } else {
                applyError(purchaseRequest, new InvalidArgsException("Missing subscription id or prices"), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, "missing_mandatory_request_fields"));
                return new SingleJust<>(purchaseRequest);
            }
        } else {
            // Asset purchases apply to ppv and bundle purchases to collections. The type is passed
            // to ErrorResultMapper and used for the missing-field message.
            final ApiConstants.ApiRequestType asset = entitlementType == EntitlementType.ppv ? ApiConstants.ApiRequestType.KALTURA_PURCHASE_ASSET : ApiConstants.ApiRequestType.KALTURA_PURCHASE_BUNDLE;
            Single source;
            // The item check matters only here, because a null item falls into the ppv branch.
            if (null != item && null != itemPrice && null != itemPrice.price) {
                PurchaseService service = (PurchaseService) ServiceLocator.getNetworkProvider();
                Objects.requireNonNull(service);
                PriceLookupSource lookup = new PriceLookupSource(service, entitlementType, itemPrice, offset, pageSize);
                source = new SingleCreate<>(lookup).flatMap(new ErrorResultMapper(this, purchaseRequest, item, itemPrice, asset));
            } else {
                applyError(purchaseRequest, new InvalidArgsException("Missing prices"), ApiConstants.resolveMessageForType(asset, "missing_mandatory_request_fields"));
                source = new SingleJust<>(purchaseRequest);
            }
            return source;
        }
    }

    /**
     * Each entitlement type has its own source and mapper, and all of them fill the same result
     * object. A null or other type sends no request and yields a new EmptyResult.
     */
    public Single<EmptyResult> fetchPurchaseState(EntitlementType type) {
        EmptyResult result = new EmptyResult();
        // Check the entitlement type
        if (type == EntitlementType.ppv) {
            PurchaseService service = (PurchaseService) ServiceLocator.getNetworkProvider();
            Objects.requireNonNull(service);
            ChannelListSource source = new ChannelListSource(service);
            return new SingleCreate<>(source)
                    .flatMap(new PurchasesSyncMapper(this, result));
        } else if (type == EntitlementType.collection) {
            PurchaseService service = (PurchaseService) ServiceLocator.getNetworkProvider();
            Objects.requireNonNull(service);
            PurchaseObservable source = new PurchaseObservable(service);
            return new SingleCreate<>(source)
                    .flatMap(new BundleLoader(this, result));
        } else if (type == EntitlementType.subscription) {
            PurchaseService service = (PurchaseService) ServiceLocator.getNetworkProvider();
            Objects.requireNonNull(service);
            ProfileSource source = new ProfileSource(service);
            return new SingleCreate<>(source)
                    .flatMap(new SubscriptionsSyncMapper(this, result));
        } else {
            return new SingleJust<>(new EmptyResult());
        }
    }

    /**
     * mergedItems must not be null. A type is fetched only when it is requested and its library
     * section needs a refresh for the request mode, so at most three requests run.
     */
    public final Single<EmptyResult> fetchAvailableTypes(ApiRequest.RequestMode requestMode, List<EntitlementType> mergedItems) {
        List<Single<EmptyResult>> sourceList = new ArrayList<>();

        // Add a request for each requested type that should be refreshed
        if (mergedItems.contains(EntitlementType.ppv) && shouldRefresh(requestMode, CacheSection.PURCHASES)) {
            sourceList.add(fetchPurchaseState(EntitlementType.ppv));
        }

        if (mergedItems.contains(EntitlementType.collection) && shouldRefresh(requestMode, CacheSection.BUNDLES)) {
            sourceList.add(fetchPurchaseState(EntitlementType.collection));
        }

        if (mergedItems.contains(EntitlementType.subscription) && shouldRefresh(requestMode, CacheSection.SUBSCRIPTIONS)) {
            sourceList.add(fetchPurchaseState(EntitlementType.subscription));
        }

        // Just return the initial data
        EmptyResult initialData = new EmptyResult();
        // When nothing needs refreshing, no request is made.
        if (sourceList.isEmpty()) {
            return new SingleJust<>(initialData);
        }
        // Zip the requests and check their results
        Function zipper = (Function<Object[], List>) Arrays::asList;
        return new SingleZipIterable<>(sourceList, zipper).map(new ListStatusChecker(this, initialData));
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable, checked or not, is thrown as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
