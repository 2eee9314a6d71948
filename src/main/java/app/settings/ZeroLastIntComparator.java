/*
 * Orders Integers ascending but puts every 0 after all other values, so [0, 3, 1] sorts to [1, 3,
 * 0]; non-zero values are compared by subtraction.
 */
package app.settings;

import androidx.annotation.NonNull;

import java.util.Comparator;

public final class ZeroLastIntComparator
        implements Comparator<Integer> {

    public static final ZeroLastIntComparator INSTANCE = new ZeroLastIntComparator();

    @Override
    public final int compare(@NonNull final Integer first, @NonNull final Integer second) {
        if (first == 0) {
            return second == 0 ? 0 : 1;
        }
        if (second == 0) {
            return -1;
        }
        return first - second;
    }
}
