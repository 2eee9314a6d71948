/*
 * Base for responses that report an outcome as a Status, with an optional error holder and causing
 * throwable. The static fromResult maps a BaseResult to a Status, so callers can turn a request
 * result into a response.
 */
package app.catalog2;

import androidx.annotation.NonNull;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.calmetra.vodafonetv.lib.exception.SSLExceptionError;
import com.calmetra.vodafonetv.lib.exception.UnknownHostExceptionError;

import app.access.control.ConnectivityMonitor;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public abstract class StatusResponse {

    public Status reason;
    public ErrorHolder error;
    public Throwable cause;

    public StatusResponse(Status reason) {
        this.reason = reason;
    }

    @NonNull
    public static Status fromResult(@NonNull BaseResult result) {
        // Order matters: success wins; then an SSL, timeout, no-connection, network or
        // unknown-host throwable gives NetworkError; only after that does an UNKNOWN network type
        // give NoConnectivity, and anything else is OtherError. Example: a failed result with a
        // TimeoutError yields NetworkError even while offline.
        return result.success ?
                Status.Success :
                result.throwable != null && (result.throwable instanceof SSLExceptionError ||
                        result.throwable instanceof TimeoutError ||
                        result.throwable instanceof NoConnectionError ||
                        result.throwable instanceof NetworkError ||
                        result.throwable instanceof UnknownHostExceptionError) ? Status.NetworkError :
                        ConnectivityMonitor.NetworkType2.UNKNOWN.equals(ConnectivityMonitor.getNetworkType()) ?
                                Status.NoConnectivity :
                                Status.OtherError;
    }

    public StatusResponse(Status reason, ErrorHolder error, Throwable cause) {
        this.reason = reason;
        this.error = error;
        this.cause = cause;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out cause.
        return "StatusResponse{" +
                "reason=" + reason +
                ", error=" + error +
                '}';
    }

    public enum Status {
        /**
         * fromResult never returns Rooted.
         */
        Success, NoConnectivity, NetworkError, OtherError, Rooted
    }
}
