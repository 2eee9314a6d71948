/*
 * Single source that loads assets for a list of media ids. A null or empty list completes at once
 * with an empty result. Otherwise the request goes either through a paged search or through a
 * retried request, depending on whether the API_PHOENIX feature is enabled.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.settings.SearchQueryFactory;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class RecordingsFetchTask implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter param) {
        EpgFetcher service = this.service;
        List ids = this.ids;
        Objects.requireNonNull(service);
        EpgFetcher.EpgListResult result = new EpgFetcher.EpgListResult();
        if (ids != null && !ids.isEmpty()) {
            boolean phoenixEnabled = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX);
            if (phoenixEnabled) {
                AssetQuery query = new AssetQuery();
                // The query is restricted to the given media ids and to the Movie, Series and
                // Episode types.
                query.criteriaMap = SearchQueryFactory.create().forMediaIds(ids).includeFilters;
                ContentType[] types = new ContentType[]{ContentType.Movie, ContentType.Series, ContentType.Episode};
                // The ArrayList copy is resizable, unlike the fixed-size list Arrays.asList
                // returns.
                ArrayList typeList = new ArrayList(Arrays.asList(types));
                query.assetTypes = typeList;
                query.ensureInitialized();
                // Paging starts at 0 with a new accumulator list.
                service.fetchPagedEpg(param, query, 0, new ArrayList());
            } else {
                service.new RetryRequest(true, new KalturaRequestHandler(service, ids, result, param), true).execute();
            }
        } else {
            ArrayList emptyList = new ArrayList();
            // No network call is made; the subscriber receives zero counts and an empty list.
            result.setResult(0, emptyList, 0);
            param.onSuccess(result);
        }

    }

    public final EpgFetcher service;
    public final List ids;

    public RecordingsFetchTask(EpgFetcher service, List ids) {
        this.service = service;
        this.ids = ids;
    }
}
