/*
 * Completes at once with the ListResult that UserSessionManager.buildResult makes from the stored
 * ids and a null list, without sending any request.
 */
package app.api.request;

import java.util.List;

public final class LoadOnlyAction implements io.reactivex.SingleOnSubscribe
{
	public final UserSessionManager service;
	public final List ids;

	@Override
	public final void subscribe(io.reactivex.SingleEmitter emitter)
	{
	    UserSessionManager.ListResult result = service.buildResult(this.ids, null);
		emitter.onSuccess(result);
	}

	public LoadOnlyAction(UserSessionManager service, List ids)
	{
		this.service = service;
		this.ids = ids;
	}
}
