package app.api.request;

import app.settings.ContentUtils;
import app.tvapi.model.AssetKey;
import reactive.Action;
import reactive.Emitter;
import reactive.internal.EmitterImpl;

import java.util.List;

/**
 * Loads playback positions for the given ids.
 */
public final class SeriesRecordingsLoader implements Action {
    public final UserSessionManager service;
    public final List ids;

    @Override
    public final void execute(Emitter emitter) {
        UserSessionManager service = this.service;
        List ids = this.ids;
        List<AssetKey> assetKeys = ContentUtils.toAssetKeys(ids);
        // When the ids produce no asset keys, the result is emitted at once with null positions
        // and no request is sent.
        if (assetKeys.isEmpty()) {
            UserSessionManager.PositionsResult result = service.createResult(ids, null);
            ((EmitterImpl) emitter).emit(result);
        } else {
            service.new RetryRequest(true, new PlaybackPositionsLoader(service, assetKeys, emitter, ids), true).start();
        }
    }

    public SeriesRecordingsLoader(UserSessionManager service, List ids) {
        this.service = service;
        this.ids = ids;
    }
}
