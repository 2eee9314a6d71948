/*
 * On each subscription, sends an FtuConfigRequest for the stored id through executeKaltura.
 * ScreenConfigListener delivers the response to the emitter and VoidErrorCallback handles
 * failures; no result holder is created here.
 */
package app.api.request;

import app.kaltura.request.KalturaRequestManager;
import app.auth.session.FtuConfigRequest;

import java.util.Objects;

public final class ServiceLoadSource implements io.reactivex.SingleOnSubscribe {
    public final String id;
    public final ProgramsFetcher repository;

    public ServiceLoadSource(ProgramsFetcher p, String p2) {
        this.repository = p;
        this.id = p2;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        KalturaRequestManager this_ = this.repository;
        String str = this.id;
        Objects.requireNonNull(this_);
        this_.executeKaltura(FtuConfigRequest.create(str, new ScreenConfigListener(emitter), new VoidErrorCallback(emitter)));
    }
}
