package dorsafen.otv.sdk.prm;

/**
 * Represents an Exception specific to PRM activities, like fetching license, etc.
 */
public final class OTVPRMException extends Exception {

    // Error codes
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FETCH_LICENSE = 1;
    public static final int ERROR_INVALID_ENTITLEMENT = 2;
    public static final int ERROR_LICENSE_EXPIRED = 3;

    // Actual error code
    private final int mErrorCode;

    /**
     * Use one of the ERROR_ constants; the value is stored as given and errorCode() returns it
     * unchanged.
     */
    public OTVPRMException(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * Keeps e as the cause, so the underlying failure stays reachable.
     */
    public OTVPRMException(int errorCode, Exception e) {
        super(e);
        mErrorCode = errorCode;
    }

    public int errorCode() {
        return mErrorCode;
    }
}
