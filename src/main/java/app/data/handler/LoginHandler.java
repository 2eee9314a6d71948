/*
 * Empty interface; HandlerRegistry.getLoginHandler supplies a PinManager under this type.
 */
package app.data.handler;

public interface LoginHandler {
}
