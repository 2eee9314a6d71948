/*
 * Marker interface with no methods; PinSubmitAction implements it.
 */
package app.pin.entry;

public interface PinSubmitCallback {
}
