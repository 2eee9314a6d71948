/*
 * Empty interface; HandlerRegistry.getLineupHandler supplies a SearchFetcher under this type.
 */
package app.data.handler;

public interface RecordingHandler {
}
