/*
 * Supplies the wish-list side of catalog sync. It fetches the wish list through one of two loader
 * chains chosen by a feature flag, and it pages Realm wish-list records into items. The two paging
 * methods read a page window of records, convert the WishListRealm entries, filter them and merge
 * them through SettingsUtils, then recurse to the next page while the paging context reports room
 * left. findMatchingItem locates the first item that matches any filter entry, and updateWishList
 * stores entries and marks the wish-list cache section valid.
 */
package app.catalog.sync;

import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import io.realm.RealmObject;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.api.request.ChannelFollowLoader;
import app.api.request.ListRecordingsSource;
import app.api.request.RefreshDevicesAction;
import app.catalog.ContentItem;
import app.catalog.FilterKey;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.PlaybackPosition;
import app.catalog.Program;
import app.content.merge.ApiRequest;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.session.model.GatewayInitObj;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WishListRepository extends BaseSyncRepository {
    public static class ItemsResponse extends BaseResult {
        public List<? extends ContentItem> items;

        public ItemsResponse() {
        }

        public List<? extends ContentItem> getItems() {
            List<? extends ContentItem> list = this.items;
            // An unset list reads as a new empty list, so callers never get null, but adding to
            // that list does not change the holder.
            return list == null ? new ArrayList<>() : list;
        }
    }

    public static class WishListPageResponse extends BaseResult {
        public List<PlaybackPosition> items;

        public WishListPageResponse() {
        }
    }

    public static class WishListResult extends BaseResult {
        public WishListResult() {
        }
    }

    /**
     * Items are scanned in list order, and each item is checked against every filter entry. The
     * first item matching any entry is returned, and null is returned when the filters are empty
     * or nothing matches. Entries whose key ordinal is not 4, 5, 7 or 8 are ignored.
     */
    public final ContentItem findMatchingItem(Map<FilterKey, String> filters, List<ContentItem> items) {
        if (!filters.isEmpty()) {
            for (ContentItem item : items) {
                for (Map.Entry<FilterKey, String> entry : filters.entrySet()) {
                    // Matching depends on the position of the filter key in FilterKey
                    int ordinal = entry.getKey().ordinal();
                    // Ordinal 4 compares the value with seriesId, ordinal 5 with internalId, and
                    // ordinals 7 and 8 with the numeric id parsed from the value.
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 7) {
                                if (ordinal != 8) {
                                    continue;
                                }
                                // A value that cannot be parsed becomes -2, so it only matches an
                                // item whose id is -2.
                                if (item instanceof Program && item.id == ContentUtils.parseInt(entry.getValue(), -2)) {
                                    return item;
                                }
                            }
                            // When a Program does not match, ordinal 8 falls through to here. As a
                            // result ordinal 8 matches any item by id, while ordinal 7 matches
                            // only items that are not Programs.
                            if (!(item instanceof Program) && item.id == ContentUtils.parseInt(entry.getValue(), -2)) {
                                return item;
                            }
                            continue;
                        }
                        if (entry.getValue().equals(item.internalId)) {
                            return item;
                        }
                        continue;
                    }
                    if (entry.getValue().equals(item.seriesId)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads one page window of records, converts the WishListRealm entries, filters them and
     * merges them into outPageCatalog, recursing while more results are wanted. For pageSize 20
     * and page 2 the window is 40 to 59. With 45 records only 40 to 44 are read, and
     * allContentRequested is set because 45 < 60.
     */
    public final void appendPage(PaginationContext loadMoreData, List<? extends RealmObject> seriesRealms, List<ContentItem> outPageCatalog, boolean strictFilter) {
        int size = seriesRealms != null ? seriesRealms.size() : 0;
        int pageOffset = loadMoreData.getPageNumber() * loadMoreData.pageSize;
        int pageEnd = loadMoreData.pageSize + pageOffset;
        int min = Math.min(size, pageEnd);
        ArrayList<PlaybackPosition> arrayList = new ArrayList<>();
        // A window that starts past the end reads nothing, which also stops the recursion below
        // because arrayList stays empty.
        if (pageOffset < size) {
            while (pageOffset < min) {
                Object realmObject = seriesRealms.get(pageOffset);
                if (realmObject instanceof WishListRealm) {
                    PlaybackPosition contentItem = ((WishListRealm) realmObject).toItem();
                    if (contentItem != null) {
                        arrayList.add(contentItem);
                    }
                }
                pageOffset++;
            }
        }
        if (size < pageEnd) {
            loadMoreData.allContentRequested = true;
        }
        List<ContentItem> filtered = ContentUtils.filterItems(arrayList, strictFilter);
        // index advances by the number of items the filter dropped. For example, 5 converted and 3
        // kept adds 2.
        loadMoreData.index += arrayList.size() - filtered.size();
        SettingsUtils.mergeItems(loadMoreData, filtered, outPageCatalog);
        // Recursion continues only when this page produced items, the source is not exhausted and
        // hasPendingRange still reports room. nextPage must run first so that the next call reads
        // the following window.
        if (!arrayList.isEmpty() && !loadMoreData.allContentRequested && SettingsUtils.hasPendingRange(loadMoreData, outPageCatalog.size(), loadMoreData.pageSize)) {
            loadMoreData.nextPage();
            appendPage(loadMoreData, seriesRealms, outPageCatalog, strictFilter);
        }
    }

    /**
     * Uses the same window logic as appendPage, but merges the items one at a time into a scratch
     * list. Only the items that the filter and the merge actually accepted are added to
     * fetchedItems.
     */
    public final void appendPageItems(PaginationContext loadMoreData, List<? extends RealmObject> realmItems, List<PlaybackPosition> fetchedItems, boolean strictFilter) {
        int size = realmItems != null ? realmItems.size() : 0;
        int pageNumber = loadMoreData.getPageNumber() * loadMoreData.pageSize;
        int pageEnd = loadMoreData.pageSize + pageNumber;
        int min = Math.min(size, pageEnd);
        ArrayList<PlaybackPosition> arrayList = new ArrayList<>();
        if (pageNumber < size) {
            while (pageNumber < min) {
                Object obj = realmItems.get(pageNumber);
                if (obj instanceof WishListRealm) {
                    PlaybackPosition item = ((WishListRealm) obj).toItem();
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                pageNumber++;
            }
        }
        if (size < pageEnd) {
            loadMoreData.allContentRequested = true;
        }
        if (!arrayList.isEmpty()) {
            Iterator<PlaybackPosition> it = arrayList.iterator();
            ArrayList<ContentItem> arrayList2 = new ArrayList<>();
            while (it.hasNext()) {
                PlaybackPosition contentItem = it.next();
                int size2 = arrayList2.size();
                // index advances once per converted item, whether or not the item survives the
                // filter.
                loadMoreData.index++;
                SettingsUtils.mergeItems(loadMoreData, ContentUtils.filterItems(Collections.singletonList(contentItem), strictFilter), arrayList2);
                // Growth of the scratch list is the signal that this item was accepted by both the
                // filter and the merge.
                if (arrayList2.size() > size2) {
                    fetchedItems.add(contentItem);
                }
            }
        }
        // The pending-range check uses fetchedItems, which accumulates across recursive calls, so
        // paging stops once enough accepted items have been collected.
        if (!arrayList.isEmpty() && !loadMoreData.allContentRequested && SettingsUtils.hasPendingRange(loadMoreData, fetchedItems.size(), loadMoreData.pageSize)) {
            loadMoreData.nextPage();
            appendPageItems(loadMoreData, realmItems, fetchedItems, strictFilter);
        }
    }

    public Single<WishListResult> getWishList(ApiRequest.RequestMode requestMode) {
        // When shouldRefresh says the wish-list section need not reload for this mode, an empty
        // result is returned without starting any loader.
        if (!shouldRefresh(requestMode, CacheSection.WISHLIST)) {
            return new SingleJust<>(new WishListResult());
        }
        // With the feature disabled, the list comes from ListRecordingsSource through
        // ChannelMapFunction. Otherwise RefreshDevicesAction feeds EpgProgramsFunction, which also
        // receives the result object to fill. Both paths cast the same token provider to
        // ChannelFollowLoader.
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST)) {
            ChannelFollowLoader tokenProvider = (ChannelFollowLoader) ServiceLocator.getTokenProvider();
            return new SingleCreate<>(new ListRecordingsSource(tokenProvider)).flatMap(new ChannelMapFunction(this));
        }
        WishListResult itemsResult = new WishListResult();
        ChannelFollowLoader tokenProvider = (ChannelFollowLoader) ServiceLocator.getTokenProvider();
        RefreshDevicesAction deviceActionSetFactory = new RefreshDevicesAction(tokenProvider);
        return new SingleCreate<>(deviceActionSetFactory).flatMap(new EpgProgramsFunction(this, itemsResult));
    }

    /**
     * Non-empty lists are stored under the session's site guid. The cache validity mark is set
     * even for an empty list, so an empty wish list still counts as fresh.
     */
    public final void updateWishList(GatewayInitObj session, List<PlaybackPosition> wishList) {
        wishList.size();
        if (!wishList.isEmpty()) {
            ApiClient.getInstance().addWishList(session.getSiteGuid(), wishList);
        }
        CacheValidity.setValidity(CacheSection.WISHLIST);
    }
}
