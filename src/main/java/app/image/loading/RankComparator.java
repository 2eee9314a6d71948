/*
 * Orders Channel objects by ascending getNumber, returning -1, 0 or 1. Elements of any other type
 * throw ClassCastException.
 */
package app.image.loading;

import app.catalog.list.Channel;

import java.util.Comparator;

public final class RankComparator implements Comparator {

    public static final RankComparator INSTANCE = new RankComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Channel channel1 = (Channel) o1;
        Channel channel2 = (Channel) o2;
        return channel1.getNumber() > channel2.getNumber() ? 1 :
                (channel1.getNumber() < channel2.getNumber() ? -1 : 0);
    }
}
