package app.api.request;

import api.model.registration.ResponseStatus;
import api.model.registration.StatusResponse;

public final class DeviceInfoCallback implements e.b.b.l_2.b_2
{
	public final PurchaseService.ChannelResult result;
	public final g.a.o_2 callback;

	@Override
	public final void a(Object response)
	{
		PurchaseService.ChannelResult channelResult = this.result;
		g.a.o_2 emitter = this.callback;
		StatusResponse statusResponse = (StatusResponse)response;
		ResponseStatus status = null;
		// A null response still counts as success, with a null channel.
		if (statusResponse != null)
			status = statusResponse.getStatus();
		channelResult.success = true;
		channelResult.channel = status;
		((g.a.v.e.d.a.a_2) emitter).b(channelResult);
	}

	public DeviceInfoCallback(PurchaseService.ChannelResult result, g.a.o_2 callback)
	{
		this.result = result;
		this.callback = callback;
	}
}
