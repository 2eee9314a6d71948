package app.access.control;

import app.catalog.Channel;

import java.util.Comparator;

/** Comparator used to sort channels by their epg id. */
public final class EpgIdComparator implements Comparator<Channel> {

    public static final EpgIdComparator INSTANCE = new EpgIdComparator();

    @Override
    public final int compare(Channel first, Channel second) {
        // This orders by ascending epgId, so a lower id sorts first.
        return first.epgId - second.epgId;
    }
}
