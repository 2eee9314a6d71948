package app.analytics.manager;

/**
 * Marker interface for classes that accept requests.
 */
public interface RequestSink {
}
