/*
 * Orders DateCategory items by start date, earliest first, through the shared INSTANCE.
 */
package app.fetch;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.item.DateCategory;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class LongValueComparator implements Comparator {

    public static final LongValueComparator INSTANCE = new LongValueComparator();

    @Override
    public final int compare(Object object, Object object2) {
        DateCategory first = (DateCategory) object;
        DateCategory second = (DateCategory) object2;
        // Boxed Long comparison gives the sign directly without subtracting timestamps; for
        // example, start dates 100 and 200 give a negative result, so 100 sorts first.
        return Long.valueOf(first.getStartDate()).compareTo(Long.valueOf(second.getStartDate()));
    }
}
