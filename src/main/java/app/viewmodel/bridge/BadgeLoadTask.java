/*
 * Builds the badge lists for a LoadedBadgesEvent. For each ContentAssetUI it asks the
 * ProgressTracker for the item's tracking properties, derives status badges through
 * RecordingStatusRules, and adds a progress badge from the bookmark percentage when none is
 * present yet. The badges are set on each asset and collected into an insertion-ordered map that
 * replaces the event's badgeMap. badgeCounts is then rebuilt by asking the view model's
 * badgeLoader about every asset in that map. call returns the same event object it received, now
 * updated.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import app.programme.seasons.RecordingStatusRules;
import collection2.ProgressTracker;
import app.catalog.ContentItem;
import app.catalog.ItemProperties;
import app.settings.ProgramUtils;
import app.event.LoadedBadgesEvent;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class BadgeLoadTask implements Callable {
    public final BadgeSupportViewModel viewModel;
    /**
     * Supplies the success flag and the per-item tracking properties through getTrack.
     */
    public final ProgressTracker loadResponse;
    public final LoadedBadgesEvent state;
    /**
     * Passed unchanged to RecordingStatusRules.buildStatuses for every item.
     */
    public final RecordingStatusRules.StatusGroups helper;

    @Override
    public final Object call() {
        BadgeSupportViewModel vm = viewModel;
        ProgressTracker resp = loadResponse;
        LoadedBadgesEvent state = this.state;
        RecordingStatusRules.StatusGroups helper = this.helper;
        Objects.requireNonNull(vm);

        // Iteration runs over a copy of state.assets, not over the event's own list.
        ArrayList<AssetUI> assets = new ArrayList<AssetUI>(state.assets);
        // Insertion order follows the asset list, and badgeCounts later inherits that same order.
        LinkedHashMap<AssetUI, List<Badge>> result = new LinkedHashMap<>();
        // When success is false, the result map stays empty, so both badgeMap and badgeCounts are
        // replaced with empty maps.
        if (resp.success) {
            for (AssetUI ui : assets) {
                // Assets that are not ContentAssetUI get no badges set and are left out of the
                // result.
                if (ui instanceof ContentAssetUI) {
                    ContentAssetUI aux = (ContentAssetUI) ui;
                    ContentItem item = aux.mAsset;
                    LinkedList<Badge> badges = new LinkedList<>();
                    ItemProperties track = resp.getTrack(item);
                    // A null track leaves the list empty; the asset still gets, and is recorded
                    // with, an empty badge list.
                    if (track != null) {
                        badges.addAll(RecordingStatusRules.buildStatuses(track, item, helper, null));
                        // Example: a bookmark at 40 percent, with no PROGRESS badge among the
                        // built statuses, adds one PROGRESS badge whose values map holds
                        // progress=40. A percent of 0 or less adds nothing.
                        int progress = ProgramUtils.getBookmarkPercent(item, track.getBookmark());
                        if (progress > 0 && !hasProgressBadge(badges)) {
                            Badge.Builder builder = Badge.newBuilder(RecordingStatusRules.StatusBadge.PROGRESS);
                            Integer progressValue = progress;
                            builder.values.put("progress", progressValue);
                            badges.add(builder.build());
                        }
                    }
                    // The same list instance is stored on the asset and in the map, so later edits
                    // to one show in the other.
                    ui.setBadges(badges);
                    result.put(ui, badges);
                }
            }
        }
        state.badgeMap = result;
        Category category = state.category;
        Map counts = new LinkedHashMap<>();
        for (AssetUI asset : result.keySet()) {
            if (asset instanceof ContentAssetUI) {
                // The third argument to checkAccess is always true here, and the category comes
                // from the event.
                counts.put(asset, vm.badgeLoader.checkAccess(category, (ContentAssetUI) asset, true));
            }
        }
        state.badgeCounts = counts;
        // Returns the mutated input event rather than a new one, so any holder of that reference
        // sees the new maps.
        return state;
    }

    /**
     * True when the list already holds a progress badge, so a second one is not added.
     */
    private static boolean hasProgressBadge(List<Badge> badges) {
        for (Badge badge : badges) {
            if (badge.type == RecordingStatusRules.StatusBadge.PROGRESS) {
                return true;
            }
        }
        return false;
    }

    public BadgeLoadTask(BadgeSupportViewModel badgeSupportViewModel, ProgressTracker progressTracker, LoadedBadgesEvent loadedBadgesEvent, RecordingStatusRules.StatusGroups statusGroups) {
        this.viewModel = badgeSupportViewModel;
        this.loadResponse = progressTracker;
        this.state = loadedBadgesEvent;
        this.helper = statusGroups;
    }
}
