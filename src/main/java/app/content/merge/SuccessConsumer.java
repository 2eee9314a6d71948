/*
 * Receives the sign-in result started by RetryingRequest.retry. Success rebuilds the session and
 * reruns the request; failure goes to onSessionFailure, with null when the throwable is not an
 * Exception, which maps to status 500.
 */
package app.content.merge;

import app.result.request.SignInRequestResult;

import io.reactivex.functions.Consumer;

public final class SuccessConsumer implements Consumer {

    public final BaseApiRequest.RetryingRequest owner;

    @Override
    public final void accept(Object object) {
        BaseApiRequest.RetryingRequest retryingRequest = owner;
        SignInRequestResult signInRequestResult = (SignInRequestResult) object;
        if (signInRequestResult.success) {
            retryingRequest.refreshSession();
            return;
        }
        Throwable throwable = signInRequestResult.throwable;
        retryingRequest.onSessionFailure(throwable instanceof Exception ? (Exception) throwable : null);
    }

    public SuccessConsumer(BaseApiRequest.RetryingRequest retryingRequest) {
        this.owner = retryingRequest;
    }
}
