/*
 * Bridges the RxJava sign-in result back to the RetryRequest that started it. A successful result
 * retries with a new session, and anything else reports the failure, which releases the lock.
 */
package app.kaltura.request;

import app.result.BaseResult;
import app.result.request.SignInRequestResult;

import java.util.Objects;

public final class SignInResultConsumer implements io.reactivex.functions.Consumer {
    public final KalturaRequestManager.RetryRequest retryRequest;

    public SignInResultConsumer(KalturaRequestManager.RetryRequest retryRequest) {
        this.retryRequest = retryRequest;
    }

    @Override
    public final void accept(Object obj) {
        KalturaRequestManager.RetryRequest retryRequest = this.retryRequest;
        BaseResult result = (SignInRequestResult) obj;
        Objects.requireNonNull(retryRequest);
        boolean z = result.success;
        Exception exc = null;
        if (z) {
            retryRequest.retryWithNewSession();
            return;
        }
        // A Throwable that is not an Exception, or none at all, is passed on as null, which
        // reportError reads as status 500 and maps to UNKNWON.
        Throwable th = result.throwable;
        if (th instanceof Exception) {
            exc = (Exception) th;
        }
        retryRequest.reportError(exc);
    }
}
