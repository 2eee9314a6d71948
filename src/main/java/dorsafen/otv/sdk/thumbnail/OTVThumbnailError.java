package dorsafen.otv.sdk.thumbnail;

/**
 * Holds possible error codes returned during
 * extraction of thumbnails.
 *
 */
public final class OTVThumbnailError {

    /**
     * Throws even when called through reflection, so this class can never be instantiated.
     */
    private OTVThumbnailError() {
        throw new IllegalStateException("Utility class");
    }

    /** Unknown error */
    public static final int     ERROR_UNKNOWN = 0;
    /** IO error */
    public static final int     ERROR_IO = 1;
    /** Error during data parsing */
    public static final int     ERROR_DATA_PARSING = 2;
    /** No memory available */
    public static final int     ERROR_MEMORY = 3;
    /** Behind the live window */
    public static final int     ERROR_CODE_BEHIND_LIVE_WINDOW = 1002;
    /** HTTP error (404,500, ...) */
    public static final int     ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    /** Container parsing error */
    public static final int     ERROR_CODE_PARSING_CONTAINER_MALFORMED = 3001;
    /** Manifest parsing error */
    public static final int     ERROR_CODE_PARSING_MANIFEST_MALFORMED = 3002;

    /**
     * Get an error message
     *
     * @param errorCode - available values are {@link OTVThumbnailError#ERROR_UNKNOWN},
     *                  {@link OTVThumbnailError#ERROR_IO}, {@link OTVThumbnailError#ERROR_DATA_PARSING}
     *                  {@link OTVThumbnailError#ERROR_MEMORY}, {@link OTVThumbnailError#ERROR_CODE_BEHIND_LIVE_WINDOW}
     *                  {@link OTVThumbnailError#ERROR_CODE_IO_BAD_HTTP_STATUS}
     *                  {@link OTVThumbnailError#ERROR_CODE_PARSING_CONTAINER_MALFORMED}
     *                  {@link OTVThumbnailError#ERROR_CODE_PARSING_MANIFEST_MALFORMED},
     * @return Message describing occurred error
     */
    public static String getErrorString(int errorCode) {
        // Codes 0 to 3 belong to this class; 1002, 2004, 3001 and 3002 match the same-named
        // PlaybackException codes that the renderer forwards. ERROR_UNKNOWN has no case, so 0
        // yields "unknown error :0".
        switch (errorCode) {
        case ERROR_IO:
            return "IO error";
        case ERROR_DATA_PARSING:
            return "Data parsing";
        case ERROR_MEMORY:
            return "Out of memory";
        case ERROR_CODE_BEHIND_LIVE_WINDOW:
            return "Behind the Live Window";
        case ERROR_CODE_IO_BAD_HTTP_STATUS:
            return "Thumbnail download failed";
        case ERROR_CODE_PARSING_CONTAINER_MALFORMED:
            return "Thumbnail parse error";
        case ERROR_CODE_PARSING_MANIFEST_MALFORMED:
            return "Thumbnail manifest parse failed";
        default:
            return "unknown error :" + errorCode;
        }
    }

}
