/*
 * Adapts ProgramSource.fetchList to an RxJava Single, giving each subscription the stored channels
 * and a new empty list to collect into.
 */
package app.api.request;

import java.util.ArrayList;
import java.util.List;

public final class ListFetchAction implements io.reactivex.SingleOnSubscribe {

	public final ProgramSource loader;
	public final List channels;

	@Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {

		this.loader.fetchList(emitter, this.channels, new ArrayList<>());
	}

	public ListFetchAction(ProgramSource loader, List channels) {

		this.loader = loader;
		this.channels = channels;
	}
}
