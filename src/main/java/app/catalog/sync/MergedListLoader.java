/*
 * Appends a loaded list to a shared item list, then decides whether to load the watchlist as well.
 * Only when the default watch filter types include WATCHLIST and the API_PHOENIX feature is
 * enabled does it fetch the wish list, page it through WishListPageFetchMapper in descending order
 * with adjusted params, and map the result through BookmarkMapper. Every other case emits an empty
 * list. The emitted value holds only the watchlist part, while the appended items stay in the list
 * the caller passed in.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.WishListSortOrder;
import app.content.provider.EmptyRecordingProvider;
import app.data.handler.HandlerRegistry;
import app.data.handler.ReminderHandler;
import app.settings.SettingsUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import app.content.merge.ApiRequest;

public final class MergedListLoader implements Function {
    public final WatchMenuRepository source;
    public final List items;
    public final PaginationContext params;

    @Override
    public final Object apply(Object value) {
        WatchMenuRepository source = this.source;
        List items = this.items;
        PaginationContext params = this.params;
        List loaded = (List) value;
        Objects.requireNonNull(source);
        // Changes the caller's list, so the loaded entries are kept even though they are not part
        // of what this Single emits.
        items.addAll(loaded);
        items.size();
        Single next;
        // This test reads only static state and the feature flag, not the loaded list, so the
        // branch taken does not depend on what was just appended.
        if (WatchMenuRepository.DEFAULT_FILTER_TYPES.contains(
                WatchMenuRepository.WatchFilter.WATCHLIST)) {
            if (!AccessControlManager.isFeatureEnabled(
                    AccessControlManager.Feature.API_PHOENIX)) {
                ArrayList empty = new ArrayList<>();
                next = new SingleJust<>(empty);
            } else {
                // Merge options go onto params before WishListPageFetchMapper receives it, allowing only the
                // show parental option.
                SettingsUtils.applyMergeOptions(
                        params, true, PaginationContext.MergeRules.NORMAL,
                        Collections.singletonList(ParentalOption.OptionType.show));

                ReminderHandler reminderHandler = HandlerRegistry.getReminderHandler();
                ApiRequest.RequestMode tab = ApiRequest.RequestMode.NORMAL;

                WishListSortOrder sort = WishListSortOrder.ORDER_NUM_DESC;
                // The reminder handler is only null-checked; the wish list itself comes from a new
                // WishListRepository.
                Objects.requireNonNull((EmptyRecordingProvider) reminderHandler);

                WishListRepository wishListRepository = new WishListRepository();
                next =
                        wishListRepository.getWishList(tab)
                                .flatMap(new WishListPageFetchMapper(wishListRepository,
                                params, sort, false))
                        .map(BookmarkMapper.INSTANCE);
            }
        } else {
            ArrayList empty = new ArrayList<>();
            next = new SingleJust<>(empty);
        }

        return next;
    }

    public MergedListLoader(WatchMenuRepository source, List items,
                            PaginationContext params) {
        this.source = source;
        this.items = items;
        this.params = params;
    }
}
