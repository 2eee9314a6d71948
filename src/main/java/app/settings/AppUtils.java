package app.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;

import app.access.control.NtpClock;

import app.catalog.ServiceType;

import lombok.SneakyThrows;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AppUtils {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;


    /**
     * @param context the context, may be null
     * @return the application info with its meta-data, or null when the context is null
     */
    @SneakyThrows
    public static ApplicationInfo getAppInfo(Context context) {
        ApplicationInfo applicationInfo = null;

        if (context == null)
            return applicationInfo;

        final PackageManager packageManager = context.getPackageManager();

        // A missing package name surfaces as an undeclared checked exception through SneakyThrows.
        applicationInfo = packageManager
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

        return applicationInfo;
    }

    /**
     * Returns the modules that are not disabled in the application meta-data.
     */
    public static List<ServiceType> getAnalyticsModules(Context context) {

        // All three modules start enabled. Any failure, such as a null context or missing
        // meta-data, returns all three.
        List<ServiceType> modules = new ArrayList<ServiceType>();

        modules.add(ServiceType.ANALYTICS);
        modules.add(ServiceType.COMPANION);
        modules.add(ServiceType.PLAYER_ANALYTICS);

        try {
            final ApplicationInfo appInfo = getAppInfo(context);

            Object isAnalyticsModuleDisabled = appInfo.metaData.get("analyticsModuleDisabled");
            Object isCompanionModuleDisabled = appInfo.metaData.get("companionModuleDisabled");
            Object isPlayerAnalyticsModuleDisabled = appInfo.metaData
                    .get("playerAnalyticsModuleDisabled");

            // Only a Boolean true disables a module. Any other value, including the string "true",
            // leaves it enabled.
            if (Boolean.TRUE.equals(isAnalyticsModuleDisabled))
                modules.remove(ServiceType.ANALYTICS);

            if (Boolean.TRUE.equals(isCompanionModuleDisabled))
                modules.remove(ServiceType.COMPANION);

            if (Boolean.TRUE.equals(isPlayerAnalyticsModuleDisabled))
                modules.remove(ServiceType.PLAYER_ANALYTICS);
        }
        catch (Exception ignored) {}

        return modules;
    }

    /**
     * Uses the synced clock's current time, so daylight saving is included. For example, an offset
     * of 7200000 ms gives 7200.
     */
    public static long getCurrentOffsetSeconds() {
        int offsetMillis = TimeZone.getDefault()
                .getOffset(NtpClock.getState().getCalendar().getTimeInMillis());

        return TimeUnit.MILLISECONDS.toSeconds(offsetMillis);
    }

    public static long getOffsetSeconds(long timeMillis) {
        // The offset applies at the given instant, so daylight saving at that time is included.
        return TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().getOffset(timeMillis));
    }

    /**
     * Truncates toward zero, so +5:30 (19800000 ms) gives 5 and -3:30 gives -3.
     */
    public static long getCurrentOffsetHours() {
        int offsetMillis = TimeZone.getDefault()
                .getOffset(NtpClock.getState().getCalendar().getTimeInMillis());

        return TimeUnit.MILLISECONDS.toHours(offsetMillis);
    }

    /**
     * Checks if a URL is valid.
     * @param urlString The URL to check.
     * @return True if the URL is valid, False otherwise.
     */
    public static boolean isValidUrl(String urlString) {

        if (TextUtils.isEmpty(urlString))
            return false;

        // Only a known protocol and basic form are checked. For example, "abc" fails because it
        // has no protocol.
        try {
            new URL(urlString);

            return true;
        } catch (Exception ignored) {}

        return false;
    }

    /**
     * Loads the properties defined in an asset file.
     * @param assets the asset manager responsible for file access
     * @param fileName the path of the file in the assets
     * @param encrypted true to decrypt the properties, false to read them unchanged
     * @return the keys and values of this file.
     */
    @SneakyThrows
    public static Properties loadProperties(AssetManager assets, String fileName,
                                            boolean encrypted) {

        // An asset that cannot be opened surfaces as an undeclared IOException through
        // SneakyThrows.
        final InputStream inputStream = assets.open(fileName);

        try {
            Properties properties = new Properties();

            // The decrypted object replaces the empty Properties and must itself be a Properties, or a
            // ClassCastException is thrown.
            if (encrypted)
                properties = SessionUtils.readEncrypted(inputStream);
            else
                properties.load(inputStream);


            return properties;
        } finally {
            inputStream.close();
        }
    }

    public static Locale parseLocale(String languageString) {

        Locale locale = null;

        try {
            // "_" and "-" are both accepted, so "en_GB" and "en-GB" give language en and country
            // GB.
            languageString = languageString.replace("_", "-");

            final String[] localeParts = languageString.split("-");

            // Any parts after the second are ignored.
            if (localeParts.length > 1)
                locale = new Locale(localeParts[0], localeParts[1]);
            else if (localeParts.length == 1)
                locale = new Locale(localeParts[0]);
        }
        catch (Exception ignored) {}

        // Null input returns null through the caught exception. A string of separators alone, such
        // as "-", splits into no parts and also returns null.
        return locale;
    }

}
