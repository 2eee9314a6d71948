package app.api.request;

import app.device.registration.FtuConfigRequest;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

/**
 * Queues the configuration request for the given key and reports its result to the emitter.
 */
public final class CachedRequestSingle implements SingleOnSubscribe {

    public final CacheGateway gateway;
    public final String key;

    public CachedRequestSingle(final CacheGateway gateway, final String key) {
        this.gateway = gateway;
        this.key = key;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        Objects.requireNonNull(gateway);
        final CacheGateway.ConfigResult result = new CacheGateway.ConfigResult();
        // Both listeners share the same result and emitter, so either path reports to this
        // subscriber. Nothing is emitted in this method itself.
        gateway.addRequest(FtuConfigRequest.create(key, new FtuConfigListener(result, emitter), new FtuConfigErrorListener(result, emitter)));
    }
}
