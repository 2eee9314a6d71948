/*
 * Empty interface; HandlerRegistry.getSettingsHandler supplies a ContentLoader under this type.
 */
package app.data.handler;

public interface SettingsHandler {
}
