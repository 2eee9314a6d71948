/*
 * Handles a follow ids result. Its ids are passed, together with the current profile's site guid,
 * to WishListQueries.deleteWishListByProfile, and afterwards the given CompositeDisposable is
 * disposed, ending the subscriptions it holds.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.api.request.ChannelFollowLoader;
import app.data.realm.transactions.WishListQueries;
import app.migration.RealmDataStore;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Lambda implementation of the Consumer interface that passes the received ids to the
 * wish list queries of the current profile and then disposes the given disposable
 */
public final class EpgIdsConsumer implements Consumer<ChannelFollowLoader.FollowIdsResult> {
    public final WishListRepository service;
    public final CompositeDisposable disposable;

    public EpgIdsConsumer(WishListRepository service, CompositeDisposable disposable) {
        this.service = service;
        this.disposable = disposable;
    }

    @Override
    public void accept(ChannelFollowLoader.FollowIdsResult result) {
        WishListRepository service = this.service;
        CompositeDisposable disposable = this.disposable;
        RealmDataStore apiClient = ApiClient.getInstance();
        // A null id list is replaced by an empty one on the result object itself, so the delete
        // call never receives null.
        if (result.ids == null) {
            result.ids = new ArrayList<>();
        }
        List<Long> ids = result.ids;
        String userTag = service.createLogger(false).getSiteGuid();

        Objects.requireNonNull(apiClient);
        WishListQueries.deleteWishListByProfile(userTag, ids);

        // Disposal comes only after the delete call returns; if that call throws, this line is not
        // reached.
        disposable.dispose();
    }
}
