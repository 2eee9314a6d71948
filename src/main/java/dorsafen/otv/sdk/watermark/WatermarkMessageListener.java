package dorsafen.otv.sdk.watermark;

/**
 * Receives the informational messages of a watermark.
 */
public interface WatermarkMessageListener {
    void onMessage(String message);
}
