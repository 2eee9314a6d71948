/*
 * Maps any input, including null, to `Boolean.TRUE`.
 */
package app.catalog.sync;

import io.reactivex.functions.Function;

/** Всегда вернуть true */
public final class TrueMapper implements Function {

	public static final TrueMapper INSTANCE = new TrueMapper();

	@Override
	public final Object apply(Object obj) {
		return Boolean.TRUE;
	}
}
