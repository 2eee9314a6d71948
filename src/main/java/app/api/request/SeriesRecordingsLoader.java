/*
 * On subscription, converts the ids to asset keys. If there are none, it emits at once the result
 * built from the ids with null positions. Otherwise it runs a RetryRequest whose
 * PlaybackPositionsLoader fetches positions and receives the emitter.
 */
package app.api.request;

import app.settings.ContentUtils;
import app.tvapi.model.AssetKey;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.List;

public final class SeriesRecordingsLoader implements SingleOnSubscribe {
    public final UserSessionManager service;
    public final List ids;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        UserSessionManager service = this.service;
        List ids = this.ids;
        List<AssetKey> assetKeys = ContentUtils.toAssetKeys(ids);
        // An empty key list skips the network request, since there is nothing to look up.
        if (assetKeys.isEmpty()) {
            UserSessionManager.PositionsResult result = service.createResult(ids, null);
            emitter.onSuccess(result);
        } else {
            service.new RetryRequest(true, new PlaybackPositionsLoader(service, assetKeys, emitter, ids), true).execute();
        }
    }

    public SeriesRecordingsLoader(UserSessionManager service, List ids) {
        this.service = service;
        this.ids = ids;
    }
}
