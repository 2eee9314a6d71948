/*
 * Orders Pairs of a Long key and a ContentItem, larger keys first and equal keys by title; a null
 * item counts as an empty title.
 */
package app.badging.request;

import android.util.Pair;

import app.catalog.ContentItem;

import java.util.Comparator;

public class ItemDateTitleComparator implements Comparator {
    public ItemDateTitleComparator(LocalContinueWatchingRequest request) {}

    @Override
    public int compare(final Object a, final Object b) {
        final Pair aPair = (Pair) a;
        final Pair bPair = (Pair) b;

        final String aTitle = aPair.second != null ? ((ContentItem)aPair.second).title : "";
        final String bTitle = bPair.second != null ? ((ContentItem)bPair.second).title : "";


        // Example: key 5 sorts before key 3; two key-5 entries titled "B" and "A" put "A" first.
        return ((Long)aPair.first).equals(bPair.first) ? aTitle.compareTo(bTitle) : Long.compare((Long) bPair.first, (Long) aPair.first);
    }
}
