/*
 * Base class for asset search requests. It holds the search query, the asset types the caller
 * asked for and the tags of page requests still pending. filterAssets copies the non-null items of
 * a retrieved page into a target list and leaves out the item whose id matches a strict id filter.
 * When asked, it also removes Program entries by the current time, depending on whether only live
 * types or only guide types were requested. PagedAssetRequest calls applyAssetTypes before its
 * first page load, so the type list is trimmed before any search is made.
 */
package app.request.paged;

import app.content.merge.ApiRequest;
import app.content.merge.ChannelLogoMerger;
import app.access.control.NtpClock;
import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.settings.SearchQueryFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AssetRequest extends ChannelLogoMerger {
    /**
     * filterAssets reads its limit and strictMatch fields. PagedAssetRequest replaces it with the
     * filter carried by each response that has one.
     */
    public AssetQuery searchAssetsParams = new AssetQuery();
    public List<ContentItem> retrievedAssets = new ArrayList<>();
    /**
     * These are the tags of the page requests that have been sent. PagedAssetRequest handles a
     * response only if the response's message removes one of them, so each tag is answered once.
     */
    public List<String> requestTags = new ArrayList<>();
    /**
     * Each constructor makes its own copy of this list. Callers pass it to filterAssets
     * explicitly.
     */
    public List<ContentType> assetTypes;

    public void applyAssetTypes() {
        // This works on the request's own copy of the type list, not on the list the caller gave
        // the constructor.
        SearchQueryFactory.create().removeUnavailableTypes(assetTypes);
    }

    /**
     * Appends the kept items of retrievedList to filteredList without clearing it first. With
     * timeRestriction set, Program entries may then be removed by the current time.
     */
    public void filterAssets(List<ContentItem> filteredList, List<ContentItem> retrievedList, boolean timeRestriction, List<ContentType> assetTypes) {
        for (ContentItem asset : retrievedList) {
            // null assets are skipped; with a strict id filter set, the asset carrying that id is left out
            if ((asset == null || searchAssetsParams.limit != 0) && (asset == null || searchAssetsParams.strictMatch)) {
                if (asset == null) {
                    continue;
                }
                int excludedId = searchAssetsParams.limit;
                if (excludedId == 0 || excludedId == asset.id) {
                    continue;
                }
            }
            filteredList.add(asset);
        }
        if (timeRestriction) {
            boolean onlyLive;
            boolean onlyEpg;
            // onlyLive holds only when the types include Live but not Epg, and onlyEpg below is
            // the mirror case. With both types, neither type or a null list, nothing is removed by
            // time.
            if (assetTypes == null || !assetTypes.contains(ContentType.Live) || assetTypes.contains(ContentType.Epg)) {
                onlyLive = false;
            } else {
                onlyLive = true;
            }
            if (assetTypes == null || assetTypes.contains(ContentType.Live) || !assetTypes.contains(ContentType.Epg)) {
                onlyEpg = false;
            } else {
                onlyEpg = true;
            }
            if (onlyLive || onlyEpg) {
                // The time is read once, so every program is judged against the same instant.
                long currentTime = NtpClock.getState().getCurrentTime();
                // The iterator's remove is used so that entries can be dropped while the list is
                // being walked without a ConcurrentModificationException.
                Iterator<ContentItem> it = filteredList.iterator();
                while (it.hasNext()) {
                    ContentItem program = it.next();
                    if (program instanceof Program) {
                        Program realProgram = (Program) program;
                        long start = realProgram.startDate;
                        long end = realProgram.endDate;
                        // Bounds are inclusive: start == now or end == now counts as airing. Items
                        // that are not Program are never removed here.
                        if (onlyLive && (start > currentTime || end < currentTime)) {
                            it.remove();
                        } else if (onlyEpg && start <= currentTime && end >= currentTime) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    public AssetRequest(String tag, String message, ApiRequest.RequestMode mode, List<ContentType> assetTypes2, PaginationContext context) {
        super(tag, mode, message, context);
        // The given type list is copied, so later changes on either side do not reach the other.
        this.assetTypes = new ArrayList(assetTypes2);
    }

    public AssetRequest(String tag, String message, List<ContentType> assetTypes2, PaginationContext context) {
        super(tag, message, context);
        this.assetTypes = new ArrayList(assetTypes2);
    }

    public AssetRequest(String tag, String message, List<ContentType> assetTypes2) {
        super(tag, message);
        this.assetTypes = new ArrayList(assetTypes2);
    }
}
