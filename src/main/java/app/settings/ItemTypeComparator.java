package app.settings;

import app.catalog.ContentItem;
import app.catalog.Program;
import app.catalog.Recording;

import java.util.Comparator;

/**
 * Orders content items by descending quality priority, and items of equal priority
 * with programs first, other items next and recordings last.
 */
public final class ItemTypeComparator implements Comparator {
    public static final ItemTypeComparator INSTANCE = new ItemTypeComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ContentItem contentItem = (ContentItem) obj;
        ContentItem contentItem2 = (ContentItem) obj2;
        // Priorities are compared in reverse, so 5 against 3 gives -2 and the higher one sorts
        // first.
        int priority = ContentUtils.getQualityPriority(contentItem);
        int priority2 = ContentUtils.getQualityPriority(contentItem2);
        if (priority == priority2) {
            // On equal priority, programs rank 1, other items 2 and recordings 3. The recording
            // test comes first, so it wins over the program test.
            int i = contentItem instanceof Recording ? 3 : contentItem instanceof Program ? 1 : 2;
            int i2 = contentItem2 instanceof Recording ? 3 : contentItem2 instanceof Program ? 1 : 2;
            return i - i2;
        }
        return priority2 - priority;
    }

}
