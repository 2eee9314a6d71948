/*
 * Wraps one playback failure as a numeric UPI code plus a nested, immutable Details record that
 * carries the lower-level what, extra and message values unchanged. Codes are grouped by thousands
 * per area: source, media, network, offline content, DRM, SSM, player, broadcast and thumbnail.
 * toString folds the code and details into a single JSON-like line for logs.
 */
package dorsafen.otv.upi;

import androidx.annotation.NonNull;

public class OTVUPIError {
    private final static String TAG = "OTVUPIError";

    // Source errors -> base 1000
    public final static int ERROR_UNKNOWN                   = 1000;
    public final static int ERROR_SOURCE_NOT_SUPPORTED      = 1001;
    public final static int ERROR_SOURCE_NOT_FOUND          = 1002;
    public final static int ERROR_SOURCE_MANIFEST_ERROR     = 1003;

    // DRM -> base 5000
    public final static int ERROR_DRM_PROVISIONING          = 5001;
    public final static int ERROR_DRM_TYPE_NOT_SUPPORTED    = 5002;
    public final static int ERROR_DRM_INSTANCE_CREATION_FAILURE = 5003;
    public final static int ERROR_DRM_LICENSE_EXPIRED       = 5004;
    public final static int ERROR_DRM_LICENSE_DATA_ERROR    = 5005;
    public final static int ERROR_DRM_LICENSE_REQUEST_TIMEOUT = 5006;
    public final static int ERROR_DRM_LICENSE_RESPONSE      = 5007;
    public final static int ERROR_DRM_CONTENT_DECRYPTION    = 5008;
    public final static int ERROR_DRM_MANAGEMENT_NON_SPECIFIED = 5009;
    public final static int ERROR_DRM_MANAGEMENT_SSP        = 5020;
    public final static int ERROR_DRM_MANAGEMENT_CONNECT    = 5021;
    public final static int ERROR_DRM_CONTENT_TOKEN         = 5022;
    public final static int ERROR_DRM_CONNECT_FETCH_OPVAULT = 5023;


    //Media
    public final static int ERROR_MEDIA_DEMUX_DECODE_ERROR = 2001;
    public final static int ERROR_MEDIA_SUBTITLES_PARSING  = 2002;
    public final static int ERROR_MEDIA_INVALID_VOLUME_LEVEL = 2003;
    public final static int ERROR_MEDIA_NO_TEXT_TRACK_AVAILABLE = 2004;
    public final static int ERROR_MEDIA_INVALID_STREAM_FORMAT = 2005;
    /**
     * 2100 stands apart from the consecutive 2001 to 2005 media codes, in the same way that 8100
     * stands apart from the 8001 to 8019 broadcast codes.
     */
    public final static int ERROR_MEDIA_UNKNOWN            = 2100;

    // Broadcast Channel Errors
    public final static int ERROR_BROADCAST_CHANNEL_NOT_SUPPORTED                 = 8001;
    public final static int ERROR_BROADCAST_CHANNEL_NO_SIGNAL                     = 8002;
    public final static int ERROR_BROADCAST_CHANNEL_TUNER_LOCKED_ELSEWHERE        = 8003;
    public final static int ERROR_BROADCAST_CHANNEL_PARENTAL_LOCK                 = 8004;
    public final static int ERROR_BROADCAST_CHANNEL_KEY_MODULE_MISSING            = 8005;
    public final static int ERROR_BROADCAST_CHANNEL_UNKNOWN_TRIPLET               = 8006;
    public final static int ERROR_BROADCAST_CHANNEL_SWITCH_INTERRUPTED            = 8007;
    public final static int ERROR_BROADCAST_CHANNEL_RECORDING_BLOCKED_SWITCH      = 8008;
    public final static int ERROR_BROADCAST_CHANNEL_UNRESOLVED_URI                = 8009;
    public final static int ERROR_BROADCAST_CHANNEL_INSUFFICIENT_BANDWIDTH        = 8010;
    public final static int ERROR_BROADCAST_CHANNEL_NO_LIST_FOR_NEXT_PREVIOUS     = 8011;
    public final static int ERROR_BROADCAST_CHANNEL_INSUFFICIENT_RESOURCES        = 8012;
    public final static int ERROR_BROADCAST_CHANNEL_NOT_FOUND_IN_TRANSPORT_STREAM = 8013;
    public final static int ERROR_BROADCAST_CHANNEL_LIST_IS_NULL                  = 8014;
    public final static int ERROR_BROADCAST_CHANNEL_OBJECT_IS_NULL                = 8015;
    public final static int ERROR_BROADCAST_CHANNEL_INVALID_BCAST_URL             = 8016;
    public final static int ERROR_BROADCAST_CHANNEL_OIPF_NOT_SUPPORTED            = 8017;
    public final static int ERROR_BROADCAST_CHANNEL_VIDEO_OBJECT_CREATION_FAILED  = 8018;
    public final static int ERROR_BROADCAST_CHANNEL_CONFIGURATION_OBJECT_CREATION_FAILED  = 8019;
    public final static int ERROR_BROADCAST_CHANNEL_UNIDENTIFIED                  = 8100;

