package dorsafen.otv.sdk.prm;

/**
 * Told whether the PRM keys of a session could be loaded.
 */
public interface OTVPRMSessionEventListener {

    void onPrmKeysLoadedSuccess();

    void onPrmKeysLoadedFail(OTVPRMException exception);
}
