package app.json;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import analytics.events.AnalyticsEvent;
import app.access.control.EventDispatcher;
import app.task.core.Lifecycle2;
import app.task.factory.TaskFactory;
import app.task.impl.KeyTagFactory;
import app.task.impl.ScheduledTask;
import app.task.impl.SessionTaskBuilder;
import com.media.player.app.providers.factories.AuthTokenRequestFactory;
import household.DrmInfo;

import java.io.IOException;
import java.util.List;

/**
 * Shared static helpers: lenient reads of JSON fields, the paint factories of the TV guide grid,
 * the analytics navigation path, and the shared task singletons.
 */
public final class JsonFieldReader {

    private static Lifecycle2 keyTagFactory;
    private static ScheduledTask scheduledTask;
    private static TaskFactory taskFactory;

    /**
     * Shared factory of the authentication-token requests, made by its first user.
     */
    public static AuthTokenRequestFactory authTokenRequestFactory;

    /** Path of the page shown before the current one, or null. */
    private static String parentPage;
    /** Path of the page shown now, or null. */
    private static String currentPage;

    private JsonFieldReader() {
    }

    /**
     * Anti-aliased fill paint of the given colour.
     */
    public static Paint createPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /**
     * Anti-aliased stroke paint of the given width and colour.
     */
    public static Paint createStrokePaint(float width, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        return paint;
    }

    /**
     * Anti-aliased text paint in the given font, size and colour.
     */
    public static TextPaint createTextPaint(Typeface font, float size, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(font);
        paint.setTextSize(size);
        paint.setColor(color);
        return paint;
    }

    public static TextPaint createTextPaint(Typeface font, float size, int color, Paint.Align align) {
        TextPaint paint = createTextPaint(font, size, color);
        paint.setTextAlign(align);
        return paint;
    }

    // ---------------------------------------------------------------------------------------------
    // JSON fields: a JSON null gives the default, a number may also come as a numeric string.

