/*
 * Singleton comparator that orders FilterState objects by calling compareTo on their flags values;
 * a null flags on the first argument throws.
 */
package app.settings;

import app.catalog.FilterState;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public static final NameComparator INSTANCE = new NameComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((FilterState) obj).flags.compareTo(((FilterState) obj2).flags);
    }
}
