/*
 * Orders channels by ascending EPG id by subtracting the two ids: ids 3 and 7 give -4, so channel
 * 3 sorts first.
 */
package e.h.d.s.confirm.sort;

import app.catalog.Channel;

import java.util.Comparator;

public final class EpgIdComparator implements Comparator {
    public static final EpgIdComparator INSTANCE = new EpgIdComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int epgId = ((Channel) obj).epgId;
        int epgId2 = ((Channel) obj2).epgId;
        return epgId - epgId2;
    }
}
