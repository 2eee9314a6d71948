package app.watermark.pull;

/**
 * Declares no methods; callers cast it to WatermarkLogger in order to log.
 */
public interface LogSink {
}
