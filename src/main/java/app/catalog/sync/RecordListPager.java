/*
 * Builds one page of watch-menu assets. Newly received entries are appended to a captured list,
 * then sorted, merged under pagination rules and filtered by excluded types. The page is cut to
 * the page size and handed to the repository's onCollectionResult.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.content.merge.ApiRequest;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class RecordListPager implements Function {
    public final WatchMenuRepository source;
    public final List items;
    public final PaginationContext config;
    public final List excludedTypes;
    public final ApiRequest.RequestMode requestType;

    @Override
    public final Object apply(Object obj) {
        WatchMenuRepository source2 = this.source;
        List items2 = this.items;
        PaginationContext config2 = this.config;
        List excludedTypes2 = this.excludedTypes;
        ApiRequest.RequestMode requestType2 = this.requestType;
        List items3 = (List) obj;
        Objects.requireNonNull(source2);
        // The captured list is mutated, so entries from earlier apply calls stay in it and are
        // sorted again together with the new ones.
        items2.addAll(items3);
        items2.size();
        if (items2.size() >= 2) {
            // Sorting happens before the assets are extracted, so mergeItems receives them newest
            // first.
            Collections.sort(items2, RecordingComparator.INSTANCE);
        }
        // Merge options are applied to the shared PaginationContext before merging, with the show
        // parental option as the only one.
        SettingsUtils.applyMergeOptions(config2, true, PaginationContext.MergeRules.NORMAL, Collections.singletonList(ParentalOption.OptionType.show));
        ArrayList arrayList = new ArrayList();
        Iterator it = items2.iterator();
        while (it.hasNext()) {
            arrayList.add(((WatchMenuRepository.WatchEntry) it.next()).asset);
        }
        ArrayList arrayList2 = new ArrayList();
        SettingsUtils.mergeItems(config2, arrayList, arrayList2);
        arrayList2.size();
        int size = config2.pageSize;
        if (excludedTypes2 != null && !excludedTypes2.isEmpty()) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                ContentItem contentItem = (ContentItem) it2.next();
                // Null items are kept; only items whose type is in the excluded list are removed.
                if (contentItem != null && excludedTypes2.contains(contentItem.type)) {
                    it2.remove();
                }
            }
        }
        List subList = arrayList2;
        if (arrayList2.size() > config2.pageSize) {
            arrayList2.size();
            // subList is a view of arrayList2. For example, pageSize 20 with 25 merged items and 3
            // excluded leaves 22, of which the first 20 are returned.
            subList = arrayList2.subList(0, config2.pageSize);
            subList.size();
        }
        return source2.onCollectionResult(requestType2, new WatchMenuRepository.ItemsListResult(subList));
    }

    public RecordListPager(WatchMenuRepository watchMenuRepository, List list, PaginationContext paginationContext, List list2, ApiRequest.RequestMode requestMode) {
        this.source = watchMenuRepository;
        this.items = list;
        this.config = paginationContext;
        this.excludedTypes = list2;
        this.requestType = requestMode;
    }
}
