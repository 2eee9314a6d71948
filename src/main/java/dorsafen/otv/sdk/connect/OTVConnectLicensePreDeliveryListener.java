package dorsafen.otv.sdk.connect;

/**
 * onFailure status is -3100 when errorCode comes from the server's error body, otherwise -3000.
 */
public interface OTVConnectLicensePreDeliveryListener {

    /**
     * Notify the fetch pre-delivery license successfully.
     * @param licenseCount The count of pre-delivery licenses.
     */
    void onSuccess(int licenseCount);

    /**
     * Notify the fetch pre-delivery license failed.
     * @param status Error state.
     * @param errorCode Error code.
     */
    void onFailure(int status, int errorCode);

}
