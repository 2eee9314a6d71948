/*
 * Empty interface; HandlerRegistry.getNotificationHandler supplies a SearchUseCase under this
 * type.
 */
package app.data.handler;

public interface NotificationHandler {
}