    public static int readInt(JsonReader in, int defaultValue) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return defaultValue;
        }
        if (token == JsonToken.STRING) {
            try {
                return Integer.parseInt(in.nextString().trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return in.nextInt();
    }

    public static Integer readInteger(JsonReader in, int defaultValue) throws IOException {
        return readInt(in, defaultValue);
    }

    public static int readNumber(JsonReader in, int defaultValue) throws IOException {
        return readInt(in, defaultValue);
    }

    public static long readLong(JsonReader in, long defaultValue) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return defaultValue;
        }
        if (token == JsonToken.STRING) {
            try {
                return Long.parseLong(in.nextString().trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return in.nextLong();
    }

    public static boolean readBoolean(JsonReader in, boolean defaultValue) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return defaultValue;
        }
        if (token == JsonToken.STRING) {
            String value = in.nextString().trim();
            return "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && defaultValue);
        }
        if (token == JsonToken.NUMBER) {
            return in.nextInt() != 0;
        }
        return in.nextBoolean();
    }

    // ---------------------------------------------------------------------------------------------
    // Analytics navigation path: "parent/current" of the pages shown.

    public static synchronized void setPagePath(String path) {
        if (!TextUtils.isEmpty(currentPage) && !currentPage.equals(path)) {
            parentPage = currentPage;
        }
        currentPage = path;
    }

    public static synchronized void clearParentPage() {
        parentPage = null;
    }

    public static synchronized void clearCurrentPage() {
        currentPage = null;
    }

    /**
     * The navigation path of a page event: the parent page only, the current page only, or both
     * joined with "/" when neither flag is set.
     */
    public static synchronized String buildPageNavPath(boolean parentOnly, boolean currentOnly) {
        if (parentOnly) {
            return parentPage;
        }
        if (currentOnly) {
            return currentPage;
        }
        if (TextUtils.isEmpty(parentPage)) {
            return currentPage;
        }
        if (TextUtils.isEmpty(currentPage)) {
            return parentPage;
        }
        return parentPage + "/" + currentPage;
    }

    /**
     * The navigation path of an action: on the parent page for actions taken on an overlay, the
     * full path otherwise.
     */
    public static String buildActionNavPath(boolean onParentPage) {
        return onParentPage ? buildPageNavPath(true, false) : buildPageNavPath(false, false);
    }

    /**
     * Sets the event's navigation path to the current page when it has none.
     */
    public static void applyNavigationContext(AnalyticsEvent event) {
        if (TextUtils.isEmpty(event.navPath)) {
            event.navPath = buildPageNavPath(false, true);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Shared task singletons

    public static synchronized Lifecycle2 getInstance() {
        if (keyTagFactory == null) {
            keyTagFactory = new KeyTagFactory();
        }
        return keyTagFactory;
    }

    /** The purchase-check requester: enqueues the check for a list and returns its request tag. */
    public static KeyTagFactory getAssetListRequester() {
        return (KeyTagFactory) getInstance();
    }

    public static synchronized ScheduledTask getScheduledTask() {
        if (scheduledTask == null) {
            scheduledTask = new ScheduledTask();
        }
        return scheduledTask;
    }

    public static synchronized TaskFactory getTaskFactory() {
        if (taskFactory == null) {
            taskFactory = new TaskFactory();
        }
        return taskFactory;
    }

    public static SessionTaskBuilder getCancellable() {
        return SessionTaskBuilder.getInstance();
    }

    // ---------------------------------------------------------------------------------------------
    // Playback checks

    /**
     * Cancels the queued requests carrying any of the given tags.
     */
    public static void cancelRequests(List<String> requestTags) {
        if (requestTags == null) {
            return;
        }
        for (String tag : requestTags) {
            EventDispatcher.cancelByTag(tag);
        }
    }

    /**
     * True when the household device carries no DRM data: no entry, or neither scheme nor data.
     */
    public static boolean isBlank(DrmInfo drmInfo) {
        return drmInfo == null || (TextUtils.isEmpty(drmInfo.scheme) && TextUtils.isEmpty(drmInfo.data));
    }

    /**
     * True for a complete DRM entry: both its scheme and its data are set.
     */
    public static boolean isValid(DrmInfo drmInfo) {
        return drmInfo != null && !TextUtils.isEmpty(drmInfo.scheme) && !TextUtils.isEmpty(drmInfo.data);
    }

    /**
     * True for a DRM entry this device plays: a Widevine scheme.
     */
    public static boolean isSupportedDrm(DrmInfo drmInfo) {
        return drmInfo != null && drmInfo.scheme != null
                && drmInfo.scheme.toUpperCase(java.util.Locale.ROOT).startsWith("WIDEVINE");
    }

    /**
     * True for a DRM entry of a scheme this device does not play: PlayReady or FairPlay.
     */
    public static boolean isUnsupportedDrm(DrmInfo drmInfo) {
        if (drmInfo == null || drmInfo.scheme == null) {
            return false;
        }
        String scheme = drmInfo.scheme.toUpperCase(java.util.Locale.ROOT);
        return scheme.startsWith("PLAYREADY") || scheme.startsWith("FAIRPLAY");
    }

    /**
     * Checks a location fix before it is used: first is true when the fix is not to be trusted (it
     * comes from a mock provider), second names the reason, or is null for a usable fix.
     */
    public static androidx.core.util.Pair<Boolean, String> validateLocation(android.location.Location location) {
        if (location == null) {
            return androidx.core.util.Pair.create(Boolean.TRUE, "missing");
        }
        if (location.isFromMockProvider()) {
            return androidx.core.util.Pair.create(Boolean.TRUE, "mock");
        }
        return androidx.core.util.Pair.create(Boolean.FALSE, null);
    }

    /**
     * The ISO 3166 code of the country with this display name (in the device language or in
     * English, case ignored), or null when no country has that name.
     */
    public static String countryCodeFromName(String countryName) {
        if (TextUtils.isEmpty(countryName)) {
            return null;
        }
        for (String code : java.util.Locale.getISOCountries()) {
            java.util.Locale country = new java.util.Locale("", code);
            if (countryName.equalsIgnoreCase(country.getDisplayCountry())
                    || countryName.equalsIgnoreCase(country.getDisplayCountry(java.util.Locale.ENGLISH))) {
                return code;
            }
        }
        return null;
    }
}
