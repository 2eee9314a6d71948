/*
 * Loads the user's subscriptions, either from the local ApiClient store when its cache section is
 * still valid or through a network task. A ProductList given to applyResponse is mapped to
 * Subscription objects, and their product ids are sent in a SearchFoldersRequest. The matching
 * AssetListResponse, picked out by requestTag, copies folder data into each subscription, drops
 * those with no folder, rewrites the stored list and marks the cache valid. The result is then
 * read back from the store and logged as a SubscriptionItemsResponse, filtered by subscription
 * type when filterTypes is set.
 */
package app.request.subscription;

import api.model.purchase.ProductEntry;
import api.model.purchase.ProductList;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.PurchaseSort;
import app.catalog.SearchSortOrder;
import app.catalog.Subscription;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.content.merge.BaseApiRequest;
import app.entitlement.model.EntitlementType;
import app.request.paged.SearchFoldersRequest;
import app.result.BaseResult;
import e.h.d.l.f.u.search.AssetListResponse;
import e.h.d.l.f.u.subscription.SubscriptionItemsResponse;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.format.DateTimeFormatter;

public class SubscriptionsRequest extends AssetMerger {

    private PurchaseSort sortBy = null;
    private String requestTag;
    private List<Folder.SubscriptionType> filterTypes;
    /**
     * Replaced wholesale by refreshSubscriptions and pruned in place by the folder response.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    public SubscriptionsRequest(String tag, ApiRequest.RequestMode mode) {
        super(tag, mode, "GetSubscriptionsRequest", null);
    }

    public static void applyResponse(final SubscriptionsRequest request, final ProductList productList) {
        // A null or empty list delivers the subscriptions already held without a folder search, as
        // does a list where no entry maps.
        if (productList == null || productList.isEmpty()) {
            request.deliverResult();
            return;
        }

        // The linked set keeps first-seen order and drops repeated product ids, e.g. ids a, b, a
        // give [a, b], while each mapped entry still adds its own Subscription.
        final Set<String> cmsIds = new LinkedHashSet<>();
        final DateTimeFormatter dateTimeFormatter = ContentUtils.getDateTimeFormatter("yyyy-MM-dd'T'HH:mm:ss");
        final String language = AppSettings.getMenuLanguageSelected();

        for (ProductEntry p : productList) {
            Subscription subscription = MenuItemMapper.mapSubscription(p, dateTimeFormatter, MenuItem.MenuItemType.SUBSCRIPTIONS, language);
            if (subscription != null) {
                cmsIds.add(p.getId());
                request.subscriptions.add(subscription);
            }
        }

        if (cmsIds.isEmpty()) {
            request.deliverResult();
        } else {
            ApiRequest searchFolders = new SearchFoldersRequest(request.buildTag(request.mTag), EntitlementType.subscription,
                    new ArrayList<>(cmsIds), SearchSortOrder.RELEVANCY,
                    new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                            Arrays.asList(ParentalOption.OptionType.values())));
            // The search tag lets the AssetListResponse handler ignore asset lists meant for other
            // requests.
            request.requestTag = searchFolders.mTag;
            EventDispatcher.enqueueRequest(searchFolders);
            cmsIds.size();
        }
    }

    public final BaseResult buildResult() {
        List<ContentItem> items = new ArrayList<>();
        mergeAssets(subscriptions, items);

        // A null or empty filter keeps every merged item; otherwise only subscriptions whose type
        // is listed remain.
        if (filterTypes != null && !filterTypes.isEmpty()) {
            List<ContentItem> temp = new ArrayList<>();
            for (ContentItem item : items) {
                Subscription s = (Subscription) item;
                if (filterTypes.contains(s.subscriptionType)) {
                    temp.add(s);
                }
            }
            items = temp;
        }

        return resolveRequest(new SubscriptionItemsResponse(items));
    }

    public final void deliverResult() {
        // Unregistering first stops further bus events from reaching this request once its result
        // is out.
        EventDispatcher.unregister(this);
        logSuccess(buildResult());
    }

    public final boolean refreshSubscriptions(boolean force) {
        // Without force, a stale cache section for this mode returns false so the caller fetches
        // over the network; force reads the store regardless.
        if (!force && !CacheValidity.isValid(SettingsUtils.resolveSyncType(mMode, CacheSection.SUBSCRIPTIONS))) {
            return false;
        }

        subscriptions = ApiClient.getInstance().selectSubscriptions(null, sortBy);

        subscriptions.size();
        deliverResult();
        return true;
    }

    @Override
    public void execute() {
        super.execute();
        // Cacheable requests go straight to the network task; the others try the store first and
        // fetch only when it is stale.
        if (isCacheable()) {
            EventDispatcher.registerOnce(this);
            new BaseApiRequest.RetryingRequest(true, new SubscriptionRequestTask(this)).run();
        } else if (refreshSubscriptions(false)) {
            return;
        } else {
            EventDispatcher.registerOnce(this);
            new BaseApiRequest.RetryingRequest(true, new SubscriptionRequestTask(this)).run();
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        logError(buildResult(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(AssetListResponse response) {
        if (response.message.equals(requestTag)) {
            // With null assets the held list is stored without pruning.
            if (response.assets != null) {
                response.assets.size();
                // A subscription stays only if some Folder in the response shares its
                // subscriptionId, whose data is then copied in; e.g. subscriptions A and B with
                // only A's folder returned leave [A].
                Iterator<Subscription> it = subscriptions.iterator();
                while (it.hasNext()) {
                    Subscription next = it.next();
                    boolean found = false;
                    for (ContentItem item : response.assets) {
                        if (!(item instanceof Folder)) {
                            continue;
                        }

                        if (next.subscriptionId.equals(((Folder) item).subscriptionId)) {
                            next.copyFrom((Folder) item);
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        it.remove();
                    }
                }

                subscriptions.size();
            }

            // The store is cleared and refilled and the section marked valid. The forced refresh
            // then reads the list back and delivers the result.
            ApiClient.getInstance().deleteSubscriptions();
            ApiClient.getInstance().addSubscriptions(subscriptions);

            CacheValidity.setValidity(CacheSection.SUBSCRIPTIONS);
            refreshSubscriptions(true);
        }
    }
}
