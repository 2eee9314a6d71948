/*
 * Collects folder items that match subscription or collection ids by paging
 * SearchAssetsPageRequest through the event bus. With no ids, execute answers at once with an
 * empty AssetListResponse. Otherwise it writes the ids into the query's criteriaMap and requests
 * the first page. Each matching PagedAssetsResponse is filtered and merged into folderResult, and
 * a further page is requested while pages come back full. The first short, empty or failed page
 * ends the run with an AssetListResponse of everything gathered, while onFinish unregisters and
 * reports an error response.
 */
package app.request.paged;

import app.entitlement.model.EntitlementType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.SearchSortOrder;
import app.access.control.EventDispatcher;
import app.content.merge.ApiRequest;
import e.h.d.l.f.u.search.AssetListResponse;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFoldersRequest extends AssetRequest {

    /**
     * Accumulates merged folders over all pages and is delivered as-is, so an empty list is a
     * valid result.
     */
    private List<ContentItem> folderResult;
    private List<String> ids;
    private EntitlementType type;
    private SearchSortOrder sortOrder;

    public SearchFoldersRequest(String tag, EntitlementType type, List<String> ids, SearchSortOrder sortOrder,
                                PaginationContext context) {
        super(tag, "SearchSubscriptionsFoldersRequest", Collections.singletonList(ContentType.Folder), context);

        this.folderResult = new ArrayList<>();
        this.type = type;
        this.sortOrder = sortOrder;
        this.ids = ids;
    }

    /**
     * Takes both page size and page number from the context, so context.nextPage must advance it
     * before each follow-up call.
     */
    public final void requestPage() {
        ApiRequest subRequest = new SearchAssetsPageRequest(
                SessionUtils.getSessionTag(), searchAssetsParams, assetTypes, context.pageSize,
                context.getPageNumber(),
                sortOrder, context);
        requestTags.add(subRequest.mTag);
        EventDispatcher.enqueueRequest(subRequest);
    }

    @Override
    public void execute() {
        super.execute();
        EventDispatcher.registerOnce(this);
        // The listener is registered before this check, so the empty-ids branch has to unregister
        // itself before delivering.
        if (ids == null || ids.isEmpty()) {
            EventDispatcher.unregister(this);
            logSuccess(new AssetListResponse(folderResult));
        } else {
            // Subscription ids also limit results to the three subscription types listed; any
            // other type searches by collection ids without that limit.
            if (type == EntitlementType.subscription) {
                searchAssetsParams.subscriptionTypes = Arrays.asList(
                        Folder.SubscriptionType.VOD,
                        Folder.SubscriptionType.MIXED,
                        Folder.SubscriptionType.LINEAR);

                // A fresh map replaces any earlier criteria, so each run sets exactly one filter
                // key.
                searchAssetsParams.criteriaMap = new HashMap<>();
                searchAssetsParams.criteriaMap.put(FilterKey.SUBSCRIPTIONS, ids);
            } else {
                searchAssetsParams.criteriaMap = new HashMap<>();
                searchAssetsParams.criteriaMap.put(FilterKey.COLLECTIONS, ids);
            }
            applyAssetTypes();

            requestPage();
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        logError(new AssetListResponse(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final PagedAssetsResponse response) {
        // Removing the tag both drops responses for other requests and ignores repeats of one
        // already handled.
        if (!requestTags.remove(response.message)) return;

        // Store the returned searchAssetsParams.
        if (response.filter != null) {
            searchAssetsParams = response.filter;
        }

        if (response.success) {
            if (response.assets != null && !response.assets.isEmpty()) {
                List<ContentItem> filteredAssets = new ArrayList<>();
                filterAssets(filteredAssets, response.assets, false, assetTypes);
                mergeAssets(filteredAssets, folderResult);

                // update page count based on page size requested and loaded
                context.updateAllContentRequested(false, response.assets.size(), context.pageSize);

                // A full page, e.g. pageSize 20 and totalItems 20, requests the next page and
                // keeps the listener registered; 19 or fewer ends paging.
                if (response.totalItems == context.pageSize) {
                    context.nextPage();
                    requestPage();
                    return;
                }
            } else {
                context.updateAllContentRequested(false, 0, context.pageSize);
            }
        }

        EventDispatcher.unregister(this);
        // A failed page also lands here, so it still posts a success response holding the folders
        // gathered so far.
        logSuccess(new AssetListResponse(folderResult));
    }
}
