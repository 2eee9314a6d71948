/*
 * Combines two list results. The elements of the first list, followed by those of the second, go
 * into a new list, and buildResult turns that list and the stored ids into the emitted value.
 */
package app.api.request;

import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MergeListsFunction implements io.reactivex.functions.BiFunction
{
	public final UserSessionManager service;
	public final List ids;

	@Override
	public final Object apply(Object first, Object second)
	{
		UserSessionManager sessionManager = this.service;
		List ids = this.ids;
		List firstList = (List)first;
		List secondList = (List)second;
		Objects.requireNonNull(sessionManager);
		ArrayList merged = new ArrayList();
		// Order is kept and duplicates stay, so [a, b] and [b] give [a, b, b]; a null list makes
		// addAll throw NullPointerException.
		merged.addAll(firstList);
		merged.addAll(secondList);
		ProgramUtils.sizeOf(firstList);
		ProgramUtils.sizeOf(secondList);
		ProgramUtils.sizeOf(merged);
		return sessionManager.buildResult(ids, merged);
	}

	public MergeListsFunction(UserSessionManager service, List ids)
	{
		this.service = service;
		this.ids = ids;
	}
}
