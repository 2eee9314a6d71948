/*
 * Empty interface; HandlerRegistry.getEventHandler supplies a ContentAudienceRepository under this
 * type.
 */
package app.data.handler;

public interface EventHandler {
}
