/*
 * Pages through search results by enqueueing SearchAssetsPageRequest sub-requests and listening on
 * the event bus for the PagedAssetsResponse each one posts. execute registers the listener, copies
 * the context page size and requests the first page. Each response whose tag is in requestTags is
 * filtered and merged into mergedList, and the pagination context is updated. Another page is
 * requested while the page came back full and shouldLoadMore allows it; otherwise the listener
 * unregisters and posts one FlaggedResponse with the merged items and any error. onFinish is the
 * failure path: it unregisters and logs an empty FlaggedResponse with mThrowable.
 */
package app.request.paged;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.SearchSortOrder;
import app.access.control.ApiConstants;
import app.access.control.EventDispatcher;
import app.content.merge.ApiRequest;
import e.h.d.l.f.u.search.FlaggedResponse;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Requests pages from SearchAssetsPageRequest and accumulates them into mergedList until a page comes
 * back short or no more is wanted. It then posts a single FlaggedResponse.
 */
@Deprecated
public class LegacySearchAssetsRequest extends AssetRequest {

    /**
     * Accumulates filtered items across every page of one run and is delivered as a whole at the
     * end, so earlier pages survive a later failure.
     */
    private List<ContentItem> mergedList = new ArrayList<>();
    /**
     * Captured from context at execute time and compared with each response's totalItems to decide
     * whether a page was full.
     */
    private int requestPageSize;
    private SearchSortOrder sortOrder;

    protected LegacySearchAssetsRequest() {
        super(null, null, null);
    }

    /**
     * Builds the sub-request from the current searchAssetsParams and the context's current page
     * number, so context.nextPage must run before any follow-up call. Recording the tag lets the
     * subscriber ignore responses that belong to other requests.
     */
    public final void requestPage() {
        ApiRequest subRequest = new SearchAssetsPageRequest(
                SessionUtils.getSessionTag(), searchAssetsParams, assetTypes, requestPageSize,
                context.getPageNumber(),
                sortOrder, context);
        requestTags.add(subRequest.mTag);
        EventDispatcher.enqueueRequest(subRequest);
    }

    @Override
    public void execute() {
        super.execute();
        // Registration happens before the first page is enqueued, so its response can be received.
        EventDispatcher.registerOnce(this);

        requestPageSize = context.pageSize;
        requestPage();
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);

        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null);
        logError(new FlaggedResponse(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final PagedAssetsResponse response) {
        // remove both checks and consumes the tag, so a response for another request, or a repeat
        // of one already handled, is ignored.
        if (!requestTags.remove(response.message)) return;

        // Store the returned searchAssetsParams.
        if (response.filter != null) {
            // Keeping the returned filter means the next page is requested with the query as the
            // page request left it, for example already initialized.
            searchAssetsParams = response.filter;
        }

        boolean success = response.success;
        ErrorHolder errorInfo = response.errorInfo;
        if (success) {
            if (response.assets != null && !response.assets.isEmpty()) {
                List<ContentItem> filteredAssets = new ArrayList<>();
                filterAssets(filteredAssets, response.assets, true, assetTypes);
                mergeAssets(filteredAssets, mergedList);

                // update page count based on page size requested and loaded
                context.updateAllContentRequested(false, response.assets.size(), context.pageSize);

                // load-more check is done against mergedList size and full page size
                if (response.totalItems == requestPageSize && shouldLoadMore(mergedList.size(),
                        context.pageSize)) {

                    // fetch next page
                    context.nextPage();
                    // Paging continues only when the page was exactly full, e.g. requestPageSize
                    // 20 and totalItems 20; a page of 13 ends the run. The early return keeps the
                    // listener registered for the next response.
                    requestPage();
                    return;
                }
            } else {
                context.updateAllContentRequested(false, 0, context.pageSize);
            }
        }

        // deliver what's available
        attachChannelLogos(mergedList);

        // check if overall request was successful
        success &= errorInfo == null;
        // A failed response that brings no error of its own gets the generic search-assets
        // message, so a failed result always carries an error holder; on success errorInfo is
        // already null here.
        errorInfo = success || errorInfo != null ? errorInfo
                : ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null);

        mergedList.size();

        EventDispatcher.unregister(this);

        // Posts whatever was merged, including pages gathered before a failing page.
        logSuccess(new FlaggedResponse(success, mergedList.size(), mergedList, errorInfo));
    }

}
