/*
 * Orders watch options by the rank of their asset UI, but only among third-party options.
 */
package e.h.d.s.confirm.sort;

import app.playback.watchoption.ThirdPartyWatchOption;
import app.playback.watchoption.WatchOption;

import java.util.Comparator;

public final class AssetPositionComparator implements Comparator {
    public static final AssetPositionComparator INSTANCE = new AssetPositionComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        WatchOption watchOption = (WatchOption) obj;
        WatchOption watchOption2 = (WatchOption) obj2;
        // A pair where either option is not third-party or lacks an asset UI compares as equal, so
        // a stable sort keeps their order; ranks 2 and 5 give a negative result, putting rank 2
        // first.
        return (!(watchOption instanceof ThirdPartyWatchOption) || !(watchOption2 instanceof ThirdPartyWatchOption) || watchOption.getAssetUI() == null || watchOption2.getAssetUI() == null) ? 0 : Integer.compare(watchOption.getAssetUI().getRank(), watchOption2.getAssetUI().getRank());
    }
}
