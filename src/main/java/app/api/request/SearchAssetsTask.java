/*
 * Searches assets in an external catalog by query and ids once a retry request allows it. The
 * reply goes to a SearchAssetsListener that shares the EPG list result and the emitter. Only
 * "files" are requested, and offset and limit are passed through as given. The cache lifetime is
 * looked up by the request's name before the request runs through the manager's cached execution.
 */
package app.api.request;

import app.session.model.GatewayInitObj;
import app.api.request.catalog.ExternalSearchRequest;
import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Request wrapper.
 */
public class SearchAssetsTask implements KalturaRequestManager.RequestCallback {

    /**
     * Request manager.
     */
    public final EpgFetcher manager;

    /**
     * Search query.
     */
    public final String query;

    public final int offset;

    /**
     * Search id's.
     */
    public final List ids;

    public final int pageIndex;

    public final int limit;

    public final SingleEmitter emitter;

    public final EpgFetcher.EpgListResult result;

    public SearchAssetsTask(EpgFetcher manager, String query, int pageIndex, List ids, int offset, int limit, EpgFetcher.EpgListResult result, SingleEmitter emitter) {
        this.manager = manager;
        this.query = query;
        this.pageIndex = pageIndex;
        this.ids = ids;
        this.offset = offset;
        this.limit = limit;
        this.result = result;
        this.emitter = emitter;
    }

    /**
     * Callback method on failure.
     * @param error Response error.
     */
    @Override
    public void onError(Exception error) {
        // The error holder is resolved from constants only, the search-assets type and the HTTP
        // error kind, and not from the exception, which is kept separately in the error field. The
        // Single then completes successfully with success set to false.
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, ApiConstants.AppErrorType.httpError, null);
        result.success = false;
        result.error = error;
        result.result = errorHolder;
        emitter.onSuccess(result);
    }

    /**
     * Callback method when the request can be executed.
     */
    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        Objects.requireNonNull(manager);
        GatewayInitObj options = AppUtils2.buildInitObj(false, "KalturaRequest", true);
        ExternalSearchRequest request = ExternalSearchRequest.create(options, query, pageIndex, Collections.singletonList("files"), ids, offset, limit, new SearchAssetsListener(result, emitter), retryRequest);
        request.setCacheTtl(CacheValidity.getSettingTimeout(request.requestName));
        manager.executeWithCache(request, request.cacheTtl, true);
    }
}
