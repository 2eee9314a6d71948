/*
 * Fetches a single search page and reports it as a ProgramRecordingResponse. execute registers on
 * the event bus and enqueues one SearchAssetsPageRequest with the stored page number, size and
 * sort. The matching response is filtered by asset type, the listener unregisters and the filtered
 * list is posted. onFinish posts an error response instead.
 */
package app.request.paged;

import app.catalog.ContentItem;
import app.catalog.SearchSortOrder;
import app.access.control.EventDispatcher;
import app.content.merge.ApiRequest;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import e.h.d.l.f.u.search.ProgramRecordingResponse;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleSearchAssetsRequest extends AssetRequest {

    private int pageNumber;
    private int pageSize;
    private SearchSortOrder sortOrder;

    protected SimpleSearchAssetsRequest() {
        super(null, null, null);
    }

    @Override
    public void execute() {
        super.execute();
        EventDispatcher.registerOnce(this);

        // Only this one page is requested; there is no follow-up paging.
        ApiRequest subRequest = new SearchAssetsPageRequest(
                SessionUtils.getSessionTag(), searchAssetsParams, assetTypes, pageSize, pageNumber,
                sortOrder, context);
        requestTags.add(subRequest.mTag);
        EventDispatcher.enqueueRequest(subRequest);
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        logError(new ProgramRecordingResponse(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final PagedAssetsResponse response) {
        // Removing the tag drops responses for other requests and repeats of one already handled.
        if (!requestTags.remove(response.message)) return;

        // Store the returned searchAssetsParams.
        if (response.filter != null) {
            searchAssetsParams = response.filter;
        }

        List<ContentItem> filteredAssets = new ArrayList<>();
        filterAssets(filteredAssets, response.assets, true, assetTypes);

        EventDispatcher.unregister(this);
        // The count posted is the size after filtering, not the page's totalItems.
        logSuccess(new ProgramRecordingResponse(filteredAssets.size(), filteredAssets));
    }
}
