/*
 * Empty interface; HandlerRegistry.getRecordingHandler supplies an ItemUpdater under this type.
 */
package app.data.handler;

public interface PlaybackHandler {
}
