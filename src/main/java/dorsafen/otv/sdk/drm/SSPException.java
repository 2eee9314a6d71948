package dorsafen.otv.sdk.drm;

import java.io.IOException;

/*
    Exception carrying the error code returned by the SSP licence server
 */
public class SSPException extends IOException {

    private final int mErrorCode;

    public SSPException(String msg, int errorCode) {
        super(msg);
        this.mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
