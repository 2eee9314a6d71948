/*
 * Post-processes a channel list response according to the type of the requested category. Some
 * types filter the channels by genre or by channel group in place and then go through
 * api.applyResult; two types hand the channels to further loads, TV guide windows or EPG
 * categories followed by MenuLoader, and return that Single directly. A failed response, a null
 * channel list or a null category skips all processing and goes straight to applyResult.
 */
package app.catalog.sync;

import app.catalog.CategoryType;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.PaginationContext;
import app.content.provider.SearchFetcher;
import app.data.handler.HandlerRegistry;
import app.remote.response.guide.ChannelListResponse;
import app.settings.ChannelGroup;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;
import app.content.merge.ApiRequest;

public final class ItemTypeRouter implements Function {
    public final ChannelGuideRepository api;
    public final ChannelCategory channel;
    public final ApiRequest.RequestMode tabType;
    public final PaginationContext params;

    @Override
    public final Object apply(Object value) {
        ChannelGuideRepository api = this.api;
        ChannelCategory channel = this.channel;
        ApiRequest.RequestMode tabType = this.tabType;
        PaginationContext params = this.params;
        ChannelListResponse resultHolder = (ChannelListResponse) value;

        Objects.requireNonNull(api);

        if (resultHolder.success && resultHolder.channels != null
                && channel != null) {
            // cases are the ordinals of the category type
            switch (channel.getType().ordinal()) {
                // Ordinals 1 and 6 share the same genre filter against the requested category.
                case 1:
                case 6:
                    resultHolder.channels =
                            SettingsUtils.filterByGenre(resultHolder.channels, channel);
                    break;

                case 2:
                    // A new context is built from the caller's mode, merge rules and parental
                    // options, so the guide load gets its own context object rather than params.
                    PaginationContext pagingParams =
                            new PaginationContext(params.contextMode, params.mergeRules, params.allowedParental);
                    return api.loadTvGuideWindows(
                            tabType, channel, pagingParams,
                            resultHolder.channels, 1);

                case 3:
                    // Keeps only subscribed channels before the response goes to applyResult.
                    resultHolder.channels = ContentUtils.filterByGroup(resultHolder.channels, ChannelGroup.SUBSCRIBED);
                    break;

                case 4: {
                    // The new context supplies the parental options for the category fetch and is
                    // also passed on to MenuLoader.
                    PaginationContext paging =
                            new PaginationContext(params.contextMode, params.mergeRules, params.allowedParental);
                    List<Channel> channels = resultHolder.channels;

                    // The lineup handler is cast to SearchFetcher; the fetched EPG categories go
                    // to MenuLoader with the response's channels, unfiltered.
                    return ((SearchFetcher) HandlerRegistry.getLineupHandler())
                            .fetch(CategoryType.EPG_CATEGORIES, paging.allowedParental, true)
                            .flatMap(new MenuLoader(
                                    api, channels, true, paging));
                }

                case 5:
                    // Keeps only mobile-group channels before the response goes to applyResult.
                    resultHolder.channels = ContentUtils.filterByGroup(resultHolder.channels, ChannelGroup.MOBILE);
                    break;

                // Ordinal 0 and any other unlisted ordinal leave the channel list unchanged.
                default:
                    break;
            }
        }

        // Reached by the filtering cases, unlisted types and skipped responses; the possibly
        // filtered response is passed through applyResult and emitted as a completed Single.
        return Single.just(api.applyResult(tabType, channel, resultHolder));
    }

    public ItemTypeRouter(ChannelGuideRepository api,
                          ChannelCategory channel, ApiRequest.RequestMode tabType,
                          PaginationContext params) {
        this.api = api;
        this.channel = channel;
        this.tabType = tabType;
        this.params = params;
    }
}
