/*
 * Converts between time-of-day values, epoch milliseconds, formatted strings and ISO-8601 periods,
 * using the NTP-backed clock from NtpClock as "now". Time-of-day strings go through
 * parseTimeOfDay, which uses parseTimeToCalendar, to become StartTime values. toMillisAt anchors a
 * StartTime onto the day of a timestamp, and isInTimeSlot uses that to test the current time
 * against a daily slot that may cross midnight. Period strings are parsed with the shared ISO
 * formatter and then either converted to seconds or added field by field to the current local
 * time.
 */
package app.settings;

import android.text.TextUtils;
import android.util.Pair;

import app.catalog.StartTime;
import app.access.control.NtpClock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISOPeriodFormat;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class DateTimeUtils {
    public static final String TIME_ZONE_UTC = "Z";
    /**
     * Shared, built once in the static block; accepts ISO standard periods such as "PT1H30M" or
     * "P1Y2M3D".
     */
    public static final PeriodFormatter periodFormatter;

    static {
        periodFormatter = new PeriodFormatterBuilder().append(ISOPeriodFormat.standard()).toFormatter();
    }

    public static void setStartOfDay(Calendar cal){
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
    }

    /**
     * Both bounds are placed on the current day, so a slot whose end is earlier than its start is
     * read as crossing midnight.
     */
    public static boolean isInTimeSlot(final StartTime startTime, final StartTime endTime) {

        long currentTime = NtpClock.getState().getCurrentTimeMillis();

        Pair<Long, Long> startMillis = toMillisPair(currentTime, startTime, endTime);

        long start = startMillis.first;
        long end = startMillis.second;

        // Bounds exactly one day apart are treated as a slot that covers the whole day.
        if (Math.abs(end - start) == TimeUnit.DAYS.toMillis(1L)) {
            return true;
        }
        if (end - start == 0) {
            //start and end time are equal
            return false;
        } else if (end - start > 0) {
            // Normal slot, e.g. 09:00–17:00: the start is inclusive and the end is exclusive, so
            // 17:00 itself is outside.
            if (currentTime < start || currentTime >= end) {
                return false;
            }
        } else {
            // Slot crossing midnight, e.g. 22:00–06:00: only times between 06:00 and 22:00 are
            // outside; 23:00 and 03:00 both count as inside.
            if (currentTime < start && currentTime >= end) {
                return false;
            }
        }
        return true;
    }

    public static Pair<Long, Long> toMillisPair(final long epgTimestamp, StartTime startTimeOfDay, StartTime endTimeOfDay) {

        long start = toMillisAt(epgTimestamp, startTimeOfDay);
        long end = toMillisAt(epgTimestamp, endTimeOfDay);

        return new Pair<>(start, end);

    }

    /**
     * Keeps the date, and the milliseconds, of epgTimestamp and replaces the hour, minute and
     * second; the calendar's zone is UTC or local depending on the StartTime flag, so 10:00 UTC
     * and 10:00 local give different instants.
     */
    public static long toMillisAt(final long epgTimestamp, StartTime timeOfDay) {

        Calendar calendar;
        if (timeOfDay.isUtc()) {
            calendar = NtpClock.getState().getUtcCalendar();
        } else {
            calendar = NtpClock.getState().getLocalCalendar();
        }

        calendar.setTimeInMillis(epgTimestamp);
        calendar.set(Calendar.HOUR_OF_DAY, timeOfDay.getHour());
        calendar.set(Calendar.MINUTE, timeOfDay.getMinutes());
        calendar.set(Calendar.SECOND, timeOfDay.getSeconds());

        return calendar.getTimeInMillis();

    }

    public static SimpleDateFormat dateFormat;

    public static SimpleDateFormat zonedDateFormat;

    public static DateTimeFormatter dateTimeFormat;

    public static DateTimeFormatter zonedTimeFormat;

    /**
     * millis is counted in timeUnit, e.g. 90 with SECONDS formats the instant 90000 ms after the
     * epoch; zero, negative or a null format gives an empty string.
     */
    public static String formatTime(long millis, SimpleDateFormat dateFormat, TimeUnit timeUnit) {

        if (millis <= 0 || dateFormat == null) {
            return "";
        }

        return dateFormat.format(new Date(timeUnit.toMillis(millis)));
    }

    public static Calendar parseTimeToCalendar(String timeValue) {

        if (TextUtils.isEmpty(timeValue)) {
            return null;
        }

        DateTimeFormatter formatter = null;

        if (!TextUtils.isEmpty(timeValue)) {

            // Drops the "Z" suffix before the pattern is chosen, so "1230Z" is treated like
            // "1230".
            String[] split = timeValue.split(TIME_ZONE_UTC);

            // With no colon, more than four digits selects HHmmss ("123045"), otherwise HHmm
            // ("1230"); with colons, three parts select HH:mm:ss and fewer select HH:mm.
            if (!split[0].contains(":")) {

                if (split[0].length() > 4) {
                    formatter = DateTimeFormat.forPattern("HHmmss").withLocale(Locale.getDefault());
                } else {
                    formatter = DateTimeFormat.forPattern("HHmm").withLocale(Locale.getDefault());
                }
            } else {

                int length = split[0].split(":").length;

                if (length > 2) {
                    formatter = DateTimeFormat.forPattern("HH:mm:ss").withLocale(Locale.getDefault());
                } else {
                    formatter = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.getDefault());
                }
            }
        }

        Calendar calendar = null;
        if (formatter != null) {
            try {
                // The HH pattern does not accept hour 24, so end-of-day is mapped to the last
                // second of the day.
                if("24:00:00".equals(timeValue) || "24:00:00Z".equals(timeValue)){
                    timeValue = timeValue.replace("24:00:00", "23:59:59");
                }
                Calendar parsed = Calendar.getInstance();
                // Only the hour, minute and second of the result carry the parsed value; any parse
                // failure leaves the result null.
                parsed.setTime(formatter.parseDateTime(timeValue.split(TIME_ZONE_UTC)[0]).toDate());
                calendar = parsed;
            } catch (Exception ignored) {

            }
        }
        return calendar;

    }

    /**
     * Returns -1 for an empty or unparsable period, and also when toStandardSeconds throws, as
     * Joda does for periods with years or months; "PT1H30M" gives 5400.
     */
    public static int getPeriodSeconds(String period) {

        int toReturn = -1;

        Period actualPeriod = parsePeriod(period);

        if (actualPeriod != null) {
            try {
                toReturn = actualPeriod.toStandardSeconds().getSeconds();
            } catch (Exception ignored) {

            }
        }

        return toReturn;

    }

    /**
     * Null for an empty string or any text the ISO formatter rejects.
     */
    public static Period parsePeriod(String period) {

        if (TextUtils.isEmpty(period)) {
            return null;
        }

        Period parsedPeriod = null;

        try {

            parsedPeriod = periodFormatter.parsePeriod(period);

        } catch (Exception ex) {
			ex.getClass().getSimpleName();
        }

        return parsedPeriod;

    }

    /**
     * Starts from the current local time and adds the larger units first; the order matters
     * because adding months clamps the day of the month (31 January plus one month ends at the end
     * of February) before any days are added. A null period returns the current time unchanged.
     */
    public static Calendar addPeriodToNow(Period period) {

        Calendar calendar = NtpClock.getState().getLocalCalendar();

        if (period != null) {

            if (period.getYears() != 0) {
                calendar.add(Calendar.YEAR, period.getYears());
            }
            if (period.getMonths() != 0) {
                calendar.add(Calendar.MONTH, period.getMonths());
            }
            if (period.getWeeks() != 0) {
                calendar.add(Calendar.WEEK_OF_YEAR, period.getWeeks());
            }
            if (period.getDays() != 0) {
                calendar.add(Calendar.DAY_OF_YEAR, period.getDays());
            }
            if (period.getHours() != 0) {
                calendar.add(Calendar.HOUR, period.getHours());
            }
            if (period.getMinutes() != 0) {
                calendar.add(Calendar.MINUTE, period.getMinutes());
            }
            if (period.getSeconds() != 0) {
                calendar.add(Calendar.SECOND, period.getSeconds());
            }
            if (period.getMillis() != 0) {
                calendar.add(Calendar.MILLISECOND, period.getMillis());
            }
        }

        return calendar;

    }

    public static StartTime parseTimeOfDay(String timeValue) {

        StartTime timeOfDay = null;

        if (!TextUtils.isEmpty(timeValue)) {

            Calendar calendar = parseTimeToCalendar(timeValue);
            // The UTC flag is set whenever "Z" occurs anywhere in the raw string, and the raw
            // string itself is kept in the StartTime.
            boolean isUtc = timeValue.contains(TIME_ZONE_UTC);

            if (calendar != null) {
                timeOfDay = new StartTime(timeValue, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), isUtc);
            }

        }

        return timeOfDay;

    }
}
