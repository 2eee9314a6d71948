package dorsafen.otv.sdk;

/**
 * Player controls that the OTV view offers beyond the media controller ones.
 */
public interface OTVPlayerInterface {

    int getSourceTimeout();

    void setSourceTimeout(int timeoutSecs);

    void setMaxBandwidth(int bandwidth);
}
