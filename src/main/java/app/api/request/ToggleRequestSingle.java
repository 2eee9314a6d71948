/*
 * On subscription, wraps a GatewayRequest inside a ProxyRequest and executes the proxy. The
 * GatewayRequest carries the enabled flag, a fresh ProfileUpdateHolder, the emitter, the media id
 * and the forced flag. The emitter is reached only through these requests.
 */
package app.api.request;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

public final class ToggleRequestSingle implements SingleOnSubscribe {

    public final FavoritesService service;
    public final String mediaId;
    public final boolean enabled;
    public final boolean forced;

    public ToggleRequestSingle(final FavoritesService service, final String mediaId, final boolean enabled, final boolean forced) {
        this.service = service;
        this.mediaId = mediaId;
        this.enabled = enabled;
        this.forced = forced;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        Objects.requireNonNull(service);
        final FavoritesService.ProfileUpdateHolder holder = new FavoritesService.ProfileUpdateHolder();
        // The negation of enabled is passed as both the second and the fourth ProxyRequest
        // argument. Example: enabled true gives false for both.
        boolean revert = !enabled;

        final GatewayRequest gatewayRequest = new GatewayRequest(service, enabled, holder, emitter, mediaId, forced);
        final ProxyRequest proxy = new ProxyRequest(service, revert, gatewayRequest, revert);

        // Only the proxy is executed; the GatewayRequest is handed to it rather than run here.
        proxy.execute();
    }
}
