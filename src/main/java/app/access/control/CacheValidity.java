package app.access.control;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.catalog.LibrarySection2;
import app.config.AppConfig;
import app.config.NumberParser;
import app.settings.SettingsUtils;

/**
 * Cache lifetimes of requests and library sections. A section is valid until the time stored for
 * it in the preferences; request lifetimes are read from the configuration in seconds, where a
 * request's own key overrides the shared default key.
 */
public final class CacheValidity {

    private static final String KEY_PREFIX = "key_cache_valid_until_";
    private static final String DEFAULT_KEY = "cachingRefresh";
    private static final int DEFAULT_SECONDS = 7200;

    private static CacheValidity instance;

    /**
     * Names of the requests and sections whose data is loaded in this run. The other field names
     * stand for the same set.
     */
    public final Set<String> loadedKeys = Collections.synchronizedSet(new HashSet<>());
    public final Set<String> keys = loadedKeys;
    public final Set<String> validRequests = loadedKeys;
    public final Set<String> pendingReloads = loadedKeys;

    /**
     * Set once the stale sections have been cleared at start.
     */
    public volatile boolean initialized;

    public static synchronized CacheValidity getInstance() {
        if (instance == null) {
            instance = new CacheValidity();
        }
        return instance;
    }

    public static void initialize() {
        getInstance();
    }

    public static void setInitialized(boolean initialized) {
        getInstance().initialized = initialized;
    }

    public boolean isTracked(String key) {
        return loadedKeys.contains(key);
    }

    // ---------------------------------------------------------------------------------------------
    // Request lifetimes (seconds)

    /**
     * The int value of the property key, or of defaultKey when key is not set or not a number.
     */
    public static int getOverridableInt(String key, String defaultKey) {
        int value = key == null ? -1 : NumberParser.parseInt(AppConfig.getProperties().getProperty(key), -1);
        if (value >= 0) {
            return value;
        }
        return NumberParser.parseInt(AppConfig.getProperties().getProperty(defaultKey), 0);
    }

    public static int getOverridableCacheTime(String key, String defaultKey) {
        return getOverridableInt(key, defaultKey);
    }

    public static int getPropertyInt(String key) {
        return getOverridableInt(key, DEFAULT_KEY);
    }

    public static int getValidity(String key) {
        return getPropertyInt(key);
    }

    /**
     * Lifetime of a call's response by its cache key, read as SeriesRecordingsTracker reads it: 0
     * (not cached) unless configured.
     */
    public static int getCacheTime(String key) {
        return SeriesRecordingsTracker.getPropertyInt(key);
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

    /**
     * True while the time stored for the section has not passed; no section is never valid.
     */
    public static boolean isValid(Enum<?> section) {
        return section != null && SettingsUtils.getLongPref(KEY_PREFIX + section.name(), 0L) > System.currentTimeMillis();
    }

    /**
     * Marks the section valid for the configured caching time from now.
     */
    public static void setValidity(Enum<?> section) {
        int seconds = NumberParser.parseInt(AppConfig.getProperties().getProperty(DEFAULT_KEY), DEFAULT_SECONDS);
        SettingsUtils.saveLongPref(KEY_PREFIX + section.name(), System.currentTimeMillis() + seconds * 1000L);
        getInstance().loadedKeys.add(section.name());
    }

    public static void markUpdated(Enum<?> section) {
        setValidity(section);
    }

    public static void invalidateCache(Enum<?> section) {
        SettingsUtils.removePref(KEY_PREFIX + section.name());
        getInstance().loadedKeys.remove(section.name());
    }

    /**
     * Invalidates every library section.
     */
    public static void invalidate() {
        for (LibrarySection2 section : LibrarySection2.values()) {
            invalidateCache(section);
        }
    }

    /**
     * Forgets the loaded requests and, when asked, the cached responses of every request manager.
     */
    public static void clearAssetsCache(boolean clearResponses) {
        getInstance().loadedKeys.clear();
        if (clearResponses) {
            ProviderRegistry.pauseAll();
        }
    }
}
