/*
 * Fetches a remote configuration entry for key as a Single source. On subscribe it sends a
 * ConfigRequest through the repository and parses the body into RemoteConfig with Gson. The result
 * goes to the emitter through ResultEmitterListener and failures through FallbackErrorListener.
 */
package app.api.request;

import analytics.config.RemoteConfig;
import app.device.registration.ConfigRequest;
import app.kaltura.request.KalturaRequestManager;
import app.tv.client.api.parser.GsonClassParser;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.Objects;

public final class ProfileRequestTask implements SingleOnSubscribe {
    public final ProgramsFetcher repository;
    public final String key;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        KalturaRequestManager manager = this.repository;
        String key = this.key;
        Objects.requireNonNull(manager);
        ResultEmitterListener resultListener = new ResultEmitterListener(emitter);
        FallbackErrorListener errorListener = new FallbackErrorListener(emitter);
        // Runs directly with executeKaltura; it is not wrapped in a RetryRequest and gets no cache
        // TTL, unlike the other requests here.
        manager.executeKaltura(new ConfigRequest(key, new GsonClassParser<>(RemoteConfig.class), resultListener, errorListener));
    }

    public ProfileRequestTask(ProgramsFetcher repository, String key) {
        this.repository = repository;
        this.key = key;
    }
}
