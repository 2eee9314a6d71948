package dorsafen.otv.sdk.drm;

import java.io.IOException;

/*
    Exception carrying the SSM error type and the error code returned by the SSM server
 */
public class SSMException extends IOException {

    public final int mErrorType;
    public final int mErrorCode;

    public SSMException(String msg, int errorType, int errorCode) {
        super(msg);
        this.mErrorType = errorType;
        this.mErrorCode = errorCode;
    }

    /**
     * For example, type -1352, code 0 and message "x" give "errorType = -1352, errorCode = 0
     * errorMessage =x".
     */
    public String printException() {
        return "errorType = " + mErrorType + ", errorCode = " + mErrorCode + " errorMessage =" + this.getMessage();
    }
}
