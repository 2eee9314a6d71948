package dorsafen.otv.sdk.connect;

/**
 * Receives the result of a device provisioning started by OTVConnectManager.provision.
 */
public interface OTVConnectProvisionListener {

    void onProvisionCompleted();

    void onProvisionError(Exception error);
}
