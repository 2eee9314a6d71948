/*
 * Handles the Boolean reply to a PIN change. On success it either starts a second step that
 * enables the purchase PIN, through a RetryingRequest around PurchasePinCallback, or, when that
 * step is not needed, notifies AccessControlManager and reports success. A null or false reply
 * reports a false ItemResult for the change-PIN type.
 */
package app.auth.session;

import app.access.control.ApiConstants;
import app.access.control.AccessControlManager;
import app.content.merge.BaseApiRequest;
import app.result.request.ItemResult;

public final class PinChangeListener implements com.android.volley.Response.Listener {

    public final PinRequest.PinResultListener callback;

    public PinChangeListener(final PinRequest.PinResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object o) {
        PinRequest.PinResultListener listener = callback;
        Boolean success = (Boolean) o;
        if (success != null && success) {
            // When this holds, success is not reported here; PinStatusListener reports it after
            // the purchase-PIN update.
            if (PinRequest.shouldEnablePurchasePin(listener.getRequest())) {
                PinRequest request = listener.getRequest();
                BaseApiRequest.RetryingRequest retryingRequest =
                        request.new RetryingRequest(true, new PurchasePinCallback(request));

                retryingRequest.run();
            } else {
                PinRequest request = listener.getRequest();
                AccessControlManager.onPinChanged();
                request.logSuccess(new ItemResult(true));
            }
        } else {
            // communicate failure
            listener.getRequest().logSuccess(new ItemResult(false,
                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, null)));
        }
    }

}
