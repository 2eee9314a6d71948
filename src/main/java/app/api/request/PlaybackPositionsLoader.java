package app.api.request;

import app.access.control.CacheValidity;
import app.api.request.catalog.AssetsDetailRequest;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.tvapi.model.AssetKey;
import io.reactivex.SingleEmitter;

import java.util.List;

/**
 * Requests the bookmarks of the asset keys once a request slot is granted; the positions reach the
 * emitter through PlaybackPositionsListener.
 */
public class PlaybackPositionsLoader implements KalturaRequestManager.RequestCallback {
    public final UserSessionManager manager;
    public final List<AssetKey> assetKeys;
    public final SingleEmitter emitter;
    public final List items;

    public PlaybackPositionsLoader(UserSessionManager manager, List<AssetKey> assetKeys, SingleEmitter emitter, List items) {
        this.manager = manager;
        this.assetKeys = assetKeys;
        this.emitter = emitter;
        this.items = items;
    }

    /**
     * A failed setup still emits the items, with no positions.
     */
    @Override
    public void onError(Exception exc) {
        emitter.onSuccess(manager.createResult(items, null));
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        GatewayInitObj session = manager.createSession(false);
        AssetsDetailRequest detailRequest = AssetsDetailRequest.create(session, assetKeys, new PlaybackPositionsListener(this, emitter, items), request);
        detailRequest.setCacheTtl(CacheValidity.getPropertyInt(detailRequest.requestName));
        manager.executeWithCache(detailRequest, detailRequest.cacheTtl, true);
    }
}
