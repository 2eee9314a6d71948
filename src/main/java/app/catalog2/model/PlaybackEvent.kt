/*
 * Start and stop events for non-linear playback and for trailers.
 */
package app.catalog2.model

enum class PlaybackEvent {
    NON_LINEAR_START, NON_LINEAR_STOP, TRAILER_START, TRAILER_STOP
}
