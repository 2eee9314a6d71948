/*
 * Orders channels by ascending number, computed as the difference of the two numbers. The shared
 * INSTANCE is what SortedChannelsObserver sorts with.
 */
package app.tvguide.callbacks;

import app.catalog.Channel;

import java.util.Comparator;

public final class ChannelNumberComparator implements Comparator {
    public static final ChannelNumberComparator INSTANCE = new ChannelNumberComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Channel channel2 = (Channel) obj2;
        return channel.number - channel2.number;
    }
}
