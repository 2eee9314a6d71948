package app.programme.seasons;

import app.catalog.list.ContentAssetUI;

import java.util.Comparator;

/**
 * Rank comparator.
 */
public final class RankComparator implements Comparator {

    /**
     * Shared instance.
     */
    public static final RankComparator INSTANCE = new RankComparator();

    /**
     * Compares two assets by rank, higher rank first.
     *
     * @param a - parameter
     * @param b - parameter
     * @return int
     */
    @Override
    public int compare(final Object a, final Object b) {
        final int res;
        // b minus a puts the higher rank first: ranks a=5, b=3 give -2, so a sorts before b.
        res = ((ContentAssetUI) b).getRank() - ((ContentAssetUI) a).getRank();
        return res;
    }

}
