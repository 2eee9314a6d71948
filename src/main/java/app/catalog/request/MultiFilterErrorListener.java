/*
 * Volley error listener for a VodAssetsRequest. It builds the request's result, casts it to
 * GetVodAssetsRequest to attach a typed error for the channel multi-filter call in the on-demand
 * HTTP category, and logs that result together with the Volley error.
 */
package app.catalog.request;

import com.android.volley.VolleyError;

import app.access.control.ApiConstants;
import app.result.BaseResult;
import e.h.d.l.f.u.vod.GetVodAssetsRequest;
import com.android.volley.Response;

public final class MultiFilterErrorListener implements Response.ErrorListener {
    public final VodAssetsRequest request;

    public MultiFilterErrorListener(VodAssetsRequest request) {
        this.request = request;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        VodAssetsRequest request = this.request;
        BaseResult result = request.buildResult();
        ((GetVodAssetsRequest) result).errorInfo = ApiConstants.createTypedError(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.onDemandHttp);
        request.logError(result, error);
    }
}
