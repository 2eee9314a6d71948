package app.tvguide.callback;

/**
 * Listener a guide view is given by its activity; the view hands it back to its controllers.
 */
public interface ActivityCallback {
}
