/*
 * Session listener that fetches one page of recordings for an AllRecordingsRequest. When the
 * session is ready it builds a recordings list request from its page number, status filter and
 * sort order, with default badging, and hands it to the owner for delivery. The response goes to
 * PagedRecordingCallback with the same page parameters, and a session error is reported as an
 * empty error result.
 */
package app.recording.request;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import app.result.BaseResult;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.session.model.GatewayInitObj;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.ArrayList;

public class RecordingsPageLoader implements SessionListener {
    public final AllRecordingsRequest owner;
    public final int pageNumber;
    public final RecordingStatus filter;
    public final RecordedEpgOrder sortOrder;

    public RecordingsPageLoader(AllRecordingsRequest allRecordingsRequest, int i, RecordingStatus recordingStatus, RecordedEpgOrder recordedEpgOrder) {
        this.owner = allRecordingsRequest;
        this.pageNumber = i;
        this.filter = recordingStatus;
        this.sortOrder = recordedEpgOrder;
    }

    @Override
    public void onReady(RetryingRequest retryingRequest) {
        GatewayInitObj initObj = AppUtils2.createInitObj(true, this.owner.mTag, true);
        int i = this.pageNumber;
        // The search type is mapped from the owner's search setting, and the second argument is
        // true only when no status filter was given.
        RecordingSearchBy mapRecordingType = SettingsUtils.mapRecordingType(AllRecordingsRequest.getSearchBy(this.owner), this.filter == null);
        int badging = BadgingType.defaultBadging;

        RecordingStatus recordingStatus = this.filter;
        RecordedEpgOrder recordedEpgOrder = this.sortOrder;

        // The page size passed here is fixed at 50, and PagedRecordingCallback receives the same
        // page number, status and order as the request.
        api.requests.lists.RecordingsRequest loader = api.requests.lists.RecordingsRequest.create(initObj, i, 50, mapRecordingType, badging, recordingStatus, null, null, null, null, recordedEpgOrder, new PagedRecordingCallback(this, this.pageNumber, recordingStatus, recordedEpgOrder), retryingRequest);

        loader.setTimeout(CacheValidity.getPropertyInt(loader.timeoutKey));
        this.owner.deliverPaged(loader, loader.cacheTtl, true);
    }

    @Override
    public void onError(Exception exception) {
        // A session failure reports an empty list as an error. Its message is resolved with a null
        // status and it carries the exception passed in.
        BaseResult createResult = this.owner.createResult(new ArrayList<>());
        createResult.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_RECORDINGS, null);
        this.owner.logError(createResult, exception);
    }

}
