/*
 * Value object carrying a failure category from the EXCEPTION_TYPE constants together with an
 * optional numeric code and message.
 */
package dorsafen.otv.sdk.utility;

public class ExceptionContent {

    public static final int EXCEPTION_TYPE_UNKNOWN = 0;
    public static final int EXCEPTION_TYPE_INVALID_RESPONSE = 1;
    public static final int EXCEPTION_TYPE_PARSER_ERROR = 2;
    public static final int EXCEPTION_TYPE_HTTP_DATA_SOURCE = 3;
    public static final int EXCEPTION_TYPE_INSUFFICIENT_DISK_SPACE = 4;
    public static final int EXCEPTION_TYPE_LIVE_CONTENT_UNSUPPORTED = 5;

    private int mCode;
    private String mMessage;
    private int mType;

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getType() {
        return mType;
    }

    /**
     * The type-only form sets code 0 and an empty message, so getMessage does not return null
     * here. The type is stored without being checked against the constants.
     */
    public ExceptionContent(int type) {
        mCode = 0;
        mMessage = "";
        mType = type;
    }

    public ExceptionContent(int type, int code, String message) {
        mCode = code;
        mMessage = message;
        mType = type;
    }
}
