package app.watermark.pull;

/**
 * Listener notified when a blob has been parsed.
 */
public interface WatermarkListener
{
}
