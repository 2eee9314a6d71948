package app.api.request;

import app.kaltura.request.KalturaRequestManager;

import app.auth.session.FtuConfigRequest;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

/**
 * Queues the configuration request for the given key and reports its result to the emitter.
 */
public final class CachedRequestSingle implements SingleOnSubscribe {

    public final KalturaRequestManager gateway;
    public final String key;

    public CachedRequestSingle(final KalturaRequestManager gateway, final String key) {
        this.gateway = gateway;
        this.key = key;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        Objects.requireNonNull(gateway);
        // Both listeners report to this subscriber. Nothing is emitted in this method itself.
        gateway.executeKaltura(FtuConfigRequest.create(key, new ScreenConfigListener(emitter), new VoidErrorCallback(emitter)));
    }
}
