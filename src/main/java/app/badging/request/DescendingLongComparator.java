/*
 * Orders boxed Long values from largest to smallest through one shared stateless INSTANCE; for
 * example, comparing 5 with 9 returns 1, so 9 sorts first.
 */
package app.badging.request;

import java.util.Comparator;

public final class DescendingLongComparator implements Comparator {
    public static final DescendingLongComparator INSTANCE = new DescendingLongComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        long longValue = ((Long) obj).longValue();
        long longValue2 = ((Long) obj2).longValue();
        if (longValue < longValue2) {
            return 1;
        }
        return longValue > longValue2 ? -1 : 0;
    }
}
