/*
 * Wraps a wish-list query in a Single. At subscription time it reads the current profile id from
 * AppUtils2 and calls selectWishList with a null second argument and the stored sort order.
 * ChannelLoadCallback gets the repository, the pagination context, a fresh list, the refresh flag
 * and the emitter, and the Single's outcome is produced from there.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.Objects;

import app.access.control.ApiClient;
import app.catalog.PaginationContext;
import app.catalog.WishListSortOrder;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * On subscribe, this loads the wish list of the current profile with the given sort filter.
 * ChannelLoadCallback receives the results along with the emitter.
 */
public final class CollectionFetchSubscriber implements SingleOnSubscribe {

    public final WishListRepository guidRepository;
    public final PaginationContext listener;
    public final WishListSortOrder listFilter;
    public final boolean forceRefresh;

    public CollectionFetchSubscriber(
            WishListRepository guidRepository, PaginationContext listener, WishListSortOrder listFilter, boolean forceRefresh) {
        this.guidRepository = guidRepository;
        this.listener = listener;
        this.listFilter = listFilter;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        WishListRepository guidRepository = this.guidRepository;
        PaginationContext listener = this.listener;
        WishListSortOrder listFilter = this.listFilter;
        boolean forceRefresh = this.forceRefresh;
        // A missing repository fails here before the query starts.
        Objects.requireNonNull(guidRepository);
        // Each subscription gets its own list, so resubscribing does not add to results gathered
        // by an earlier subscription.
        ArrayList list = new ArrayList<>();
        ApiClient.getInstance().selectWishList(AppUtils2.getProfileId(), null, listFilter,
                new ChannelLoadCallback(guidRepository, listener, list, forceRefresh, emitter));
    }
}
