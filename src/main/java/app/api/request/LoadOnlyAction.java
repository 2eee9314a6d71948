package app.api.request;

import java.util.List;

public final class LoadOnlyAction implements g.a.q
{
	public final UserSessionManager service;
	public final List ids;

	@Override
	public final void a(g.a.o_2 emitter)
	{
	    // No request is made. The result is built from ids with a null list.
	    UserSessionManager.ListResult result = service.buildResult(this.ids, null);
		((g.a.v.e.d.a.a_2) emitter).b(result);
	}

	public LoadOnlyAction(UserSessionManager service, List ids)
	{
		this.service = service;
		this.ids = ids;
	}
}
