/*
 * Wraps the items of a watch-menu list result in an `ItemsBundle` tagged as coming from the local
 * source.
 */
package app.catalog.sync;

import java.util.List;

import io.reactivex.functions.Function;

/** Преобразование локальных источников */
public final class LocalSourceMapper2 implements Function {

	/**
	 * Holds no state, so one shared instance serves every stream.
	 */
	public static final LocalSourceMapper2 INSTANCE = new LocalSourceMapper2();

	@Override
	public final Object apply(Object obj) {
        WatchMenuRepository.ItemsListResult it = (WatchMenuRepository.ItemsListResult)obj;
		return new WatchMenuRepository.ItemsBundle(WatchMenuRepository.SourceType.LOCAL, it.getItems());
	}
}
