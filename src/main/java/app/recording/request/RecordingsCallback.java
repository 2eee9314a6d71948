/*
 * Session listener that waits for a session to be ready, then builds a series recordings request
 * with a cache lifetime from CacheValidity and hands it to the owning SeriesRecordingRequest for
 * paged delivery. Errors go to that request's logError with an empty ItemsListRequest.
 */
package app.recording.request;

import app.access.control.CacheValidity;
import app.api.request.catalog.SeriesRecordingsRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;

import kaltura.recording.request.ItemsListRequest;

public class RecordingsCallback implements SessionListener {
    public final SeriesRecordingRequest request;
    public final RecordedEpgOrder sortOrder;

    public RecordingsCallback(SeriesRecordingRequest seriesRecordingRequest, RecordedEpgOrder sortOrder) {
        request = seriesRecordingRequest;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onError(Exception error) {
        request.logError(new ItemsListRequest(), error);
    }

    @Override
    public void onReady(RetryingRequest params) {
        // The local named request hides the field, so this.request below still means the owning
        // SeriesRecordingRequest.
        SeriesRecordingsRequest request = SeriesRecordingsRequest.create(AppUtils2.getClientTag(true, this.request.mTag, true),
                SettingsUtils.getNpvrVersion(), 50, 0, sortOrder,
                new ProtectionResultCallback(this), params);
        // The TTL has to be set here, before deliverPaged is given request.cacheTtl.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.cacheProperty));
        this.request.deliverPaged(request, request.cacheTtl, true);
    }
}
