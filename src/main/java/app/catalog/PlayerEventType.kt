/*
 * Enumerates player events: playback transitions, bitrate and position updates, and blocking
 * conditions.
 */
package app.catalog

enum class PlayerEventType {
    FirstPlay,
    Stop,
    StopForSwoosh,
    StopLinearContent,
    Pause,
    Play,
    Load,
    Swoosh,
    BitrateChange,
    Position,
    GeoBlocked,
    BlockedChunk,
    Blackout
}
