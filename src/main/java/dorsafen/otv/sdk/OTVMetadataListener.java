package dorsafen.otv.sdk;

/**
 * Receives the manifest reference each time the player reports new stream metadata.
 */
public interface OTVMetadataListener {
    void onMetadataChanged(String metadata);
}
