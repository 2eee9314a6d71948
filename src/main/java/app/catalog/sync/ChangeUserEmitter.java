/*
 * Starts a wish list request when the Single is subscribed: the captured repository, pagination
 * context, token and refresh flag go into a MediaLoadCallback together with the emitter, so the
 * Single completes only when that callback emits, and nothing is sent to the emitter here.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.catalog.PaginationContext;
import app.catalog.WishListSortOrder;
import app.migration.RealmDataStore;
import app.settings.AppUtils2;

import java.util.ArrayList;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lambda implementation that requests the wish list and emits the result
 * through a MediaLoadCallback
 */
public final class ChangeUserEmitter implements SingleOnSubscribe {
    public final WishListRepository service;
    public final PaginationContext filter;
    public final String userToken;
    public final WishListSortOrder request;
    public final boolean refreshRequired;

    public ChangeUserEmitter(WishListRepository service, PaginationContext filter, String userToken, WishListSortOrder request, boolean refreshRequired) {
        this.service = service;
        this.filter = filter;
        this.userToken = userToken;
        this.request = request;
        this.refreshRequired = refreshRequired;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        WishListRepository service = this.service;
        PaginationContext filter = this.filter;
        String userToken = this.userToken;
        WishListSortOrder request = this.request;
        boolean refreshRequired = this.refreshRequired;
        // A new list is made for each subscription and handed to the callback to collect the
        // loaded movies, so two subscriptions never share results.
        ArrayList movies = new ArrayList<>();
        RealmDataStore apiClient = ApiClient.getInstance();
        // The account id is read at subscription time, not at construction, so the request uses
        // the account that is current when the Single is subscribed.
        String accountId = AppUtils2.getAccountId();
        MediaLoadCallback callback = new MediaLoadCallback(service, filter, movies, refreshRequired, userToken, emitter);
        apiClient.selectWishList(accountId, userToken, request, callback);
    }
}
