/*
 * Marker type declaring no methods; implementing it adds no behaviour.
 */
package app.watermark.pull;

public interface PullMarker {
}
