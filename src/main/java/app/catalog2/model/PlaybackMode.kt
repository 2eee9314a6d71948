/*
 * Playback modes, plus a parser that maps the player's mode strings onto them.
 */
package app.catalog2.model

enum class PlaybackMode() {
    LIVE, CATCHUP, START_OVER, PVR, VOD, CONTINUOUS_REWIND, NOT_DEFINED;

    companion object {
        /**
         * Matching is exact and case-sensitive: all four start-over strings collapse to
         * START_OVER, and an unknown string such as "live" gives NOT_DEFINED.
         */
        @JvmStatic
        fun fromPlaybackMode(playbackMode: String) =
            when (playbackMode) {
                "VOD" -> VOD
                "VOD_START_OVER", "LIVE_START_OVER", "RECORDING_START_OVER", "LIVE_CONTINUOUS_REWIND_START_OVER" -> START_OVER
                "LIVE_SCRUBBING" -> CATCHUP
                "LIVE_CONTINUOUS_REWIND" -> CONTINUOUS_REWIND
                "LIVE" -> LIVE
                "RECORDING" -> PVR
                else -> NOT_DEFINED
            }
    }
}
