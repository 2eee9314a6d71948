/*
 * Empty interface; HandlerRegistry.getSyncHandler supplies an EmptyProvider under this type.
 */
package app.data.handler;

public interface SyncHandler {
}
