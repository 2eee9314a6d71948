/*
 * Formats dates and durations with Joda-Time patterns in the current app locale, and compares or
 * adjusts Calendar fields. Every formatting path builds its formatter through createFormatter,
 * which yields null for a pattern it can't use, and the callers then return a default or empty
 * string instead of throwing. The elapsed-time helpers convert the duration to milliseconds and
 * print it as an instant after the epoch, so the zone chosen decides the clock value shown.
 */
package app.launch;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.settings.DateTimeUtils;
import app.settings.SettingsUtils;

public class DateUtils extends DateTimeUtils {
    public static final int DEFAULT_FLAGS = 0;

    public static String formatMillis(long milliSeconds, String str) {
        return formatDate(new Date(milliSeconds), str);
    }

    /**
     * Uses the device's default zone, so a duration printed as a time of day is shifted by that
     * zone's offset; formatElapsedUtc avoids this.
     */
    public static String formatElapsedLocal(long duration, String pattern, TimeUnit timeUnit, String defaultValue) {
        return formatElapsed(duration, createFormatter(pattern, SettingsUtils.getCurrentLocale(), DateTimeZone.getDefault()), timeUnit, defaultValue);
    }

    public static String formatElapsedFormatter(long duration, DateTimeFormatter dateTimeFormatter, TimeUnit timeUnit) {
        return formatElapsed(duration, dateTimeFormatter, timeUnit, "");
    }

    public static String formatElapsed(long duration, DateTimeFormatter dateTimeFormatter, TimeUnit timeUnit, String defaultValue) {
        // A negative duration or an unusable pattern gives the caller's default rather than a
        // formatted string.
        if (duration < 0 || dateTimeFormatter == null) {
            return defaultValue;
        }
        return new DateTime(timeUnit.toMillis(duration)).toString(dateTimeFormatter);
    }

    public static String formatDate(Date date, String pattern) {
        DateTimeFormatter formatter = createFormatter(pattern, SettingsUtils.getCurrentLocale(), DateTimeZone.getDefault());
        // A null date gives an empty string, as does a formatter that could not be built.
        return (date == null || formatter == null) ? "" : new DateTime(date).toString(formatter);
    }

    /**
     * With UTC, 90 in TimeUnit.MINUTES becomes 5,400,000 ms and prints as 01:30 with pattern
     * HH:mm.
     */
    public static String formatElapsedUtc(long duration, String pattern, TimeUnit timeUnit) {
        return formatElapsedFormatter(duration, createFormatter(pattern, SettingsUtils.getCurrentLocale(), DateTimeZone.UTC), timeUnit);
    }

    public static DateTimeFormatter createFormatter(String pattern, Locale locale, DateTimeZone zone) {
        try {
            return DateTimeFormat.forPattern(pattern).withLocale(locale).withZone(zone);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; each calendar is read in
        // its own time zone.
        return first.get(1) == second.get(1) && first.get(2) == second.get(2) && first.get(5) == second.get(5);
    }

    /**
     * Copies each listed field from the source into the target in the order given, changing the
     * target in place.
     */
    public static Calendar copyFields(Calendar target, Calendar from, int... fields) {
        for (int field : fields) {
            target.set(field, from.get(field));
        }
        return target;
    }

    public static Calendar truncateToDay(Calendar calendar) {
        // Clears only the time of day; the date and zone stay, and the passed calendar itself is
        // changed and returned.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
