/*
 * Turns a wish-list result into the next step of collection paging. Success starts a
 * CollectionFetchSubscriber with the captured pagination context, sort order and refresh flag;
 * failure emits a new empty page response carrying the result's throwable and error info.
 */
package app.catalog.sync;

import app.catalog.PaginationContext;
import app.catalog.WishListSortOrder;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Lambda callback that maps WishListResult to collection paging
 */
public final class WishListPageFetchMapper implements Function {

    public final WishListRepository loader;
    public final PaginationContext guide;
    public final WishListSortOrder request;
    public final boolean forceRefresh;

    public WishListPageFetchMapper(WishListRepository loader, PaginationContext guide, WishListSortOrder request, boolean forceRefresh) {
        this.loader = loader;
        this.guide = guide;
        this.request = request;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object apply(Object result) {
        WishListRepository loader = this.loader;
        PaginationContext paginationGuide = this.guide;
        WishListSortOrder request = this.request;
        boolean forceRefresh = this.forceRefresh;
        WishListRepository.WishListResult response = (WishListRepository.WishListResult) result;
        Objects.requireNonNull(loader);
        if (response.success) {
            // The result's contents are not used; success only triggers a fetch that runs on
            // subscription.
            return new SingleCreate<>(new CollectionFetchSubscriber(loader, paginationGuide, request, forceRefresh));
        }
        // A fresh response is created so the error is reported without any page data.
        WishListRepository.WishListPageResponse retContent = new WishListRepository.WishListPageResponse();
        loader.applyError(retContent, response.throwable, response.errorInfo);
        return new SingleJust<>(retContent);
    }
}
