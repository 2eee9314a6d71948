package app.api.request;

import app.access.control.TokenManager;
import app.api.model.TokenResponse;
import io.reactivex.SingleEmitter;

/**
 * Receives the token pair of a user switch made through the session gateway. Tokens are saved and
 * the holder marked done only when both are present; the holder is emitted in every case.
 */
public final class RecordingDeleteCallback implements com.android.volley.Response.Listener {
    public final GatewayRequest owner;
    public final FavoritesService.ProfileUpdateHolder holder;
    public final SingleEmitter emitter;

    public RecordingDeleteCallback(GatewayRequest owner, FavoritesService.ProfileUpdateHolder holder, SingleEmitter emitter) {
        this.owner = owner;
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object response) {
        TokenResponse tokens = (TokenResponse) response;
        if (tokens != null && tokens.getAccessToken() != null && tokens.getRefreshToken() != null) {
            TokenManager.getInstance().saveTokensFromPair(tokens.getAccessToken(), tokens.getRefreshToken());
            holder.markDone();
        }
        emitter.onSuccess(holder);
    }
}
