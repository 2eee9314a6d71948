/*
 * Holds per-title item lists for paginated rails and counts non-silent updates that leave a
 * non-empty list. populate seeds empty entries for a new category set; update decides from
 * pagination support, the menu item type, a feature toggle and the request slot whether a loaded
 * page is cached, then merges it into the title's entry. The screen size it compares against is
 * kept in a static field shared by all instances.
 */
package app.catalog.list.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuItem;
import app.catalog.list.AssetUI;
import app.catalog.list.RequestSlot;
import app.catalog.list.item.PaginatedCategory;
import app.image.loading.RailViewUtils;
import app.launch.TimeConstants;
import app.settings.AppUtils2;
import app.settings.CacheConfig;
import app.settings.FeatureToggles;
import list.sizing.ListBounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ListingCache extends CachedListBase {
    public final Map<String, CachedListBase.CachedList<PaginatedCategory>> entries = new LinkedHashMap<>();
    public int pendingCount = 0;
    public RailViewUtils.ItemsLayout listener;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Appending changes nothing. Otherwise the counter resets and each title gets a fresh empty
     * entry, replacing any old one, while titles not in ui stay.
     */
    public void populate(@NonNull List<? extends PaginatedCategory> ui, boolean append) {
        if (!append) {
            this.pendingCount = 0;
            for (PaginatedCategory category2 : ui) {
                this.entries.put(category2.getTitle(), new CachedListBase.CachedList<>(category2));
            }
        }
    }

    /**
     * Categories without pagination are never cached. Paginated KSQL categories, or any paginated
     * category while screen-based rails are off, always are; otherwise a slot is required whose
     * duration equals the screen size plus the page step and whose position is INITIAL.
     */
    public void update(@NonNull PaginatedCategory category, @Nullable List<AssetUI> ui, boolean silent, @NonNull ListBounds bounds) {
        RequestSlot slot = category.requestSlot;
        boolean paginated = category.supportsPagination();
        boolean result = false;
        if (paginated) {
            if (!category.hasMenuItemType(MenuItem.MenuItemType.KSQL) && FeatureToggles.isScreenBasedVodRails()) {
                if (slot != null) {
                    int duration = (int) slot.duration();
                    int screenSize;
                    // Items per screen, computed once and rounded up to a multiple of the page step
                    if (TimeConstants.sVersion == -1) {
                        int totalSize = bounds.getEndCount();
                        int itemSize = bounds.getStartCount();
                        // For example, end count 45 and start count 4 give ceil(11.25) = 12; with
                        // a step of 5 that rounds up to 15, so only an initial slot of duration 20
                        // is cached. An end count of -1, a start count of 0 or a ratio under 10
                        // fixes the size at 10. The step is a divisor, so it must be non-zero.
                        if (totalSize != -1 && itemSize != 0 && (screenSize = (int) Math.ceil((float) totalSize / itemSize)) >= 10) {
                            int step = CacheConfig.thumbnailScale;
                            if (screenSize % step != 0) {
                                screenSize = (int) Math.ceil((float) screenSize / step) * step;
                            }
                            TimeConstants.sVersion = screenSize;
                        } else {
                            TimeConstants.sVersion = 10;
                            screenSize = TimeConstants.sVersion;
                        }
                    } else {
                        screenSize = TimeConstants.sVersion;
                    }
                    if (duration == screenSize + CacheConfig.thumbnailScale && "INITIAL".equals(slot.getPosition())) {
                        result = true;
                    }
                }
            } else {
                result = true;
            }
        }
        if (!result) {
            AppUtils2.inspectList(ui);
            return;
        }
        AppUtils2.inspectList(ui);
        String title = category.getTitle();
        CachedList<PaginatedCategory> categoryCache = title != null ? this.entries.get(title) : null;
        List<AssetUI> list2 = null;
        if (categoryCache == null) {
            categoryCache = new CachedList<>(category);
        } else {
            list2 = categoryCache.snapshot();
        }
        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        // A null ui, or the list of a later page of the rail (a slot that is not its original),
        // keeps the previously cached items. Any other ui, even an empty one, replaces them.
        if (ui != null && (slot == null || slot.isOriginal())) {
            list2.clear();
            list2.addAll(new ArrayList<>(ui));
        }
        categoryCache.replaceItems(true, list2);
        this.entries.put(category.getTitle(), categoryCache);
        // Also counts updates that kept the old items, as long as the resulting list is non-empty.
        if (!silent && !AppUtils2.isNullOrEmpty(list2)) {
            this.pendingCount++;
        }
    }
}
