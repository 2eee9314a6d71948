/*
 * Volley listener that copies the status of a registration StatusResponse into the shared
 * ChannelResult and completes the emitter with it.
 */
package app.api.request;

import api.model.registration.ResponseStatus;
import api.model.registration.StatusResponse;

public final class DeviceInfoCallback implements com.android.volley.Response.Listener
{
	public final MenuRequestManager.ChannelResult result;
	public final io.reactivex.SingleEmitter callback;

	@Override
	public final void onResponse(Object response)
	{
		MenuRequestManager.ChannelResult channelResult = this.result;
		io.reactivex.SingleEmitter emitter = this.callback;
		StatusResponse statusResponse = (StatusResponse)response;
		ResponseStatus status = null;
		if (statusResponse != null)
			status = statusResponse.getStatus();
		// success is set to true even when the response or its status is null; channel then holds
		// null, so callers must check channel as well as success.
		channelResult.success = true;
		channelResult.channel = status;
		emitter.onSuccess(channelResult);
	}

	public DeviceInfoCallback(MenuRequestManager.ChannelResult result, io.reactivex.SingleEmitter callback)
	{
		this.result = result;
		this.callback = callback;
	}
}
