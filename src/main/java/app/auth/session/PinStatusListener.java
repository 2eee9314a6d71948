/*
 * Handles the Boolean reply to the purchase-PIN update sent by PurchasePinCallback and finishes
 * the owning PinRequest with a true or false ItemResult.
 */
package app.auth.session;

import app.access.control.ApiConstants;
import app.access.control.AccessControlManager;
import app.result.request.ItemResult;

public final class PinStatusListener implements com.android.volley.Response.Listener {

    /**
     * The purchase-PIN step; its owner field is the PinRequest that receives the result.
     */
    public final PurchasePinCallback owner;

    public PinStatusListener(final PurchasePinCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object o) {
        PurchasePinCallback pinCallback = this.owner;
        Boolean success = (Boolean) o;
        // A null response counts as failure. Only a successful update triggers
        // AccessControlManager.onPinChanged.
        if (success != null && success) {
            PinRequest request = pinCallback.owner;
            AccessControlManager.onPinChanged();
            request.logSuccess(new ItemResult(true));
        } else {
            // communicate failure
            pinCallback.owner.logSuccess(new ItemResult(false,
                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, null)));
        }
    }

}
