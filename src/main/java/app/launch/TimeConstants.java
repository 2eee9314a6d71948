/*
 * Holds shared time constants in seconds or milliseconds, a size limit and one mutable static int.
 */
package app.launch;

import app.catalog2.model.PlayerItemType;

import java.util.concurrent.TimeUnit;

public class TimeConstants {
    public static final int MAX_SIZE = PlayerItemType.values() != null ? 10 : 0;
    public static final long SIX_HOURS_SECONDS = TimeUnit.HOURS.toSeconds(6);
    public static final int TWELVE_HOURS_SECONDS = ((int) TimeUnit.HOURS.toSeconds(12));
    /**
     * Twelve hours over six hours: 43200 / 21600 gives 2.
     */
    public static final int CACHE_RATIO = ((int) (((long) TWELVE_HOURS_SECONDS) / SIX_HOURS_SECONDS));
    public static final long TWO_HOURS_SECONDS = TimeUnit.HOURS.toSeconds(2);
    /**
     * Four hours in milliseconds, 14,400,000.
     */
    static public final long FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4);

    /**
     * Shared and writable by any class; it starts at -1.
     */
    public static int sVersion = -1;
}
