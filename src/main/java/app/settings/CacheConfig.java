/*
 * Holds tuning values as static fields. Most of them are not final, so other code can reassign
 * them at runtime; configTtl, maxConcurrentLoads and the two defaults are fixed once the class
 * loads.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class CacheConfig {

    public static int timeoutSeconds = 15;
    public static int maxRetries = 14;
    public static int retryDelay = 7;
    public static int retryBackoff = 1;
    public static List<Integer> bitrateLadder = Arrays.asList(2700, 3600, 4500, 2100, 5400);
    public static int refreshIntervalMinutes = 45;
    /**
     * Read once, when the class initialises, through SettingsUtils, with 3600 as the default
     * argument.
     */
    public static final int configTtl = SettingsUtils.getConfigInt("app.b.v.c.r", 3600);
    public static int maxCacheItems = 50;

    /**
     * Evaluates to 8.
     */
    public static final int maxConcurrentLoads = 7 + 1;

    public static int prefetchCount = 50;
    public static int minBufferSize = 5;
    public static int minQuality = 1;
    public static int thumbnailScale = 5;

    /** Defaults of thumbnailScale (AdjacentContents) and retryBackoff (AdjacentRails). */
    public static final int defaultAdjacentContents = 5;
    public static final int defaultAdjacentRails = 1;
}
