/*
 * Hands an EPG map result and the captured request to EpgLoader.fetchEpgForChannels and returns
 * its result unchanged; the cast expects the upstream to emit EpgFetcher.EpgMapResult.
 */
package app.catalog.sync;

import app.api.request.EpgFetcher;
import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    public final EpgLoader loader;
    public final EpgLoader.EpgRequest request;

    @Override
    public final Object apply(Object obj) {
        EpgLoader epgLoader = this.loader;
        EpgLoader.EpgRequest epgRequest = this.request;
        return epgLoader.fetchEpgForChannels((EpgFetcher.EpgMapResult) obj, epgRequest);
    }

    public ResponseMapper(EpgLoader epgLoader, EpgLoader.EpgRequest epgRequest) {
        this.loader = epgLoader;
        this.request = epgRequest;
    }
}
