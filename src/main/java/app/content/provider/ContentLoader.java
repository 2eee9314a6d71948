/*
 * Turns menu items and paging contexts into page requests. loadContent picks a path by menu item:
 * external items go to the subscription handler, and KSQL items go to a SqlSearchUseCase kept in
 * HandlerRegistry.profileHandler. KALTURA items go to the channel provider once their alias is
 * checked as a number. Anything else, including a null item, marks the context as fully requested
 * and returns an empty page. fetchChannelsByIds runs a RecordingsFetchTask on the config
 * provider's service, and fetchPage and fetchPageWithListener chain an EpgSnapshotSubscriber into
 * a UserAllContentLoader.
 */
package app.content.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.api.request.EpgFetcher;
import app.api.request.RecordingsFetchTask;
import app.catalog.AssetQuery;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.ContentItemType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.SearchSortOrder;
import app.catalog.sync.ChannelPageLoader;
import app.catalog.sync.EpgSnapshotSubscriber;
import app.catalog.sync.ItemsPageResultMapper;
import app.catalog.sync.UserAllContentLoader;
import app.channels.ChannelsRequest;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;
import app.data.handler.SettingsHandler;
import app.kaltura.request.ServiceLocator;
import app.settings.QueryBuilder;
import app.tv.track.menu.TrackMenuBuilder;
import app.result.BaseResult;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContentLoader implements SettingsHandler {

    /**
     * Loads the content of a menu item according to its type. Without a menu item of a
     * known type the request is marked as complete and an empty page is returned.
     */
    public Single<? extends BaseResult> loadContent(ApiRequest.RequestMode requestMode,
                                                 MenuItem menuItem, CategoryType categoryType,
                                                 @NonNull PaginationContext paginationContext,
                                                 List<ContentType> contentTypes,
                                                 ContentItem anyDataRequired,
                                                 String watermark,
                                                 List<ContentItemType> filters,
                                                 ChannelsRequest.TimeUnit2 timeUnit) {
        ChannelPageLoader loader = TrackMenuBuilder.createChannelProvider();

        if (menuItem != null) {
            // External menu items
            if (menuItem.isExternal()) {
                List<ContentType> _contentTypes = new ArrayList<>();
                // The handler is cast to ContentRequestBuilder, so a handler of another type fails
                // with ClassCastException. The request is built with a new empty content type
                // list, not the contentTypes argument.
                return ((ContentRequestBuilder) HandlerRegistry.getSubscriptionHandler()).loadItemsWithFilters(requestMode, categoryType, menuItem, _contentTypes, null, paginationContext, anyDataRequired, null);
            }
            // KSQL search requests
            else if (menuItem.type == MenuItem.MenuItemType.KSQL) {
                // The use case is created lazily and stored for later calls; a non-null handler of
                // another type is kept as it is and makes the cast below throw.
                if (HandlerRegistry.profileHandler == null) {
                    HandlerRegistry.profileHandler = new SqlSearchUseCase();
                }
                // Passes TimeUnit2.NONE, no filters and fromExternalLink true, whatever arguments
                // this method received.
                return ((SqlSearchUseCase) HandlerRegistry.profileHandler).fetchSearchResults(requestMode, paginationContext, menuItem, new ArrayList<>(), ChannelsRequest.TimeUnit2.NONE, null, true);
            }
            // Kaltura requests by id
            else if (menuItem.type == MenuItem.MenuItemType.KALTURA) {
                try {
                    // the alias must be a numeric id
                    Integer.parseInt(menuItem.alias);

                    // Example: alias "123" parses and reaches this call, while "abc" or a null
                    // alias throws NumberFormatException and lands in the catch. An exception
                    // thrown synchronously by loadChannelPage is caught there as well.
                    return loader.loadChannelPage(requestMode, paginationContext, menuItem.alias, null, null, null, new ArrayList<>());
                } catch (Exception e) {
                    ChannelPageLoader.ItemsPageResult data = new ChannelPageLoader.ItemsPageResult();
                    // The error is stored in a fresh result and emitted as a normal value, so
                    // subscribers see a success rather than an Rx error.
                    loader.applyError(data, new InvalidArgsException(new StringBuilder("Invalid parameter | k.s.m.n.v=").append(menuItem.alias).toString()), null);
                    return new SingleJust<>(data);
                }
            }
        }

        if (paginationContext != null) {
            // Reached for a null menu item or a type not handled above; the flag is set on the
            // caller's own context object before the empty page is returned.
            paginationContext.allContentRequested = true;
        }

        ChannelPageLoader.ItemsPageResult data = new ChannelPageLoader.ItemsPageResult();

        return new SingleJust<>(data);
    }

    /**
     * Fetches channels by their IDs.
     *
     * @param channelIds the list of channel IDs
     */
    public Single<ChannelPageLoader.ItemsPageResult> fetchChannelsByIds(List<Integer> channelIds) {
        List<Integer> _channels = channelIds;
        TrackMenuBuilder.createChannelProvider();
        // The config provider must be an EpgFetcher. A null one fails with
        // NullPointerException before any request is built.
        EpgFetcher service = (EpgFetcher) ServiceLocator.getConfigProvider();
        Objects.requireNonNull(service);
        return new SingleCreate<>(new RecordingsFetchTask(service, _channels)).map(ItemsPageResultMapper.INSTANCE);
    }

    /**
     * Queries a page content.
     *
     * @param paginationContext The paged request object.
     */
    public Single<ChannelPageLoader.ItemsPageResult> fetchPage(@NonNull PaginationContext paginationContext,
                                                            QueryBuilder.Criteria criteria, List<ContentType> contentTypes,
                                                            SearchSortOrder sortOrder) {
        // Same as fetchPageWithListener with no AssetQuery.
        return fetchPageWithListener(paginationContext, criteria, contentTypes, sortOrder, null);
    }

    public Single<ChannelPageLoader.ItemsPageResult> fetchPageWithListener(@NonNull PaginationContext paginationContext, QueryBuilder.Criteria criteria,
                                                                        List<ContentType> contentTypes, SearchSortOrder sortOrder,
                                                                        @Nullable AssetQuery filterListener) {
        ChannelPageLoader provider = TrackMenuBuilder.createChannelProvider();
        EpgSnapshotSubscriber subscriber = new EpgSnapshotSubscriber(filterListener, criteria, sortOrder, contentTypes);

        // The subscriber runs on subscription, and its result is then passed to
        // UserAllContentLoader together with the channel provider and the same paging context.
        return new SingleCreate<>(subscriber)
                .flatMap(new UserAllContentLoader(provider, paginationContext));
    }
}
