/*
 * Zips a list of request Singles and hands the combined results to `ChannelsMapper`, which turns
 * them into an `ErrorListResult` for the reload scope. The start time is taken before zipping and
 * passed along with the scope. An empty request list skips zipping and emits a result with no
 * collected errors right away.
 */
package app.catalog.sync;

import java.util.Arrays;
import java.util.List;

import app.auth.session.ReloadCacheRequest;
import app.result.request.ErrorListResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleZipIterable;

/** Объединить результаты запросов и собрать ошибки */
public final class ChannelsCombiner implements Function {

	public final SectionLoader store;

	public final ReloadCacheRequest.ReloadScope source;

	public ChannelsCombiner(SectionLoader sectionRepository, ReloadCacheRequest.ReloadScope reloadScope) {
		this.store = sectionRepository;
		this.source = reloadScope;
	}

	@Override
	public final Object apply(Object obj) {
		// Captured once, before subscription, so the value passed to `ChannelsMapper` marks when
		// the combine began.
		long currentTimeMillis = System.currentTimeMillis();
		List list = (List) obj;
		Single single;
		if (!list.isEmpty()) {
			// Zipped results stay in source order, which keeps the stop-at-first-channel-list-error
			// rule in ChannelsMapper deterministic.
			Function zipper = (Function<Object[], List>) Arrays::asList;
			single = new SingleZipIterable<>(list, zipper).map(new ChannelsMapper(this.store, currentTimeMillis, this.source));
		} else {
			System.currentTimeMillis();
			// Uses the two-argument constructor, so this result carries no error list.
			ErrorListResult result = new ErrorListResult(true, this.source);
			single = new SingleJust<>(result);
		}
		return single;
	}
}
