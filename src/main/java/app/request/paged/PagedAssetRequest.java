/*
 * Loads assets page by page and gathers them into one merged list. execute registers on the event
 * bus, trims the asset types and asks the subclass to load a page. Each matching
 * PagedAssetsResponse is filtered and merged, and may start the next page. The last response
 * unregisters, attaches channel logos and posts the built result. onFinish instead posts an error
 * result built from an empty list.
 */
package app.request.paged;

import app.result.BaseResult;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.access.control.EventDispatcher;
import app.catalog.AssetQuery;
import app.catalog.ContentItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PagedAssetRequest extends AssetRequest {
    public String internalId;
    /**
     * This list gathers the merged items across all pages. Only the final response hands it to
     * buildResult.
     */
    private List<ContentItem> mergedList = new ArrayList<>();

    @Override
    public void execute() {
        super.execute();
        // Registration comes before loadPage so that a response posted quickly is not missed.
        EventDispatcher.registerOnce(this);
        applyAssetTypes();
        loadPage();
    }

    public abstract void loadPage();

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        logError(buildResult(new ArrayList<>()), this.mThrowable);
    }

    public abstract BaseResult buildResult(List<ContentItem> list);

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PagedAssetsResponse response) {
        // remove returns true only for a tag this request is waiting on, so responses meant for
        // other requests are ignored.
        if (requestTags.remove(response.message)) {
            List<ContentItem> retrieved = response.assets;
            int size = retrieved == null ? 0 : retrieved.size();
            AssetQuery filter = response.filter;
            if (filter != null) {
                searchAssetsParams = filter;
            }
            if (response.success) {
                // A page that succeeds but is empty ends the paging and delivers whatever was
                // merged so far.
                if (response.assets == null || response.assets.isEmpty()) {
                    this.context.updateAllContentRequested(false, 0, this.context.pageSize);
                } else {
                    ArrayList<ContentItem> addList = new ArrayList<>();
                    // No time restriction is applied here, so only null filtering and strict-id
                    // filtering take place.
                    filterAssets(addList, response.assets, false, assetTypes);
                    mergeAssets(addList, mergedList);
                    this.context.updateAllContentRequested(false, response.assets.size(), this.context.pageSize);
                    // Paging continues only when totalItems equals pageSize and shouldLoadMore
                    // agrees. For example, with pageSize 20, totalItems 20 loads the next page and
                    // totalItems 15 finishes. Returning here keeps the subscription alive for the
                    // next response.
                    if (!(response.totalItems != this.context.pageSize || !shouldLoadMore(mergedList.size(), this.context.pageSize))) {
                        this.context.nextPage();
                        loadPage();
                        return;
                    }
                }
            }
            // A failed response also falls through to here and delivers the items merged from
            // earlier pages.
            size = mergedList.size();
            EventDispatcher.unregister(this);
            attachChannelLogos(mergedList);
            logSuccess(buildResult(mergedList));
        }
    }

    protected PagedAssetRequest() {
        super(null, null, null);
    }
}
