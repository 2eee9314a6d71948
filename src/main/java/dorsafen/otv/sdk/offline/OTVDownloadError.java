package dorsafen.otv.sdk.offline;

public class OTVDownloadError {
    private int mWhat;
    @SuppressWarnings("JavadocReference")
    private int mExtra = 0;

    public OTVDownloadError(int what, int extra) {
        mWhat = what;
        mExtra = extra;
    }
    public int what() {
        return mWhat;
    }
    public int extra() {
        return mExtra;
    }

    /**
     * The operation is completed successfully. No error.
     */
    public static final int ERROR_NONE = 0;
    /**
     * Unknown error
     */
    public static final int ERROR_UNKNOWN = -10000;

    /*************************************************************************
     * Network errors
     *************************************************************************/
    /**
     * Error related to network (HTTP) operations
     */
    public static final int ERROR_NETWORK = -1000;
    /**
     * Network operation failed with HTTP 403, HTTP 404 or an unreachable host.
     */
    public static final int ERROR_NETWORK_HTTP_403 = -1001;
    public static final int ERROR_NETWORK_HTTP_404 = -1002;
    public static final int ERROR_NETWORK_HTTP_UNREACHABLE = -1003;

    /*************************************************************************
     * Setup related errors
     *************************************************************************/
    /**
     * Error during setup
     */
    public static final int ERROR_SETUP = -2000;
    /**
     * There is not enough disk space to complete download operation
     */
    public static final int ERROR_INSUFFICIENT_DISK_SPACE = -2001;
    /**
     * Operation not permitted because of missing permissions.
     */
    public static final int ERROR_MISSING_PERMISSION = -2002;

    /*************************************************************************
     * DRM/Licence related errors
     *************************************************************************/
    /**
     * Error related to DRM licensing
     */
    public static final int ERROR_LICENSE = -3000;
    /**
     * Fetching license failure
     */
    public static final int ERROR_FETCH_LICENSE_FAILURE = -3001;
    /**
     * Storing license keys failure
     */
    public static final int ERROR_STORE_LICENSE_FAILURE = -3002;

    /*************************************************************************
     * Content related errors
     *************************************************************************/
    /**
     * Error related to content
     */
    public static final int ERROR_CONTENT = -4000;
    /**
     * Misformatted manifest file
     */
    public static final int ERROR_MISFORMATTED_MANIFEST = -4001;
    /**
     * Manifest is not supported
     */
    public static final int ERROR_UNSUPPORTED_MANIFEST = -4002;

    /*************************************************************************
     * Storage access errors
     *************************************************************************/
    /**
     * Unable to access the requested file or directory
     */
    public static final int ERROR_STORAGE_ACCESS = -5000;
    /**
     * The specified path is already in use
     */
    public static final int ERROR_PATH_IN_USE = -5001;

    /********************** Constructor **********************/

    public OTVDownloadError(OTVDownloadError err) { mWhat = err.mWhat; mExtra = err.mExtra;}

}
