/*
 * Caches asset lists for TV categories by title and merges the persisted ones into one
 * de-duplicated list. refresh sets which categories exist and keeps lists already loaded; store
 * fills a category's list and hands persisted types to CategoryOrdering; getSortedEntries rebuilds
 * the merged list only when a dirty flag is set. Every method here that takes both locks takes the
 * cache map's monitor first and CategoryOrdering's second.
 */
package app.catalog.list.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.TvCategory;
import e.h.d.n.l.asset.MyTvAsset;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentCache extends CachedListBase {
    /**
     * Insertion order follows the list given to refresh, which first() relies on.
     */
    public final Map<String, CachedListBase.CachedList<TvCategory>> cache = Collections.synchronizedMap(new LinkedHashMap<>());
    public final CategoryOrdering ordering = new CategoryOrdering();

    /**
     * Groups persisted assets by category type, then by category title, and builds from them a
     * merged list ordered by the CATEGORIES sequence.
     */
    public static class CategoryOrdering {
        /**
         * Starts true so the first getSortedEntries call builds the list; any change to the groups
         * sets it again.
         */
        public boolean dirty = true;
        public static final String[] CATEGORIES  = {"WATCH_NEXT", "RECORDED", "WISHLIST", "EXTERNAL"};
        public final ArrayList<MyTvAsset> sorted = new ArrayList<>();
        public final Map<String, Map<String, ArrayList<MyTvAsset>>> byCategory = new HashMap<>();

        /**
         * A category whose menu item alias is watchNext is grouped as WATCH_NEXT whatever its own
         * type. The title's existing list is cleared and refilled in place, so a null list leaves
         * an empty group that still takes part in rebuild.
         */
        public synchronized void setCategoryItems(TvCategory category, List<AssetUI> list) {
            String categoryType;
            if (category.getMenuItem() == null || !"watchNext".equals(category.getMenuItem().alias)) {
                categoryType = category.getCategoryType();
            } else {
                categoryType = "WATCH_NEXT";
            }
            Map<String, ArrayList<MyTvAsset>> groupedMap = byCategory.get(categoryType);
            if (groupedMap == null) {
                groupedMap = new HashMap<>();
                this.byCategory.put(categoryType, groupedMap);
            }
            ArrayList<MyTvAsset> assetList = groupedMap.get(category.getTitle());
            if (assetList == null) {
                assetList = new ArrayList<>();
                groupedMap.put(category.getTitle(), assetList);
            }
            assetList.clear();
            if (list != null) {
                for (AssetUI assetUI : list) {
                    assetList.add(new MyTvAsset(category, assetUI));
                }
            }
            this.dirty = true;
        }
        public final int indexOf(String str) {
            for (int i = 0; i < CATEGORIES.length; i++) {
                if (CATEGORIES[i].equals(str)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Callers must hold this object's monitor, as getSortedEntries does. Types come in
         * CATEGORIES order with unlisted types first, while titles within a type come in
         * unspecified HashMap order. For example, WATCH_NEXT [A, B] and RECORDED [A, C] give A
         * then C in the first pass (A is a duplicate) and B alone in the second (C is already in),
         * so the result is [A, C, B]; no title list adds more than two items.
         */
        public final void rebuild() {
            this.sorted.clear();
            List<String> arrayList = new ArrayList<>(this.byCategory.keySet());
            Collections.sort(arrayList, new IndexComparator(this));

            // Each pass adds at most one non-duplicate item per list; the second pass starts at each list's second item.
            for(int action = 0; action < 2; ++action) {
                for(String categoryType : arrayList) {
                    for(List<MyTvAsset> itemList : this.byCategory.get(categoryType).values()) {
                        for(int index = action; index < itemList.size(); ++index) {
                            MyTvAsset myTvAsset = itemList.get(index);
                            AssetUI assetUI = myTvAsset.asset;
                            boolean duplicate = false;

                            for(MyTvAsset sortedItem : this.sorted) {
                                AssetUI sortedAssetUI = sortedItem.asset;
                                // Only two content assets are compared; any other asset type never
                                // counts as a duplicate, so it can appear more than once.
                                if (sortedAssetUI instanceof ContentAssetUI && assetUI instanceof ContentAssetUI && ((ContentAssetUI) sortedAssetUI).isSameAsset(assetUI)) {
                                    duplicate = true;
                                    break;
                                }
                            }

                            if (!duplicate) {
                                this.sorted.add(myTvAsset);
                                break;
                            }
                        }
                    }
                }

            }

        }

    }

    /**
     * Rebuilds the map in the order of the given list. A title already cached keeps its
     * CachedList, including the category object it was created with, and persisted ones push their
     * items back into the ordering, where a null snapshot becomes an empty group. Titles missing
     * from the list leave the map but are not removed from the ordering here; a title listed twice
     * keeps one entry at its first position.
     */
    public void refresh(List<TvCategory> list) {
        synchronized (this.cache) {
            Map<String, CachedListBase.CachedList<TvCategory>> map = new LinkedHashMap<>();
            for (TvCategory category : list) {
                String title = category.getTitle();
                CachedListBase.CachedList<TvCategory> cachedList = this.cache.get(title);
                if (cachedList != null) {
                    category.getTitle();
                    map.put(title, cachedList);
                    if (this.shouldPersist(category)) {
                        category.getTitle();
                        this.ordering.setCategoryItems(category, cachedList.snapshot());
                    }
                } else {
                    category.getTitle();
                    map.put(title, new CachedListBase.CachedList<>(category));
                }
            }
            this.cache.clear();
            this.cache.putAll(map);
        }
    }

    /**
     * Empties both the cache and the ordering's groups; the merged list itself becomes empty on
     * the next getSortedEntries call.
     */
    public void clear() {
        synchronized (this.cache) {
            this.cache.clear();
            CategoryOrdering orderingCopy = this.ordering;
            synchronized (orderingCopy) {
                orderingCopy.byCategory.clear();
                orderingCopy.dirty = true;
            }
        }
    }

    /**
     * An unknown change type matches nothing and yields an empty list. Sources are copied under
     * the lock and matched outside it; results follow the type order given for the event, so
     * CONTENT_CHANGE_RENTAL returns PURCHASES_RENTALS titles, then ADULT, then ADULT_RENTALS.
     */
    public final List<String> findAffectedIds(String changeType) {
        ArrayList<String> categoryTypesList = new ArrayList<>();
        switch (changeType) {
            case "CONTENT_CHANGE_RECORDING_SCHEDULE":
            case "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE":
            case "CONTENT_CHANGE_RECORDING_CANCEL":
            case "CONTENT_CHANGE_RECORDING_PROTECT":
                categoryTypesList.add("RECORDED");
                categoryTypesList.add("WATCH_NEXT");
                categoryTypesList.add("ADULT");
                categoryTypesList.add("ADULT_RECORDED");
                categoryTypesList.add("ADULT_SCHEDULED");
                break;
            case "CONTENT_CHANGE_WISHLIST_ADD":
            case "CONTENT_CHANGE_WISHLIST_REMOVE":
                categoryTypesList.add("WISHLIST");
                categoryTypesList.add("ADULT");
                categoryTypesList.add("ADULT_WISHLIST");
                break;
            case "CONTENT_CHANGE_RECORDING_DELETE_UPDATE":
            case "CONTENT_CHANGE_RECORDING_DELETE":
                categoryTypesList.add("RECORDED");
                categoryTypesList.add("WATCH_NEXT");
                categoryTypesList.add("ADULT");
                categoryTypesList.add("ADULT_RECORDED");
                break;
            case "CONTENT_CHANGE_RENTAL":
                categoryTypesList.add("PURCHASES_RENTALS");
                categoryTypesList.add("ADULT");
                categoryTypesList.add("ADULT_RENTALS");
                break;
            case "CONTENT_CHANGE_SUBSCRIPTION":
                categoryTypesList.add("SUBSCRIPTIONS");
                categoryTypesList.add("ADULT");
                categoryTypesList.add("ADULT_SUBSCRIPTIONS");
                break;
            default:
                break;
        }
        ArrayList<TvCategory> tvCategoryList = new ArrayList<>();
        synchronized (this.cache) {
            for(CachedList<TvCategory> cached : this.cache.values()) {
                tvCategoryList.add(cached.source);
            }
        }
        ArrayList<String> affectedIds = new ArrayList<>();
        for(String type : categoryTypesList) {
            for(TvCategory category : tvCategoryList) {
                if(category.getCategoryType().equals(type)) {
                    affectedIds.add(category.getTitle());
                }
            }
        }
        return affectedIds;
    }

    @Nullable
    public List<AssetUI> getList(TvCategory category) {
        CachedList<TvCategory> cached = findCache(category);
        return cached != null ? cached.snapshot() : null;
    }

    /**
     * A null category or a null title finds nothing rather than looking up a null key.
     */
    public final CachedList<TvCategory> findCache(Category category) {
        if (category != null) {
            String title = category.getTitle();
            if (title != null) {
                return this.cache.get(title);
            }
        }
        return null;
    }

    /**
     * Returns the internal list, not a copy; a later rebuild clears and refills that same list in
     * place, so callers that keep it see the new contents.
     */
    public List<MyTvAsset> getSortedEntries() {
        CategoryOrdering orderingRef = this.ordering;
        synchronized(orderingRef) {
            if (orderingRef.dirty) {
                orderingRef.rebuild();
                orderingRef.dirty = false;
            }

            return orderingRef.sorted;
        }
    }

    /**
     * Source of the first entry in refresh order, or null when the cache is empty.
     */
    public TvCategory first() {
        synchronized (this.cache) {
            for(Map.Entry<String, CachedList<TvCategory>> entry : this.cache.entrySet()) {
                CachedList<TvCategory> value = entry.getValue();
                return value.source;
            }
            return null;
        }
    }

    /**
     * True only after store has filled a category present in the cache; entries created by refresh
     * start unloaded.
     */
    public boolean isLoaded(TvCategory category) {
        CachedList<TvCategory> cached;
        if (category != null && (cached = this.cache.get(category.getTitle())) != null) {
            return cached.loaded;
        }
        return false;
    }

    /**
     * Decides which categories feed the merged list: WISHLIST and RECORDED always, WATCH_NEXT and
     * EXTERNAL only while recommendations are enabled, and no other type.
     */
    public boolean shouldPersist(@NonNull TvCategory category) {
        String type = category.getCategoryType();
        switch (type) {
            case "EXTERNAL": // Fall through in order to do the same logic for both WATCH_NEXT and EXTERNAL
            case "WATCH_NEXT":
                return FeatureToggles.isRecommendationsEnabled();
            case "WISHLIST":
            case "RECORDED":
                return true;
            default:
                return false;
        }
    }

    /**
     * Only titles already added by refresh are stored; for any other title the list is returned,
     * sorted if recorded, without being cached. Sorting happens in place on the caller's list, and
     * the cache keeps that same list wrapped rather than a copy.
     */
    public List<AssetUI> store(TvCategory category, List<AssetUI> list) {
        if (category.isRecorded()) {
            Collections.sort(list, ContentComparator.INSTANCE);
        }
        synchronized (this.cache) {
            CachedList<TvCategory> cached = this.findCache(category);
            if (cached != null) {
                cached.replaceItems(true, list);
                this.cache.put(category.getTitle(), cached);
                AppUtils2.inspectList(list);
                if (this.shouldPersist(category)) {
                    List<AssetUI> list2 = list;
                    // Wishlist entries with children are left out of the merged list; only content
                    // assets with no children are kept.
                    if ("WISHLIST".equals(category.getCategoryType())) {
                        list2 = new ArrayList<>();
                        for (AssetUI assetUI : list) {
                            if (assetUI instanceof ContentAssetUI && ((ContentAssetUI) assetUI).getChildren().isEmpty()) {
                                list2.add(assetUI);
                            }
                        }
                    }
                    this.ordering.setCategoryItems(category, list2);
                    list2.size();
                }
            }
            return list;
        }
    }
}
