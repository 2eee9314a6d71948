/*
 * Marker interface with no methods. Implementing it adds no behaviour.
 */
package app.playback.controls;

public interface PlaybackListener {
}
