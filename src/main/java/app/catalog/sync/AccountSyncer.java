/*
 * Maps a wish-list result to the next Single in a reactive chain. A failed result becomes a
 * response, emitted at once, that carries the error. A successful one starts a page load through a
 * ChangeUserEmitter built from the stored repository, request, key, sort order and flag.
 */
package app.catalog.sync;

import app.result.BaseResult;
import app.catalog.PaginationContext;
import app.catalog.WishListSortOrder;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class AccountSyncer implements Function {
    public final WishListRepository store;
    public final PaginationContext request;
    public final String key;
    public final WishListSortOrder filter;
    public final boolean flag;

    public AccountSyncer(WishListRepository store, PaginationContext request, String key,
            WishListSortOrder filter, boolean flag) {
        this.store = store;
        this.request = request;
        this.key = key;
        this.filter = filter;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        WishListRepository store = this.store;
        PaginationContext request = this.request;
        String key = this.key;
        WishListSortOrder filter = this.filter;
        boolean flag = this.flag;
        // The cast throws ClassCastException if upstream emits anything other than a
        // WishListResult, and after it the value is read only through its BaseResult fields.
        BaseResult itemResult = (WishListRepository.WishListResult) obj;
        Objects.requireNonNull(store);
        // A failure does not turn into an error signal: the throwable and error info are copied
        // onto a fresh ItemsResponse, so downstream still receives a normal value.
        if (!itemResult.success) {
            WishListRepository.ItemsResponse accessResponse = new WishListRepository.ItemsResponse();
            store.applyError(accessResponse, itemResult.throwable, itemResult.errorInfo);
            return new SingleJust(accessResponse);
        }
        // A new emitter is created on each call, so each successful result gets its own load, and
        // that load runs when the returned Single is subscribed.
        ChangeUserEmitter changeUserEmitter = new ChangeUserEmitter(store, request, key, filter, flag);
        return new SingleCreate(changeUserEmitter);
    }
}
