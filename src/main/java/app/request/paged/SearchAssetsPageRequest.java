/*
 * Fetches one page of assets for an AssetQuery and publishes the outcome as a PagedAssetsResponse.
 * That response carries the query back, so paging callers can reuse its initialized state. execute
 * completes an uninitialized query with asset types and sort order. It then either answers at once
 * with an empty page or starts a RetryingRequest with a SearchAssetsCallback, which later calls
 * publishResult or logError on this object.
 */
package app.request.paged;

import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.ErrorHolder;
import app.catalog.PaginationContext;
import app.catalog.SearchSortOrder;
import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.search.PagedAssetsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns assets that match the provided asset criteria. Uses API to request a single page of assets matching
 * criteria.
 */
public class SearchAssetsPageRequest extends AssetRequest {

    private int pageSize;
    private int pageNumber;
    private SearchSortOrder sortOrder;

    public SearchAssetsPageRequest(String tag, AssetQuery params, List<ContentType>assetTypes,
                                int pageSize, int pageNumber, SearchSortOrder sortOrder) {
        super(tag, "SearchAssetsRequest", assetTypes);

        this.searchAssetsParams = params;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.sortOrder = sortOrder;
    }

    /**
     * Same as the constructor above, except that the PaginationContext is handed to the
     * superclass.
     */
    public SearchAssetsPageRequest(String tag, AssetQuery params, List<ContentType>assetTypes,
                                int pageSize, int pageNumber, SearchSortOrder sortOrder, PaginationContext context) {
        super(tag, "SearchAssetsRequest", assetTypes, context);

        this.searchAssetsParams = params;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.sortOrder = sortOrder;
    }

    /**
     * Wraps results with the current searchAssetsParams, so listeners can store the returned
     * filter; listeners compare totalItems with their page size to decide on another page.
     */
    public final void publishResult(List<ContentItem> assets, int totalCount, int totalItems,
                                    ErrorHolder errorInfo) {
        logSuccess(new PagedAssetsResponse(searchAssetsParams, totalCount, totalItems,
                assets, errorInfo));
    }

    @Override
    public void onFinish() {
        // Failure path: posts an empty response together with the stored throwable.
        logError(new PagedAssetsResponse(), mThrowable);
    }


    @Override
    public void execute() {
        super.execute();
        boolean skip = true;
        // Only an uninitialized query is completed. skip stays true for a query that is already
        // initialized, and otherwise takes the result of ensureInitialized.
        if (!searchAssetsParams.initialized) {
            if (assetTypes != null) {
                searchAssetsParams.assetTypes = assetTypes;
            }
            searchAssetsParams.sort = sortOrder;
            skip = searchAssetsParams.ensureInitialized();
        }

        // A search is sent only when the query is ready and has channel ids. Otherwise an empty
        // successful page is posted, so listeners still receive a response and stop paging.
        if (skip && searchAssetsParams.hasChannelIds()) {
            // Check if searching on recordings only asset types.
            if (assetTypes.size() == 1 && assetTypes.contains(ContentType.Recordings)) {
                // Return empty list instead.
                logSuccess(new PagedAssetsResponse(0, 0, new ArrayList<ContentItem>()));
            } else {
                // A list whose only type is recordings also gets an empty page, without a request.
                // Every other case runs the callback, passing the query's own sortOrder and
                // fileTypes as filter and keywords.
                new BaseApiRequest.RetryingRequest(false, new SearchAssetsCallback(this,
                        searchAssetsParams.allowCache, searchAssetsParams.channelIds, searchAssetsParams.query,
                        pageSize, pageNumber, searchAssetsParams.sortOrder, searchAssetsParams.fileTypes)).run();
            }
        } else {
            logSuccess(new PagedAssetsResponse(0, 0, new ArrayList<ContentItem>()));
        }
    }
}
