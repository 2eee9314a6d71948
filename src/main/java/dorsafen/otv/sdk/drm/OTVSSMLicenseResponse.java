package dorsafen.otv.sdk.drm;

/**
 * Spec of a license response from the SSM Proxy server.
 */
public class OTVSSMLicenseResponse {
    private byte[] mLicense;
    private int mHeartbeat;

    public byte[] getLicense() {
        return mLicense;
    }

    public int getHeartbeat() {
        return mHeartbeat;
    }

    /**
     * The license array is stored as given, without copying, and getLicense returns that same
     * array.
     */
    public OTVSSMLicenseResponse(byte[] license, int heartbeat) {
        mLicense = license;
        mHeartbeat = heartbeat;
    }
}
