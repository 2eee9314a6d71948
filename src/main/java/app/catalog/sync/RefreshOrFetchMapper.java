/*
 * When the upstream Boolean is true, emits TRUE without any request. Otherwise it runs
 * ChannelLoadSubscriber with the provider's MenuRequestManager service, a new ItemsResult and the
 * stored guids. That Single is then flat-mapped through AddAudiencesFunction with the stored
 * callbacks.
 */
package app.catalog.sync;

import java.util.List;
import java.util.Objects;

import app.api.request.ChannelLoadSubscriber;
import app.api.request.MenuRequestManager;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class RefreshOrFetchMapper implements Function {

    public final MenuDataLoader settingsProvider;
    public final List guids;
    public final List callbacks;

    public RefreshOrFetchMapper(MenuDataLoader settingsProvider, List guids, List callbacks) {
        this.settingsProvider = settingsProvider;
        this.guids = guids;
        this.callbacks = callbacks;
    }


    @Override
    public final Object apply(Object o) {

        Boolean refreshed = (Boolean) o;
        Objects.requireNonNull(settingsProvider);
        // Unboxing means a null Boolean from upstream throws NullPointerException here.
        if (refreshed) {
            return Single.just(Boolean.TRUE);
        }
        // A service of any other type fails here with ClassCastException before the load is built.
        MenuRequestManager apiClient = (MenuRequestManager) settingsProvider.service;
        Objects.requireNonNull(apiClient);
        MenuRequestManager.ItemsResult data = new MenuRequestManager.ItemsResult();
        ChannelLoadSubscriber subscriber = new ChannelLoadSubscriber(apiClient, data, guids);
        return new SingleCreate<>(subscriber).
                flatMap(new AddAudiencesFunction(callbacks));
    }
}
