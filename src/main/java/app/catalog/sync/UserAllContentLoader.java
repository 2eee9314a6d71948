/*
 * Prepares an asset query and then either loads a filtered page or ends paging. A query without
 * channel ids first gets them from its asset types, along with a built query string that may have
 * a sub-filter appended. A user query that then has channel ids is loaded through
 * repository.loadPageWithFilter into a new list; otherwise the request context is marked as having
 * requested all content and an empty ItemsPageResult is emitted.
 */
package app.catalog.sync;

import app.catalog.AssetQuery;
import app.catalog.PaginationContext;
import app.settings.SearchQueryFactory;
import app.settings.SettingsUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Objects;

public final class UserAllContentLoader implements Function {
    public final ChannelPageLoader repository;
    public final PaginationContext requestParams;

    @Override
    public final Object apply(Object value) {
        ChannelPageLoader repository = this.repository;
        PaginationContext requestParams = this.requestParams;
        AssetQuery assetQuery = (AssetQuery) value;
        Objects.requireNonNull(repository);
        // ensureInitialized runs before any check, and its return value, not the later steps,
        // decides whether this counts as a user query.
        boolean isUserQuery = assetQuery.ensureInitialized();
        if (!assetQuery.hasChannelIds()) {
            app.settings.QueryBuilder queryFactory = SearchQueryFactory.create();
            // The ids are filled from the asset types, so hasChannelIds is asked again below and
            // can now be true.
            assetQuery.channelIds = queryFactory.toTypeIds(assetQuery.assetTypes);
            String query;
            query = SearchQueryFactory.create().buildQuery(assetQuery);
            if (assetQuery.useSubFilter) {
                // The sub-filter is appended only to the freshly built query, and only when
                // useSubFilter is set.
                query = SettingsUtils.appendSubFilter(query);
            }

            assetQuery.query = query;
        }

        Single next;
        if (isUserQuery && assetQuery.hasChannelIds()) {
            ArrayList contentItems = new ArrayList();
            next = repository.loadPageWithFilter(requestParams, assetQuery, contentItems);
        } else {
            // The flag is set on the caller's context before the empty page result is emitted.
            requestParams.allContentRequested = true;
            ChannelPageLoader.ItemsPageResult pageResult = new ChannelPageLoader.ItemsPageResult();
            next = new SingleJust<>(pageResult);
        }

        return next;
    }

    public UserAllContentLoader(ChannelPageLoader repository,
                                PaginationContext requestParams) {
        this.repository = repository;
        this.requestParams = requestParams;
    }
}
