/*
 * Builds an AssetQuery and emits it once on subscription. With no earlier query, a new one is
 * filled from the criteria's include, exclude and contains filters. Otherwise the earlier query is
 * reused and changed in place, keeping its own filter maps. The criteria's sort orders and the
 * given sort are applied either way, then asset types are filtered and the query is initialized
 * before it is emitted.
 */
package app.catalog.sync;

import app.catalog.AssetQuery;
import app.catalog.FilterKey;
import app.catalog.SearchSortOrder;
import app.settings.QueryBuilder;
import app.settings.SearchQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class EpgSnapshotSubscriber implements SingleOnSubscribe {
    public final AssetQuery session;
    public final QueryBuilder.Criteria defaults;
    public final SearchSortOrder channelFilter;
    public final List channels;

    public EpgSnapshotSubscriber(AssetQuery fromHistory, QueryBuilder.Criteria section, SearchSortOrder priceOrdering, List configCategories) {
        this.session = fromHistory;
        this.defaults = section;
        this.channelFilter = priceOrdering;
        this.channels = configCategories;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        AssetQuery fromHistory = this.session;
        // criteria is dereferenced for sortOrders on both paths, so it must not be null even when
        // a history query is given.
        QueryBuilder.Criteria criteria = this.defaults;
        SearchSortOrder sortOrder = this.channelFilter;
        List assetTypes = this.channels;

        AssetQuery query;
        boolean noHistory;
        if (fromHistory == null) {
            query = new AssetQuery();
            noHistory = true;
        } else {
            query = fromHistory;
            noHistory = false;
        }

        SearchQueryFactory.create();
        QueryBuilder converter = SearchQueryFactory.create();
        // Only the include filters pass through withRestrictions; the exclude and contains maps
        // are used as they are.
        Map<FilterKey, Object> mergedInclude = converter.withRestrictions(noHistory ? criteria.includeFilters : fromHistory.criteriaMap);

        Map<FilterKey, Object> mergedExclude = noHistory ? criteria.excludeFilters : fromHistory.criteriaSet;
        Map<FilterKey, Object> mergedBoost = noHistory ? criteria.containsFilters : fromHistory.criteriaFlags;

        query.subscriptionTypes = criteria.sortOrders;
        query.criteriaMap = mergedInclude;
        query.criteriaSet = mergedExclude;
        query.criteriaFlags = mergedBoost;
        query.sort = sortOrder;

        if (assetTypes != null) {
            // Copied so removeUnavailableTypes never changes the caller's list; a null list leaves
            // the query's existing asset types alone.
            ArrayList normalized = new ArrayList(assetTypes);
            QueryBuilder typeConverter = SearchQueryFactory.create();
            typeConverter.removeUnavailableTypes(normalized);
            query.assetTypes = normalized;
        }

        // Called last, after every field is set, so the emitted query is complete.
        query.ensureInitialized();

        emitter.onSuccess(query);
    }
}
