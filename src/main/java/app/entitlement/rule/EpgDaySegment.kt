package app.entitlement.rule

import java.util.Calendar

/**
 * Each value labels a six-hour span of the day; FOURTH runs up to midnight.
 */
enum class EpgDaySegment(val value: String) {

    FIRST("00-06"),
    SECOND("06-12"),
    THIRD("12-18"),
    FOURTH("18-00");

    companion object {

        /**
         * Calculates the day segment based on the hour of the day.
         *
         * @param beginChunkDate the start date of the chunk used to calculate the segment
         * @return the corresponding segment, null if there isn't a corresponding segment
         */
        @JvmStatic
        fun calculateEpgDaySegment(beginChunkDate: Calendar): EpgDaySegment? {
            // Only the exact start hours 0, 6, 12 and 18 match, and minutes are ignored, so 07:00
            // gives null.
            if (beginChunkDate[Calendar.HOUR_OF_DAY] == 0) return FIRST
            else if (beginChunkDate[Calendar.HOUR_OF_DAY] == 6) return SECOND
            else if (beginChunkDate[Calendar.HOUR_OF_DAY] == 12) return THIRD
            else if (beginChunkDate[Calendar.HOUR_OF_DAY] == 18) return FOURTH
            return null
        }
    }
}
