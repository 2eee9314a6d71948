/*
 * Requests one page of recommendations from an external catalog once a retry request allows it. A
 * failure before sending fills the shared EPG list result with the error and emits it as a success
 * of the Single. The reply itself goes to a SearchFallbackListener built on the same result and
 * emitter. The request asks only for "files" and takes its page size and page number from the
 * pagination context. The page number is also passed to the manager's cached execution.
 */
package app.api.request;

import app.session.model.GatewayInitObj;
import app.api.request.catalog.ExternalCatalogRequest;
import app.catalog.AudienceType;
import app.catalog.PaginationContext;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.Objects;

/**
 * Request wrapper.
 */
public class PagedRecommendationsTask implements KalturaRequestManager.RequestCallback {

    /**
     * Request manager.
     */
    public final EpgFetcher manager;

    /**
     * Request query.
     */
    public final String query;

    public final int pageIndex;

    public final String sourceId;

    public final PaginationContext pagination;

    public final SingleEmitter emitter;

    public final EpgFetcher.EpgListResult result;

    public PagedRecommendationsTask(EpgFetcher manager, String query, int pageIndex, String sourceId, PaginationContext pagination, EpgFetcher.EpgListResult result, SingleEmitter emitter) {
        this.manager = manager;
        this.query = query;
        this.pageIndex = pageIndex;
        this.sourceId = sourceId;
        this.pagination = pagination;
        this.result = result;
        this.emitter = emitter;
    }

    /**
     * Callback method on failure.
     * @param error Response error.
     */
    @Override
    public void onError(Exception error) {
        result.success = false;
        result.error = error;
        result.result = null;
        emitter.onSuccess(result);
    }

    /**
     * Callback method when the request can be executed.
     */
    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        Objects.requireNonNull(manager);
        GatewayInitObj options = AppUtils2.buildInitObj(false, "KalturaRequest", true);
        int pageSize = pagination.pageSize;
        int recNum = pagination.getPageNumber();
        final ExternalCatalogRequest request = ExternalCatalogRequest.create(options, query, pageIndex, sourceId, Collections.singletonList("files"), pageSize, recNum, new SearchFallbackListener(result, emitter), retryRequest);
        // Kids devices read the cache lifetime from the kids recommendations setting and other
        // devices read it from the general one, each looked up together with the request name.
        request.setCacheTtl(CacheValidity.getFeatureTimeout(request.requestName, VodafoneTVLibApp.deviceType == AudienceType.KIDS ? "kidsRecommendationsRefresh" : "recommendationsRefresh"));
        manager.executeCached(request, request.cacheTtl, pagination.getPageNumber());
    }
}
