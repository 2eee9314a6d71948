/*
 * Empty interface; HandlerRegistry.getDownloadHandler supplies a RecommendationProvider under this
 * type.
 */
package app.data.handler;

public interface DownloadHandler {
}
