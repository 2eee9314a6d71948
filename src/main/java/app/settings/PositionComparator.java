/*
 * Singleton comparator that orders channel categories by the integer parsed from their order tag,
 * lowest first; tags 2 and 5 give 2 - 5 = -3.
 */
package app.settings;

import app.catalog.ChannelCategory;

import java.util.Comparator;

/**
 * Orders categories by their position; categories without a valid position go last.
 */
public final class PositionComparator implements Comparator {
    public static final PositionComparator INSTANCE = new PositionComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int parseIntOrNegative = SettingsUtils.parseIntOrNegative(((ChannelCategory) obj).getOrderTag());
        int parseIntOrNegative2 = SettingsUtils.parseIntOrNegative(((ChannelCategory) obj2).getOrderTag());
        // In the checks below, -1 marks a category without a usable position.
        if (parseIntOrNegative != -1 && parseIntOrNegative2 != -1) {
            return parseIntOrNegative - parseIntOrNegative2;
        }
        // This is reached only when at least one value is -1. If only the second is -1, the result
        // is -1; if both are -1, they tie at 0; if only the first is -1, the result is 1, which
        // puts it last.
        if (parseIntOrNegative != -1 || parseIntOrNegative2 == -1) {
            return parseIntOrNegative == -1 ? 0 : -1;
        }
        return 1;
    }
}
