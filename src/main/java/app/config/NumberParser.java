package app.config;

import android.text.TextUtils;

import com.calmetra.vodafonetv.repository.BadgingType;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lenient parsing of configuration and response values: a value that is missing or does not
 * parse gives the caller's default.
 */
public final class NumberParser {

    /**
     * Characters escaped in values placed inside quoted search-filter literals, applied in order.
     */
    public static final Map<String, String> replacements;

    static {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("\\", "\\\\");
        map.put("'", "\\'");
        replacements = Collections.unmodifiableMap(map);
    }

    private NumberParser() {
    }

    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static int parseOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static long parseLong(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double parseDoubleOrDefault(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * "true" or "false" in any case; anything else gives the default.
     */
    public static boolean parseBoolean(String value, boolean defaultValue) {
        if (value != null) {
            String trimmed = value.trim();
            if ("true".equalsIgnoreCase(trimmed)) {
                return true;
            }
            if ("false".equalsIgnoreCase(trimmed)) {
                return false;
            }
        }
        return defaultValue;
    }

    public static boolean parseBoolean(String value) {
        return parseBoolean(value, false);
    }

    public static boolean parseBooleanOrFalse(String value, boolean defaultValue) {
        return parseBoolean(value, defaultValue);
    }

    public static boolean parseBooleanWithDefault(String value, boolean defaultValue) {
        return parseBoolean(value, defaultValue);
    }

    public static boolean isTrue(String value) {
        return parseBoolean(value, false);
    }

    public static Boolean toBoolean(String value) {
        return parseBoolean(value, false);
    }

    /**
     * Null for an empty value, the value otherwise.
     */
    public static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * Seconds since the epoch of a date text in the formatter's pattern, read as UTC when utc is
     * set and in the formatter's zone otherwise; 0 when the text is empty or does not parse.
     */
    public static long parseEpoch(DateTimeFormatter formatter, String value, boolean utc) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            DateTimeFormatter f = utc ? formatter.withZone(DateTimeZone.UTC) : formatter;
            return f.parseMillis(value) / 1000L;
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    public static BadgingType.Kind parseResponse(String body) {
        return BadgingType.parseResponse(body);
    }
}
