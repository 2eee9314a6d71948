package dorsafen.otv.sdk.log;

/**
 * Receives each SDK log line, on the log dispatcher's thread.
 */
public interface IOTVLogProvider {
    void logMessage(String message);
}
