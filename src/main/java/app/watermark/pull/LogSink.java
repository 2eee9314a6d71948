package app.watermark.pull;

/**
 * Declares no methods; callers cast it to LogSinkAdapter in order to log.
 */
public interface LogSink {
}
