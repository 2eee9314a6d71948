/*
 * A Single source that, on each subscribe, starts a RetryRequest whose ProfileRequestHandler gets
 * the key, the token, a new ProfileResultHolder and the emitter.
 */
package app.api.request;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.Objects;

public final class SessionRequestTask implements SingleOnSubscribe {
    public final FavoritesService source;
    public final String key;
    public final String token;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FavoritesService api = this.source;
        String key = this.key;
        String token = this.token;
        Objects.requireNonNull(api);
        // A fresh holder per subscription, so a resubscribe does not share results with an earlier
        // run.
        FavoritesService.ProfileResultHolder target = new FavoritesService.ProfileResultHolder();
        api.new RetryRequest(true, new ProfileRequestHandler(api, key, token, target, emitter), true).execute();
    }

    public SessionRequestTask(FavoritesService source, String key, String token) {
        this.source = source;
        this.key = key;
        this.token = token;
    }
}
