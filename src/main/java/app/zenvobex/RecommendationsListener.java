/*
 * Sends a recommendations catalog request once the retrying request is ready. It uses the menu
 * alias, the UTC offset, the prebuilt params, the page size and the page number, with a
 * RecommendationsPageCallback carrying the page index. It sets a cache TTL and delivers the
 * request, and failures are passed on to notifyError.
 */
package app.zenvobex;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.CacheValidity;
import app.api.request.catalog.ExternalCatalogRequest;
import app.catalog.AudienceType;
import app.content.merge.BaseApiRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

import java.util.Collections;

public class RecommendationsListener implements BaseApiRequest.SessionListener {
    public final String params;
    /**
     * Page index passed through to the callback and to deliverResponse; appendAssets later loads
     * index pageOffset + 1.
     */
    public final int pageOffset;
    public final RecommendationsRequest request;

    public RecommendationsListener(RecommendationsRequest recommendationsRequest, String str, int i) {
        this.request = recommendationsRequest;
        this.params = str;
        this.pageOffset = i;
    }

    @Override
    public void onError(Exception exc) {
        String str = this.request.mTag;
        this.request.notifyError(exc);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        GatewayInitObj buildSession = AppUtils2.buildSession(false, this.request.mTag, true);
        RecommendationsRequest recommendationsRequest = this.request;
        ExternalCatalogRequest create = ExternalCatalogRequest.create(buildSession, recommendationsRequest.menuItemType.alias, recommendationsRequest.mUTCOffsetHours, this.params, Collections.singletonList("files"), this.request.mPageSize, this.request.mPageNumber, new RecommendationsPageCallback(this, this.pageOffset), retryingRequest);
        // The TTL property name depends on whether the device audience is kids.
        create.setCacheTtl(CacheValidity.getOverridableInt(create.cacheKey, VodafoneTVLibApp.deviceType == AudienceType.KIDS ? "kidsRecommendationsRefresh" : "recommendationsRefresh"));
        this.request.deliverResponse(create, create.cacheTtl, this.pageOffset);
    }
}
