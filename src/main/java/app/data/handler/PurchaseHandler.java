/*
 * Empty interface; HandlerRegistry.getPurchaseHandler supplies a RecordingProvider under this
 * type.
 */
package app.data.handler;

public interface PurchaseHandler {
}
