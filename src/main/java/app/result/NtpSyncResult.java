/*
 * Result of a clock sync attempt: message holds the given error text and syncFailed the outcome,
 * while success keeps the base default of true.
 */
package app.result;

import app.access.control.ApiConstants;

public class NtpSyncResult
        extends BaseResult {
    public boolean syncFailed = false;

    public NtpSyncResult(String errorMessage, boolean syncFailed) {
        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.ntpSyncFailed);
        this.message = errorMessage;
        this.syncFailed = syncFailed;
    }
}
