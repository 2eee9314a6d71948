/*
 * Starts a Single that loads guide programs for a list of EPG ids. A null or empty list succeeds
 * at once with an empty result. Otherwise the API_PHOENIX feature picks the path. When enabled, a
 * filtered asset query for EPG items starts a paged, cached fetch. When disabled, a retrying
 * request runs EpgProgramsHandler with the ids and a fresh result.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.settings.FeatureToggles;
import app.settings.SearchQueryFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class EpgRequestTask implements io.reactivex.SingleOnSubscribe {
    public final List epgIds;
    public final EpgFetcher repository;

    public EpgRequestTask(EpgFetcher repository, List epgIds) {
        this.repository = repository;
        this.epgIds = epgIds;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        EpgFetcher repository = this.repository;
        List epgIds = this.epgIds;
        Objects.requireNonNull(repository);
        EpgFetcher.EpgListResult result = new EpgFetcher.EpgListResult();
        // A null or empty id list skips all network work and emits a result set to 0, an empty
        // list and 0.
        if (epgIds != null && !epgIds.isEmpty()) {
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
                AssetQuery query = new AssetQuery();
                SearchQueryFactory.create();
                HashMap<FilterKey, Object> filters = null;
                if (!epgIds.isEmpty()) {
                    filters = new HashMap<>();
                    filters.put(FilterKey.EPG_ID, epgIds);
                    // The filters restrict the search to the given EPG ids with type "epg".
                    filters.put(FilterKey.TYPE, "epg");
                    // The entitled filter is added only while that feature toggle is on, so the
                    // same ids can return fewer items with it enabled.
                    if (FeatureToggles.isEntitlementFilterEnabled()) {
                        filters.put(FilterKey.ENTITLED, "entitled");
                    }
                    filters.put(FilterKey.RESTRICTIONS, Boolean.FALSE);
                }
                query.criteriaMap = filters;
                List types = Collections.singletonList(ContentType.Epg);
                if (types != null) {
                    query.assetTypes = types;
                }
                query.ensureInitialized();
                // Paging starts at offset 0 with an empty accumulator list, which the fetcher
                // fills before emitting.
                repository.fetchPagedEpgCached(singleEmitter, query, 0, new ArrayList<>());
            } else {
                // On this path EpgProgramsHandler receives the shared result and completes the
                // emitter.
                repository.new RetryRequest(true, new EpgProgramsHandler(repository, epgIds, result, singleEmitter), true).execute();
            }
        } else {
            result.setResult(0, new ArrayList<>(), 0);
            singleEmitter.onSuccess(result);
        }
    }
}
