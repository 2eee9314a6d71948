/*
 * Empty interface with no methods; HandlerRegistry declares its tuningHandler field with it.
 */
package app.data.handler;

public interface TuningHandler {
}
