/*
 * Splits a day into equal slots and finds the one containing a given second. Shifting a slot
 * builds its neighbour and links it back to the original slot, and overlaps filters slots against
 * optional bounds and a window around the original.
 */
package app.catalog.list

import app.access.control.NtpClock
import app.launch.DateUtils
import app.launch.TimeConstants
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TimeSlot(from: Long, to: Long, parent: RequestSlot?, position: String) : RequestSlot(from, to, parent, position = position) {
    fun overlaps(from: Long, to: Long, checkWindow: Boolean): Boolean {
        // Passes when three checks all hold: the window check is off, or the span from the
        // earliest to the latest end of this slot and its original fits within
        // TWELVE_HOURS_SECONDS. From is -1, or this slot starts at or after from. To is -1, or
        // this slot starts before to. Only the start is tested against the bounds.
        return (!checkWindow || Math.max(this.to, original.to) - Math.min(
                this.from, this.original.from) <= TimeConstants.TWELVE_HOURS_SECONDS) && (from == -1L || this.from >= from) && (to == -1L || this.from < to)
    }

    fun overlapsCalendars(from: Calendar?, to: Calendar?, checkWindow: Boolean): Boolean {
        // Milliseconds become seconds, and a null calendar becomes -1, leaving that side
        // unbounded.
        return overlaps(if (from != null) from.timeInMillis / 1000 else -1, if (to != null) to.timeInMillis / 1000 else -1, checkWindow)
    }

    fun shiftForward(position: String): TimeSlot {
        val duration = duration()
        // Moves by one full duration and keeps the parent pointing at the original, so the chain
        // stays one level deep.
        return TimeSlot(from + duration, to + duration, original, position)
    }

    fun shiftBackward(position: String): TimeSlot {
        val duration = duration()
        return TimeSlot(from - duration, to - duration, original, position)
    }

    object SlotFactory {
        @JvmStatic
        fun createDefault(position: String): TimeSlot? {
            // Uses the slot containing the current clock time, with a length of SIX_HOURS_SECONDS.
            return create(NtpClock.getState().getCurrentTimeSeconds(), TimeConstants.SIX_HOURS_SECONDS, position)
        }

        @JvmStatic
        fun create(from: Long, duration: Long, position: String): TimeSlot? {
// check alignment
            val dayInSeconds = TimeUnit.DAYS.toSeconds(1)
            // The duration must divide a day exactly, otherwise the result is null; e.g. 21600
            // gives four slots, while 25200 gives null. A zero duration throws
            // ArithmeticException.
            val offset = dayInSeconds % duration
            if (offset != 0L) return null
            val length = (dayInSeconds / duration).toInt()
            val cal = NtpClock.getState().getCalendar()
            cal.timeInMillis = from * 1000
            // Day start depends on the calendar's time zone.
            DateUtils.truncateToDay(cal)
            val dayStart = cal.timeInMillis / 1000
            if (length > 0) {
                for (i in 0 until length) {
                    val nextStart = i * duration + dayStart
                    val nextEnd = nextStart + duration
                    // For example, from = dayStart + 30000 with duration 21600 matches i = 1,
                    // giving a slot from dayStart + 21600 to dayStart + 43200.
                    if (nextStart <= from && from < nextEnd) {
                        return TimeSlot(nextStart, nextEnd, null, position)
                    }
                }
            }
            return null
        }
    }

    companion object {
        @JvmStatic
        fun create(from: Long, to: Long, position: String): TimeSlot? {
            // The second argument is passed on as the slot's duration.
            return SlotFactory.create(from, to, position)
        }
    }
}
