/*
 * Orders recordings by their own compareTo, for sorting recorded categories; a pair where either
 * side is null or not a RecordingUI compares as equal.
 */
package app.catalog.list.cache;

import app.catalog.list.AssetUI;
import app.catalog.list.RecordingUI;

import java.util.Comparator;

public final class ContentComparator implements Comparator<AssetUI> {
    public static final ContentComparator INSTANCE = new ContentComparator();

    @Override
    public final int compare(AssetUI assetUI, AssetUI assetUI2) {
        if (assetUI == null || assetUI2 == null || !(assetUI instanceof RecordingUI) || !(assetUI2 instanceof RecordingUI)) {
            return 0;
        }
        return ((RecordingUI) assetUI).compareTo((RecordingUI) assetUI2);
    }
}
