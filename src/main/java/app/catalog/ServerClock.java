package app.catalog;

import android.os.SystemClock;

import app.settings.SettingsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Clock aligned to server time, built on the monotonic elapsed-time counter.
 */
public class ServerClock {

    /**
     * SystemClock.elapsedRealtime reading taken with serverOffset; -1 while unset.
     */
    public long elapsedBase = -1;

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM d yyyy HH:mm:ss", SettingsUtils.getCurrentLocale());

    // Epoch time in ms matching the moment elapsedBase was taken
    public long serverOffset = -1;

    public Calendar getCalendar()
    {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(getCurrentTimeMillis());
        return calendar;
    }

    public long getSeconds()
    {
        return TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeMillis());
    }

    public Date getDate()
    {
        return new Date(getCurrentTimeMillis());
    }

    /**
     * Midnight of the program's own day in the given zone, not of the current time.
     */
    public Calendar getMidnightCalendar(TimeZone timeZone, long programStartTime) {
        Calendar calendarLive = Calendar.getInstance(timeZone);
        calendarLive.setTimeInMillis(programStartTime);

        calendarLive.set(Calendar.HOUR_OF_DAY, 0);
        calendarLive.set(Calendar.MINUTE, 0);
        calendarLive.set(Calendar.SECOND, 0);
        calendarLive.set(Calendar.MILLISECOND, 0);

        return calendarLive;
    }

    /**
     * Uses the default time zone.
     */
    public Calendar getTodayMidnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    /**
     * With both values set, time is server time plus elapsed time since the base. Example:
     * serverOffset 1,000,000, base 500 and elapsed now 2,500 give 1,002,000. Changing the device
     * clock does not move this. If either value is unset, the device clock is used.
     */
    public final long getCurrentTimeMillis() {
        long timestamp;
        if (elapsedBase != -1 && serverOffset != -1)
        {
            long disparity = SystemClock.elapsedRealtime() - elapsedBase;

            timestamp = serverOffset + disparity;

            Date date = new Date(timestamp);
            dateFormat.format(date);
        }
        else {
            timestamp = System.currentTimeMillis();
            Date date = new Date(timestamp);
            dateFormat.format(date);
        }
        return timestamp;
    }

    public Calendar getUtcCalendar() {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(getCurrentTimeMillis());
        // Changing the zone keeps the instant; only the calendar fields are read in UTC.
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        return c;
    }

    /**
     * Current server-aligned time in whole seconds, as its callers compare it with programme,
     * bookmark and token times in seconds (e.g. now - 1800 for the last half hour).
     */
    public long getCurrentTime() {
        return getSeconds();
    }

    public long currentTimeMillis() {
        return getCurrentTimeMillis();
    }

    /**
     * In seconds: compared with programme start/end dates, sprite offsets and token renewal dates.
     */
    public long getTime() {
        return getSeconds();
    }

    public long getTimeMillis() {
        return getCurrentTimeMillis();
    }

    /**
     * In seconds despite the name: its callers compare it with programme end dates and download
     * play-reset times in seconds.
     */
    public long getNowMillis() {
        return getSeconds();
    }

    public long now() {
        return getCurrentTimeMillis();
    }

    public long nowMillis() {
        return getCurrentTimeMillis();
    }

    /**
     * In seconds, like getCurrentTime (recording end dates, user-data age).
     */
    public long currentTime() {
        return getSeconds();
    }

    /**
     * In seconds: watch-history entries and the player's fallback position time.
     */
    public long getTimestamp() {
        return getSeconds();
    }

    public long getCurrentMillis() {
        return getCurrentTimeMillis();
    }

    public long getMaxMillis() {
        return getCurrentTimeMillis();
    }

    public long getOffset() {
        return getCurrentTimeMillis();
    }

    public long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Current server-aligned time in whole seconds; the same value as getSeconds.
     */
    public long currentTimeSeconds() {
        return getSeconds();
    }

    public long getCurrentTimeSeconds() {
        return getSeconds();
    }

    /**
     * How far server time runs ahead of the device clock, in whole seconds (negative when behind).
     */
    public long getOffsetSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeMillis() - System.currentTimeMillis());
    }

    public Calendar getLocalCalendar() {
        return getCalendar();
    }

    @Override
    public String toString() {
        return "Date{" +
                "elapsedValue=" + elapsedBase +
                ", utcTime=" + serverOffset +
                '}';
    }

}
