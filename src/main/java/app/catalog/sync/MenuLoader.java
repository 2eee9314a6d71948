/*
 * Maps a menu result to a Single of channel data, choosing a source from the first menu category.
 * A fallback Single built on ItemsSaveSubscriber is always created. For a navigable category of a
 * non-excluded type, that fallback may be replaced by fresh cached channels, a channel-list fetch
 * for the category alias, or a recommendations load. Both fetch chains receive the fallback
 * Single. One ChannelListResponse is handed to every stage so that each stage can fill it.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.api.request.FetchListTask;
import app.api.request.ProgramSource;
import app.catalog.Channel;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.config.AppConfig;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;
import app.data.handler.SubscriptionHandler;
import app.content.provider.ContentRequestBuilder;
import app.remote.response.guide.ChannelListResponse;
import app.result.MenuResult;
import app.settings.FeatureToggles;
import app.config.NumberParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public final class MenuLoader implements Function {
    public final ChannelGuideRepository repository;
    public final List items;
    public final boolean saveToCache;
    public final PaginationContext paginationContext;

    @Override
    public final Object apply(Object obj) {
        ChannelGuideRepository epgRepository2 = this.repository;
        List list = this.items;
        boolean z = this.saveToCache;
        PaginationContext paginationContext2 = this.paginationContext;
        MenuResult menuResult = (MenuResult) obj;
        Objects.requireNonNull(epgRepository2);
        List<MenuCategory> list2 = menuResult.items;
        // Only the first category is examined; a null or empty list leaves it null, which forces
        // the fallback path.
        MenuCategory menuCategory = (list2 == null || list2.isEmpty()) ? null : menuResult.items.get(0);
        ChannelListResponse channelListResponse = new ChannelListResponse();
        boolean requiresMerge;
        // requiresMerge ends false only when the first category has a navigable menu item whose
        // type is neither of the two excluded types.
        if (menuCategory != null) {
            MenuItem menuItem = menuCategory.menuItem;
            if (menuItem != null && menuItem.isNavigable()) {
                MenuItem.MenuItemType type = menuCategory.menuItem.type;
                requiresMerge = type != MenuItem.MenuItemType.KALTURA && type != MenuItem.MenuItemType.EXTERNAL;
            } else {
                requiresMerge = true;
            }
        } else {
            requiresMerge = true;
        }
        // Built before the branches so it can be the result when no other source applies, and so
        // it can be passed into the chains below.
        Single request = new SingleCreate<>(new ItemsSaveSubscriber(requiresMerge, list, z, paginationContext2, channelListResponse));
        if (!requiresMerge) {
            // The cache lifetime comes from the cachingRefresh property, with 0 passed as the
            // default.
            int cacheRefresh = NumberParser.parseInt(AppConfig.getProperties().getProperty("cachingRefresh"), 0);
            // Serve the cached channels while the cache is still fresh
            try {
                // Any exception while reading the cache is swallowed and the code falls through to
                // the network sources below; an empty cached list does the same.
                if (ApiClient.getInstance().areChannelsValid(cacheRefresh)) {
                    List<Channel> cachedChannels = ApiClient.getInstance().selectChannels();
                    if (!cachedChannels.isEmpty()) {
                        cachedChannels.size();
                        // Cached channels are trimmed by limitToTopChannels and returned directly,
                        // skipping every request.
                        channelListResponse.channels = epgRepository2.limitToTopChannels(cachedChannels);
                        return new SingleJust<>(channelListResponse);
                    }
                }
            } catch (Exception unused) {
            }
            // menuCategory and its menuItem are non-null here because requiresMerge is false. The
            // first declared type fetches by alias, the second loads recommendations when that
            // toggle is on, and any other type keeps the fallback.
            int ordinal = menuCategory.menuItem.type.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1 && FeatureToggles.isRecommendationsEnabled()) {
                    SubscriptionHandler subscriptionHandler = HandlerRegistry.getSubscriptionHandler();
                    ContentRequestBuilder contentRequestBuilder = (ContentRequestBuilder) subscriptionHandler;
                    Objects.requireNonNull(contentRequestBuilder);
                    // Loads items in NORMAL mode with an empty list and null extras, then flatMaps
                    // through ChannelEpgFilter, which also receives the fallback Single.
                    request = contentRequestBuilder.loadItems(ApiRequest.RequestMode.NORMAL, menuCategory.configType, menuCategory.menuItem, new ArrayList(), paginationContext2, null, null).flatMap(new ChannelEpgFilter(epgRepository2, list, request, paginationContext2, channelListResponse));
                }
            } else {
                try {
                    // The alias must parse as an integer id; a NumberFormatException leaves the
                    // fallback request in place.
                    int parseInt = Integer.parseInt(menuCategory.menuItem.alias);
                    ProgramSource epgRequestManager = (ProgramSource) epgRepository2.epgService;
                    Objects.requireNonNull(epgRequestManager);
                    FetchListTask channelListTask = new FetchListTask(epgRequestManager, parseInt);
                    request = new SingleCreate<>(channelListTask).flatMap(new PurchaseFilter(epgRepository2, list, paginationContext2, channelListResponse, request));
                } catch (NumberFormatException unused2) {
                }
            }
        }
        return request;
    }

    public MenuLoader(ChannelGuideRepository epgRepository2, List list, boolean z, PaginationContext paginationContext2) {
        this.repository = epgRepository2;
        this.items = list;
        this.saveToCache = z;
        this.paginationContext = paginationContext2;
    }
}
