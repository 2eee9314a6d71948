package app.catalog.sync;

import app.content.provider.PinManager;
import app.data.handler.HandlerRegistry;
import app.remote.response.kaltura.MenuListResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The incoming value is ignored. The result is built from the PIN manager load and a
 * PlaybackFlowMapper over the captured loader, response and single.
 */
public final class ContentFetchMapper implements Function {
    public final MenuDataLoader cacheSource;
    public final MenuListResponse request;
    public final Single scheduler;

    public ContentFetchMapper(MenuDataLoader cacheSource, MenuListResponse original, Single scheduler) {
        this.cacheSource = cacheSource;
        this.request = original;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        MenuDataLoader cacheSource = this.cacheSource;
        MenuListResponse request = this.request;
        Single scheduler = this.scheduler;
        return ((PinManager) HandlerRegistry.getLoginHandler()).loadPinStatus().flatMap(new PlaybackFlowMapper(cacheSource, request, scheduler));
    }
}
