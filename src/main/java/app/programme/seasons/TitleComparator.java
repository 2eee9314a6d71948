package app.programme.seasons;

import app.catalog.list.AssetUI;

import java.util.Comparator;

/**
 * Title comparator.
 */
public final class TitleComparator implements Comparator {

    /**
     * Shared instance.
     */
    public static final TitleComparator INSTANCE = new TitleComparator();

    /**
     * Compares two assets by title, ignoring case.
     *
     * @param a - parameter
     * @param b - parameter
     * @return int
     */
    @Override
    public int compare(final Object a, final Object b) {
        // Upper-casing both titles makes case irrelevant, so "apple" and "Apple" compare equal. A
        // null title throws.
        return ((AssetUI) a).getTitle().toUpperCase().compareTo(((AssetUI) b).getTitle().toUpperCase());
    }

}