    // Thumbnail errors
    public final static int ERROR_THUMBNAIL                = 9000;

    //Network
    public static final int ERROR_NETWORK_NO_CONNECTION      = 3001;
    public static final int ERROR_NETWORK_RESPONSE_TIMEOUT   = 3002;
    public static final int ERROR_NETWORK_HTTP_ERROR         = 3003;

    //SSM
    public static final int ERROR_SSM_SETUP         = 6001;
    public static final int ERROR_SSM_TEARDOWN      = 6002;
    public static final int ERROR_SSM_HEARTBEAT     = 6003;

    //Offline Content
    public static final int ERROR_OFFLINECONTENT_NOT_FOUND          = 4001;
    public static final int ERROR_OFFLINECONTENT_INVALID_LICENSE    = 4002;

    //Player
    public final static int ERROR_PLAYER_NON_SPECIFIC        = 7001;
    public final static int ERROR_PLAYER_INVALID_PROGRESS_UPDATE_INTERVAL = 7002;
    public final static int ERROR_PLAYER_INVALID_TEXT_TRACK_INDEX = 7003;
    public final static int ERROR_PLAYER_SEEK_OUT_OF_BOUND     = 7004;
    public final static int ERROR_PLAYER_RN_INTERNAL_ERROR              = 7010;



    /**
     * Built once in the constructor and never replaced, so every call to getDetails returns the
     * same instance.
     */
    @NonNull private final Details mDetails;
    private final int mCode;

    /**
     * errorCode is stored without being checked against the constants above, so any int, including
     * an unlisted one, is accepted; what, extra and message go straight into Details.
     */
    public OTVUPIError(int errorCode, int what, int extra, @NonNull String message) {
        mCode = errorCode;
        mDetails = new Details(what, extra, message);
    }

    public int getCode(){
        return mCode;
    }

    @NonNull
    public Details getDetails() {
        return mDetails;
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder errorDescription1 = new StringBuilder();
        // For example, code 5004 with what 1, extra -2 and message "expired" prints: UPI Error
        // Code :5004 NativeError :{ "Platform":"Android", "details": { "What": 1, "Extra": -2,
        // "Message": expired}}. What and Extra are written as bare numbers, and the message text
        // is appended as is, without surrounding quotes.
        errorDescription1.append("UPI Error Code :").append(mCode).append(" NativeError :{ \"Platform\":\"Android\", \"details\": { \"What\": ").append(getDetails().getWhat())
                                              .append(", \"Extra\": ").append(getDetails().getExtra())
                                              .append(", \"Message\": ").append(getDetails().getMessage()).append("}}");
        return errorDescription1.toString();
    }

    /**
     * Holds the native-level detail of an error; all three fields are final and only readable
     * through the getters.
     */
    public static class Details{
        private final int mWhat;
        private final int mExtra;
        private final String mMessage;

        /**
         * The message is marked NonNull only by annotation and is not checked at runtime, so a
         * null passed here reaches getMessage and toString unchanged.
         */
        public Details(int what, int extra, @NonNull String message){
            mWhat = what;
            mExtra = extra;
            mMessage = message;
        }

        /**
         * Returns the extra value exactly as it was given to the constructor, with no mapping or
         * range check.
         */
        public int getExtra() {
            return mExtra;
        }

        @NonNull public String getMessage() {
            return mMessage;
        }

        /**
         * Returns the what value exactly as it was given to the constructor; toString prints it
         * before extra.
         */
        public int getWhat() {
            return mWhat;
        }
    }

}
