/*
 * Sorts category type names by their index in CategoryOrdering.CATEGORIES; unlisted names get -1
 * and sort before every listed type.
 */
package app.catalog.list.cache;

import java.util.Comparator;

public final class IndexComparator implements Comparator<String> {
    public final ContentCache.CategoryOrdering ordering;

    public IndexComparator(ContentCache.CategoryOrdering categoryOrdering) {
        this.ordering = categoryOrdering;
    }

    @Override
    public final int compare(String obj, String obj2) {
        return this.ordering.indexOf(obj) - this.ordering.indexOf(obj2);
    }
}
