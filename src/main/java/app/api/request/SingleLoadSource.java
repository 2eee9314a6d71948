/*
 * On each subscription, creates a fresh ProgramListResult and sends a ThirdPartyAppsRequest for
 * the stored token. SeriesRecordingsTracker and ErrorResultCallback share that holder and the
 * emitter. No setCacheTtl call is made, so executeWithCache uses whatever TTL the request already
 * carries.
 */
package app.api.request;

import app.kaltura.request.KalturaRequestManager;
import app.auth.session.ThirdPartyAppsRequest;
import app.network.Signer;

import java.util.Objects;

public final class SingleLoadSource implements io.reactivex.SingleOnSubscribe {
    public final ProgramsFetcher repository;
    public final String token;

    public SingleLoadSource(ProgramsFetcher p, String p2) {
        this.repository = p;
        this.token = p2;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        KalturaRequestManager this_ = this.repository;
        String str = this.token;
        Objects.requireNonNull(this_);
        ProgramsFetcher.ProgramListResult result = new ProgramsFetcher.ProgramListResult();
        Signer request = ThirdPartyAppsRequest.create(str, new SeriesRecordingsTracker(result, emitter), new ErrorResultCallback(result, emitter));
        this_.executeWithCache(request, request.cacheTtl, true);
    }
}
