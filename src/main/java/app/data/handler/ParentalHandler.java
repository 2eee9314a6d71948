/*
 * Empty interface; HandlerRegistry.getParentalHandler supplies a CustomListProvider under this
 * type.
 */
package app.data.handler;

public interface ParentalHandler {
}
