/*
 * Forwards each EPG result to MenuDataLoader.loadChannels together with the reload scope, menu
 * context and refresh flag captured at construction, and returns whatever that call returns as the
 * mapped value.
 */
package app.catalog.sync;

import app.api.request.MenuRequestManager;
import app.auth.session.ReloadCacheRequest;
import app.device.registration.GetMenuRequest;

import io.reactivex.functions.Function;

/**
 * Lambda class that passes an EpgResult object to the MenuDataLoader to load the channels
 */
public final class ItemMapper implements Function<MenuRequestManager.EpgResult, Object> {
    public final MenuDataLoader repository;
    public final ReloadCacheRequest.ReloadScope profile;
    public final GetMenuRequest.MenuContext config;
    public final boolean refresh;

    public ItemMapper(MenuDataLoader repository, ReloadCacheRequest.ReloadScope profile, GetMenuRequest.MenuContext config, boolean refresh) {
        this.repository = repository;
        this.profile = profile;
        this.config = config;
        this.refresh = refresh;
    }

    @Override
    public Object apply(MenuRequestManager.EpgResult epgResult) {
        MenuDataLoader handler = repository;
        ReloadCacheRequest.ReloadScope context = profile;
        GetMenuRequest.MenuContext filter = config;
        String id = "null";
        // The constructor's refresh flag fills the loader's isFuture parameter, so the two names
        // carry the same value.
        boolean isFuture = refresh;

        return handler.loadChannels(context, filter, epgResult, id, isFuture);
    }
}
