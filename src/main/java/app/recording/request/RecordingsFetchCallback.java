/*
 * Once the session is ready, it builds a single recordings API call for page 0. The page size
 * equals the number of program IDs held by the IsRecordingRequest, and the supplied order is
 * applied. The call is handed to that request's paged delivery with a cache duration looked up by
 * the network cache key, and responses go to a RecordingMapCallback built on this listener. A
 * session failure is logged on the IsRecordingRequest as an ItemsMapRequest carrying the
 * recordings error message.
 */
package app.recording.request;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import kaltura.recording.request.ItemsMapRequest;
import app.result.BaseResult;
import app.settings.AppUtils2;
import app.session.model.GatewayInitObj;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;

/**
 * Session listener that fetches, in one page, the recordings whose program IDs are held by a
 * IsRecordingRequest.
 */
public class RecordingsFetchCallback implements BaseApiRequest.SessionListener
{

    public final IsRecordingRequest request;
    public final RecordedEpgOrder sort;

    public RecordingsFetchCallback(IsRecordingRequest request, RecordedEpgOrder sort)
    {
        this.request = request;
        this.sort = sort;
    }

    @Override
    public void onError(Exception e)
    {
        BaseResult result = new ItemsMapRequest();
        result.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_RECORDINGS, null);

        request.logError(result, e);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest)
    {
        GatewayInitObj obj = AppUtils2.buildInitObj(true, request.mTag, true);

        // Using the ID count as the page size lets all requested programs come back in one page.
        // Example: 12 IDs give page 0 with size 12.
        api.requests.lists.RecordingsRequest req = api.requests.lists.RecordingsRequest.create(
                obj,
                0,
                IsRecordingRequest.getProgramIds(request).size(),
                RecordingSearchBy.Other,
                0,
                null,
                null,
                IsRecordingRequest.getProgramIds(request),
                null,
                null,
                sort, new RecordingMapCallback(this), retryingRequest);
        req.setCacheDuration(CacheValidity.getPropertyInt(req.networkCacheKey));
        request.deliverPaged(req, req.cacheTtl, true);
    }
}
