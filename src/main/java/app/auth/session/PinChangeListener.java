package app.auth.session;

import app.tv.core.lib.manager.ErrorFactory;
import app.tv.core.lib.manager.FeatureFlags;
import app.tv.core.lib.net.request.RetryableRequest;
import app.tv.core.lib.net.result.user.PinResult;

/**
 * Handles the result of a PIN change. On success, it either enables the purchase PIN as a second
 * step or finishes the request.
 */
public final class PinChangeListener implements e.b.b.l_2.b_2 {

    public final PinRequest.PinResultListener callback;

    public PinChangeListener(final PinRequest.PinResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object o) {
        PinRequest.PinResultListener listener = callback;
        Boolean success = (Boolean) o;
        // A null response counts as failure.
        if (success != null && success) {
            if (PinRequest.shouldEnablePurchasePin(listener.getRequest())) {
                PinRequest request = listener.getRequest();
                RetryableRequest.RetryingRequest retryingRequest =
                        request.new RetryingRequest(true, new PurchasePinCallback(request));

                retryingRequest.start();
            } else {
                PinRequest request = listener.getRequest();
                FeatureFlags.onPinChanged();
                request.finishWithResult(new PinResult(true));
            }
        } else {
            // communicate failure
            listener.getRequest().finishWithResult(new PinResult(false,
                    ErrorFactory.create(ErrorFactory.ErrorCode.KALTURA_CHANGE_PIN, null)));
        }
    }

}
