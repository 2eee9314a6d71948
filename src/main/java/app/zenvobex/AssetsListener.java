package app.zenvobex;

import app.access.control.CacheValidity;
import app.api.request.catalog.ExternalSearchRequest;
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
        // filterTypes is set in SearchRequest.loadPage before this listener exists. Offset and
        // limit go as separate arguments (the page index slot carries the absolute offset),
        // e.g. limit 20, page 2, base offset 5 gives offset 45.
        ExternalSearchRequest create = ExternalSearchRequest.create(AppUtils2.buildSession(false, this.request.mTag, true), this.params, this.request.mUTCOffsetHours, Collections.singletonList("files"), new ArrayList<Integer>(SearchRequest.getFilterTypes(this.request)), this.request.getAbsoluteOffset(), this.request.mFreeParamLimit, new SearchPageCallback(this), retryingRequest);
        // Cache lifetime is looked up by the call's cache key.
        create.setCacheTtl(CacheValidity.getPropertyInt(create.cacheKey));
        this.request.deliverPaged(create, create.cacheTtl, true);
    }
}
