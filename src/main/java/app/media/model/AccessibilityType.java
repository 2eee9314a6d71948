package app.media.model;

/**
 * Enumerates accessibility option kinds: audio tracks, audio description, subtitle variants, or
 * unknown.
 */
public enum AccessibilityType {
    AUDIO_TRACK,
    AUDIO_DESCRIPTION,
    SUBTITLE,
    SUBTITLE_HARD_OF_HEARING,
    UNKNOWN
}
