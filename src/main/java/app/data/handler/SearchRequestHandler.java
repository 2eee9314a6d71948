package app.data.handler;

/**
 * Handles search requests. One shared instance is created on first use.
 */
public class SearchRequestHandler {

    private static SearchRequestHandler instance;

    public static synchronized SearchRequestHandler getInstance() {
        if (instance == null) {
            instance = new SearchRequestHandler();
        }
        return instance;
    }
}
