/*
 * When subscribed, it starts a detail lookup for one id. It creates an empty DetailResult and runs
 * a retry request on the purchase service. That request's KalturaRequestCallback receives the
 * service, id, result and emitter, and is left to complete the Single.
 */
package app.api.request;

import java.util.Objects;

public final class CollectionAsset implements io.reactivex.SingleOnSubscribe
{
	public final PurchaseService service;
	public final String id;

	@Override
	public final void subscribe(io.reactivex.SingleEmitter emitter)
	{
		PurchaseService service = this.service;
		String id = this.id;
		Objects.requireNonNull(service);
		MenuRequestManager.DetailResult result = new MenuRequestManager.DetailResult();
		service . new RetryRequest(true, new KalturaRequestCallback(service, id, result, emitter), true).execute();
	}

	public CollectionAsset(PurchaseService service, String id)
	{
		this.service = service;
		this.id = id;
	}
}
