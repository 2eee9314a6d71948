/*
 * Common base for result objects: it carries the success flag, message, status, cancel flag and
 * error details. applyError turns a Volley or local network throwable into a displayable
 * ErrorHolder. Every constructor starts from success true, no error, not cancelled and status
 * UNDEFINED.
 */
package app.result;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.calmetra.vodafonetv.lib.exception.SSLExceptionError;
import com.calmetra.vodafonetv.lib.exception.UnknownHostExceptionError;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.ListRequestType;

public abstract class BaseResult {
    public boolean success;
    public Throwable throwable;
    public String message;
    public boolean hasError;
    public ListRequestType status;
    public ErrorHolder errorInfo;
    public boolean cancelled;

    public BaseResult() {
        this.success = true;
        this.hasError = false;
        this.cancelled = false;
        this.status = ListRequestType.UNDEFINED;
    }

    /**
     * success ends as bl, because the last assignment overrides the default set above it.
     */
    public BaseResult(boolean bl) {
        this.success = true;
        this.hasError = false;
        this.cancelled = false;
        this.status = ListRequestType.UNDEFINED;
        this.success = bl;
    }

    /**
     * Stores the holder but leaves success true and hasError false.
     */
    public BaseResult(ErrorHolder errorInfo) {
        this.success = true;
        this.hasError = false;
        this.cancelled = false;
        this.status = ListRequestType.UNDEFINED;
        this.errorInfo = errorInfo;
    }

    /**
     * With nested errors, the top holder and each nested one take code name and text from their
     * own throwable, stay unchanged where it maps to nothing, and hasError is left alone.
     * Otherwise this.throwable is mapped, and only a match sets hasError and replaces errorInfo.
     * This also happens when errorInfo exists but has no nested errors.
     */
    public void applyError() {
        if (this.errorInfo != null && !this.errorInfo.nestedErrors.isEmpty()) {
            ErrorHolder errorHolder = this.mapToErrorInfo(this.errorInfo.throwable);
            if (errorHolder != null) {
                ErrorHolder errorHolder2 = this.errorInfo;
                errorHolder2.errorCodeName = errorHolder.errorCodeName;
                errorHolder2.errorMessageText = errorHolder.errorMessageText;
            }
            for (ErrorHolder errorHolder3 : this.errorInfo.nestedErrors) {
                ErrorHolder errorHolder4 = this.mapToErrorInfo(errorHolder3.throwable);
                if (errorHolder4 == null) continue;
                errorHolder3.errorCodeName = errorHolder4.errorCodeName;
                errorHolder3.errorMessageText = errorHolder4.errorMessageText;
            }
        } else {
            ErrorHolder errorHolder = this.mapToErrorInfo(this.throwable);
            if (errorHolder != null) {
                this.hasError = true;
                this.errorInfo = errorHolder;
            }
        }
    }

    /**
     * Returns null for a null or unmatched throwable, and applyError then changes nothing for it.
     */
    public ErrorHolder mapToErrorInfo(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        if (throwable instanceof SSLExceptionError) {
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.httpSSLError);
        }
        if (throwable instanceof TimeoutError) {
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.httpTimeoutError);
        }
        if (throwable instanceof NoConnectionError) {
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.httpNoConnectionError);
        }
        // NoConnectionError is tested above because Volley's NoConnectionError extends
        // NetworkError; in the other order it would be reported as a generic network error.
        if (throwable instanceof NetworkError) {
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.httpNetworkError);
        }
        if (throwable instanceof UnknownHostExceptionError) {
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.httpUnknownHostException);
        }
        return null;
    }
}
