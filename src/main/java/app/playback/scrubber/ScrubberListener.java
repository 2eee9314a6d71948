/*
 * Marker interface with no methods. The adapter's listener field has this type.
 */
package app.playback.scrubber;

public interface ScrubberListener {
}
