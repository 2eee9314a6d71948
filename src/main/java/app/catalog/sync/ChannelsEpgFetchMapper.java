/*
 * Delegates each EPG map result, cast from the stream value, to `EpgLoader.fetchEpgForChannels`
 * along with the stored request, returning whatever that call produces.
 */
package app.catalog.sync;

import app.api.request.EpgFetcher;

import io.reactivex.functions.Function;

public final class ChannelsEpgFetchMapper implements Function {

	public final EpgLoader loader;

	public final EpgLoader.EpgRequest request;

	public ChannelsEpgFetchMapper(EpgLoader repository, EpgLoader.EpgRequest epgRequest) {
		this.loader = repository;
		this.request = epgRequest;
	}

	@Override
	public final Object apply(Object obj) {
		return this.loader.fetchEpgForChannels((EpgFetcher.EpgMapResult) obj, this.request);
	}
}
