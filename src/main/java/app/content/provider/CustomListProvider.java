/*
 * Reloads the requested cache data types with the custom reload scope. A SectionReloadAction
 * drives a Single, and its result is passed to a ChannelsCombiner that shares the same loader and
 * scope.
 */
package app.content.provider;

import app.auth.session.ReloadCacheRequest;
import app.catalog.sync.ChannelsCombiner;
import app.catalog.sync.SectionReloadAction;
import app.catalog.sync.SectionLoader;
import app.content.merge.ApiRequest;
import app.data.handler.ParentalHandler;
import app.result.request.ErrorListResult;
import app.tv.track.menu.TrackMenuBuilder;

import java.util.List;

/**
 * Reloads data with the custom reload scope.
 */
public class CustomListProvider implements ParentalHandler {

    /**
     * Reloads the given data types with the custom scope
     */
    public io.reactivex.Single<ErrorListResult> loadCustomList(List<ReloadCacheRequest.CacheDataType> listener) {
        SectionLoader loader = TrackMenuBuilder.createRecordingProvider();
        ReloadCacheRequest.ReloadScope dataScope = ReloadCacheRequest.ReloadScope.CUSTOM;
        SectionReloadAction processor = new SectionReloadAction(loader, dataScope,
                ApiRequest.RequestMode.NORMAL, listener);

        // SingleCreate runs the action only when subscribed, so nothing is reloaded until the
        // caller subscribes.
        return new io.reactivex.internal.operators.single.SingleCreate<>(processor)
                .flatMap(new ChannelsCombiner(loader, dataScope));
    }
}
