/*
 * Orders DateCategory items by start date, latest first, through the shared INSTANCE.
 */
package app.fetch;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.item.DateCategory;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class LongValueDescComparator implements Comparator {

    public static final LongValueDescComparator INSTANCE = new LongValueDescComparator();

    @Override
    public final int compare(Object object, Object object2) {
        DateCategory first = (DateCategory) object;
        DateCategory second = (DateCategory) object2;
        Long firstStart = first.getStartDate();
        // The operands are swapped compared with an ascending compare. For start dates 100 and 200
        // it returns a positive value, so 200 sorts first.
        return Long.valueOf(second.getStartDate()).compareTo(firstStart);
    }
}
