/*
 * Event carrying a category's asset UI list and channels once badges have loaded. The badge map
 * and per-asset badge counts are public and left null by the constructor, to be set by whoever
 * builds the event.
 */
package app.event;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoadedBadgesEvent<T extends app.catalog.list.Category> {

    public final T category;
    public final List<? extends app.catalog.list.AssetUI> assets;
    public final List<app.catalog.list.Channel> channels;
    public Map<app.catalog.list.AssetUI, List<app.catalog.list.Badge>> badgeMap;
    /**
     * Set separately from badgeMap; this class does not keep the two in step.
     */
    public Map<app.catalog.list.AssetUI, Integer> badgeCounts;

    public LoadedBadgesEvent(T category, List<? extends app.catalog.list.AssetUI> assetsUi, List<app.catalog.list.Channel> sessions) {
        this.category = category;
        // Copied, so later changes to the caller's list do not show here; channels keeps the
        // caller's list.
        this.assets = new ArrayList<>(assetsUi);
        this.channels = sessions;
    }

    @NonNull
    @Override
    public String toString() {
        // Omits channels and badgeCounts.
        return "LoadedBadgesEvent{" +
                "mCategory=" + category +
                ", mAssetsUI=" + assets +
                ", mBadges=" + badgeMap +
                '}';
    }
}
