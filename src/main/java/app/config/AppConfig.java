package app.config;

import android.content.Context;

public class AppConfig {
    /**
     * Created lazily on the first call. Later calls return that same instance.
     */
    public static ConfigProperties getProperties() {
        if (AppConfig.properties == null) {
            AppConfig.properties = new ConfigProperties();
        }

        return AppConfig.properties;
    }

    public static ConfigProperties properties;
    public static Context context;
    public static String userAgent;
    /**
     * Country code whose per-country metadata values were last read; null until the first read.
     */
    public static String loadedCountryCode;
}
