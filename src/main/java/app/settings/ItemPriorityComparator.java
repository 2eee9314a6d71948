/*
 * Singleton comparator for sorting content items so that the highest quality priority comes first;
 * arguments of any other type fail the cast.
 */
package app.settings;

import app.catalog.ContentItem;

import java.util.Comparator;

/**
 * Orders content items by descending quality priority.
 */
public final class ItemPriorityComparator implements Comparator {


    public static final ItemPriorityComparator INSTANCE = new ItemPriorityComparator();


    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Subtracting the first priority from the second gives descending order: with priorities 5
        // and 2, the result is 2 - 5 = -3, so the item with priority 5 sorts first.
        return ContentUtils.getQualityPriority((ContentItem) obj2) -
                ContentUtils.getQualityPriority((ContentItem) obj);
    }
}
