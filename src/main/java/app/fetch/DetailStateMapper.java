/*
 * Copies one SourcesRequest into the held PlaybackAssets: its success flag goes to changed, and
 * the error info of a failed request goes to the assets buffer.
 */
package app.fetch;

import app.catalog2.PlaybackAssets;
import kaltura.recording.request.SourcesRequest;

import io.reactivex.functions.Function;

public final class DetailStateMapper implements Function {

    public final PlaybackAssets assets;

    public DetailStateMapper(PlaybackAssets assets) {
        this.assets = assets;
    }

    @Override
    public final Object apply(Object object) {
        PlaybackAssets event = this.assets;
        SourcesRequest sources = (SourcesRequest) object;
        event.changed = sources.success;
        if (!sources.success && sources.errorInfo != null) {
            event.assetsBuffer.add(sources.errorInfo);
        }
        // The asset list is set whether or not the request succeeded.
        event.setAssetList(sources.items);
        return event;
    }
}
