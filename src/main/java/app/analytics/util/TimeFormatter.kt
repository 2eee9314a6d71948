package app.analytics.util

import analytics.EventTracker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Utility object for analytics time formatting and server time queries.
 *
 * Provides helper functions to convert epoch milliseconds into the configured
 * transport format, to read the current UTC offset, and to expose the
 * server-synchronized time.
 */
object TimeFormatter {

    /**
     * Format an epoch timestamp (milliseconds) to the configured time format
     * using UTC as the timezone. Returns an empty string if the input is
     * non-positive, or if the SDK is not initialized.
     *
     * @param timeMillis The epoch time in milliseconds to format.
     * @return The formatted time string, or an empty string when not applicable.
     */
    fun formatTime(timeMillis: Long): String {
        val sdkFormat = EventTracker.instance?.timeFormat

        // A non-positive time and an uninitialized SDK both give "", so callers cannot tell them
        // apart.
        if (timeMillis <= 0 || sdkFormat == null) return ""

        // This changes the shared SDK format object, so every later use of it also formats in UTC.
        EventTracker.instance?.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = timeMillis
        }

        return sdkFormat.format(calendar.time)
    }

    /**
     * Get the current server-synchronized time in milliseconds.
     * The server time is computed as the device's current time plus the
     * offset provided by the [EventTracker] (-1 when the SDK is not initialized).
     *
     * @return The server time in milliseconds.
     */
    fun getServerTimeMillis(): Long {
        val serverTimeOffset = EventTracker.instance?.sdk?.getTimeOffset() ?: -1L
        // With no SDK the offset is -1, so the result is device time minus 1 ms rather than an
        // error.
        return System.currentTimeMillis() + serverTimeOffset
    }

    /**
     * Formats the current time with the SDK's UTC offset format and converts a
     * `±hhmm` result to `±hh:mm`. Returns null if the result does not have five characters.
     *
     * @return The UTC offset string, or null on failure.
     */
    fun getTimeOfDay(): String? {
        // The Calendar's timezone does not change the epoch value; the offset text comes from the
        // format's own timezone.
        val now = Date(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time)
        val utcOffset = EventTracker.instance?.utcOffsetFormat?.format(now)

        // For example "+0530" becomes "+05:30". Any result that is not five characters gives null.
        if (!utcOffset.isNullOrEmpty() && utcOffset.length == 5) {
            return utcOffset.substring(0, 3) + ":" + utcOffset.substring(3, 5)
        }

        return null
    }
}
