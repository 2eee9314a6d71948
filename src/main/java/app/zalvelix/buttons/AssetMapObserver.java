/*
 * Reacts to a new map of badge lists keyed by event: stores it on the owning fragment, then adds
 * the second badge of each paired recording type wherever only the first is present, and refreshes
 * the fragment. The lists are changed after the map is stored, so the fragment's map holds the
 * added badges. Afterwards, badges are redrawn for the current content, or a pending badge
 * selection is resolved when no content is shown yet.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.catalog.list.Badge;
import app.programme.seasons.RecordingStatusRules;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AssetMapObserver implements Observer {
    public final ZalveLixSingleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        final ZalveLixSingleFragment zalveLixSingleFragment = this.fragment;
        Map map = zalveLixSingleFragment.badgesByEventId = (Map) obj;
        RecordingStatusRules.StatusBadge.values();
        // Scratch slots indexed by badge type ordinal and reused for each entry; a later badge of
        // the same type overwrites an earlier one.
        Badge[] badgeArr = new Badge[25];
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            for (Badge badge : (List<Badge>) entry.getValue()) {
                badgeArr[badge.type.ordinal()] = badge;
            }
            // Add the second badge of a pair when only the first one is present
            for (Pair<RecordingStatusRules.StatusBadge, RecordingStatusRules.StatusBadge> pair : ZalveLixSingleFragment.pairedRecordingTypes) {
                if (badgeArr[pair.second.ordinal()] == null && badgeArr[pair.first.ordinal()] != null) {
                    entry.getKey();
                    // The added badge reuses the first badge's values under the paired type.
                    Badge firstBadge = badgeArr[pair.first.ordinal()];
                    ((List) entry.getValue()).add(new Badge(pair.second, firstBadge.values));
                }
            }
            // Cleared so one event's badges never count in the pair check of the next event.
            Arrays.fill(badgeArr, null);
        }
        // Current content takes priority; the pending selection runs only when there is none.
        if (zalveLixSingleFragment.currentContent != null) {
            zalveLixSingleFragment.updateBadges(zalveLixSingleFragment.getZalveLix(), zalveLixSingleFragment.currentContent);
        } else if (zalveLixSingleFragment.pendingBadgeUpdate) {
            zalveLixSingleFragment.selectBadgeFromEvents();
        }
    }

    public AssetMapObserver(ZalveLixSingleFragment zalveLixSingleFragment) {
        this.fragment = zalveLixSingleFragment;
    }
}
