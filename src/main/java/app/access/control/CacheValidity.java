package app.access.control;

import java.util.List;

import app.catalog.CacheSection;
import app.config.AppConfig;
import app.config.NumberParser;

/**
 * Cache lifetimes of requests and library sections, as SeriesRecordingsTracker keeps them, under
 * the names that most callers use.
 */
public final class CacheValidity extends SeriesRecordingsTracker {

    /**
     * Names of the requests and sections whose data is loaded in this run. The other field names
     * stand for the tracker's keys.
     */
    public final List<String> loadedKeys = keys;
    public final List<String> validRequests = keys;
    public final List<String> pendingReloads = keys;

    /**
     * Set once the stale sections have been cleared at start.
     */
    public volatile boolean initialized;

    /**
     * The tracker's one instance, made as a CacheValidity so that the field names above reach it.
     */
    public static synchronized CacheValidity getInstance() {
        if (!(instance instanceof CacheValidity)) {
            instance = new CacheValidity();
        }
        return (CacheValidity) instance;
    }

    public static void initialize() {
        getInstance();
    }

    public static void setInitialized(boolean initialized) {
        getInstance().initialized = initialized;
    }

    // ---------------------------------------------------------------------------------------------
    // Request lifetimes (seconds)

    public static int getOverridableCacheTime(String key, String defaultKey) {
        return getOverridableInt(key, defaultKey);
    }

    public static int getValidity(String key) {
        return getPropertyInt(key);
    }

    public static int getCacheTime(String key) {
        return getPropertyInt(key);
    }

    /**
     * Request timeout read from the property of the given key, 0 when not set.
     */
    public static int getSettingTimeout(String key) {
        return key == null ? 0 : NumberParser.parseInt(AppConfig.getProperties().getProperty(key), 0);
    }

    public static int getFeatureTimeout(String key, String featureKey) {
        return getOverridableInt(key, featureKey);
    }

    // ---------------------------------------------------------------------------------------------
    // Library sections

    public static void markUpdated(CacheSection section) {
        setValidity(section);
    }

    /**
     * Invalidates every library section.
     */
    public static void invalidate() {
        for (CacheSection section : CacheSection.values()) {
            invalidateCache(section);
        }
    }
}
