package dorsafen.otv.sdk.watermark;

/**
 * Receives the errors of a watermark with their id and message.
 */
public interface WatermarkErrorListener {
    void onError(WatermarkErrorId errorId, String errorMessage);
}
