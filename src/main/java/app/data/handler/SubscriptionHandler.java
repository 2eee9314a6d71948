/*
 * Empty interface; HandlerRegistry.getSubscriptionHandler supplies a ContentRequestBuilder under
 * this type.
 */
package app.data.handler;

public interface SubscriptionHandler {
}
