package app.zenvobex;

import app.access.control.CacheValidity;
import app.api.request.catalog.ZenvoBexRequest;
import app.content.merge.BaseApiRequest;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Issues one external search call when a session is ready.
 */
public class AssetsListener implements BaseApiRequest.SessionListener {
    public final String params;
    public final SearchRequest request;

    public AssetsListener(SearchRequest searchRequest, String str) {
        this.request = searchRequest;
        this.params = str;
    }

    @Override
    public void onError(Exception exc) {
        String str = this.request.mTag;
        this.request.notifyError(exc);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        // filterTypes is set in SearchRequest.loadPage before this listener exists. Limit and
        // offset go as separate arguments, e.g. limit 20, page 2, base offset 5 gives offset 45.
        ZenvoBexRequest create = ZenvoBexRequest.create(AppUtils2.buildSession(false, this.request.mTag, true), this.params, this.request.mUTCOffsetHours, Collections.singletonList("files"), new ArrayList(SearchRequest.getFilterTypes(this.request)), this.request.mFreeParamLimit, this.request.getAbsoluteOffset(), new SearchPageCallback(this), retryingRequest);
        // Cache lifetime is looked up by the call's cache key.
        create.setCacheTtl(CacheValidity.getPropertyInt(create.cacheKey));
        this.request.deliverPaged(create, create.requestTime, true);
    }
}
