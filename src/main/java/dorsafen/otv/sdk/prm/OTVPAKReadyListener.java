package dorsafen.otv.sdk.prm;

/**
 * Told when the PAK becomes ready or fails to.
 */
public interface OTVPAKReadyListener {

    void onReady();

    void onError();
}
