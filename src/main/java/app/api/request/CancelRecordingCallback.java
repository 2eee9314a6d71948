/*
 * Volley listener for a cancel-recording call. It reads the status from the StatusResponse and
 * either marks the shared ErrorState as succeeded or resets it with a resolved message. On every
 * path the emitter is then completed with that state.
 */
package app.api.request;

import app.access.control.ApiConstants;
import app.checkout.result.CheckoutResult;
import app.checkout.result.state.ErrorState;

import api.model.purchase.StatusResponse;

public final class CancelRecordingCallback implements com.android.volley.Response.Listener
{
	public final ErrorState result;
	public final io.reactivex.SingleEmitter callback;

	@Override
	public final void onResponse(Object response)
	{
		CheckoutResult checkoutResult = this.result;
		io.reactivex.SingleEmitter emitter = this.callback;
		StatusResponse statusResponse = (StatusResponse)response;
		if ((statusResponse != null) && (statusResponse.getStatus() != null)) {
			int ordinal = statusResponse.getStatus().ordinal();
			// only these status ordinals count as a cancelled recording
			if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
				// Any other status resets the result with a message resolved for this request type
				// and that status.
				checkoutResult.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CANCEL_ASSET_RECORDING, statusResponse.getStatus()));
			} else {
				checkoutResult.success = true;
			}
		} else {
			// A missing response or a missing status resolves the message with a null status.
			checkoutResult.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CANCEL_ASSET_RECORDING, null));
		}
		emitter.onSuccess(checkoutResult);
	}

	public CancelRecordingCallback(ErrorState result, io.reactivex.SingleEmitter callback)
	{
		this.result = result;
		this.callback = callback;
	}
}
