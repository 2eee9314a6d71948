/*
 * Result of reading the master PIN, with pinReadFailed kept apart from the base success flag.
 */
package app.result.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class MasterPinResult extends BaseResult {
    public boolean pinReadFailed;

    public MasterPinResult() {
        // errorInfo comes from the couldNotReadMasterPin message while success stays true and
        // pinReadFailed false.
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.couldNotReadMasterPin));
    }

    /**
     * The hasError argument sets pinReadFailed, not the base hasError field, and errorInfo is
     * always the couldNotReadMasterPin message.
     */
    public MasterPinResult(boolean success, boolean hasError) {
        super(success);
        this.pinReadFailed = hasError;
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.couldNotReadMasterPin);
    }

    public MasterPinResult(boolean success, boolean pinReadFailed, ErrorHolder errorInfo) {
        super(success);
        this.pinReadFailed = pinReadFailed;
        this.errorInfo = errorInfo;
    }

    /**
     * A success with pinReadFailed false and no errorInfo.
     */
    public MasterPinResult(int attempts) {
        super(true);
        this.pinReadFailed = false;
    }
}
