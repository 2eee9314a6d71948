/*
 * Builds and sends the signed watch-status call once the session is ready. The target URL comes
 * from the SessionGateway property with an m=RecordingWatchStatus parameter added. The body is the
 * JSON form of a WatchedRecordingRequest holding the init object, status id and recording id, and
 * a signature over the method name, status id and recording id is attached. The reply goes to
 * WatchStatusCallback.
 */
package app.recording.request;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import kaltura.recording.request.DeleteSeriesRequest;
import app.settings.AppUtils2;
import app.config.AppConfig;
import app.session.model.GatewayInitObj;
import api.model.purchase.StatusOnlyResponse;
import api.model.purchase.WatchedRecordingRequest;
import app.network.Signer;
import app.core.net.epg.SignedGsonRequest;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;

public class WatchStatusRequestExecutor implements SessionListener {

    public final UpdateRecordingWatchStatusRequest request;

    public WatchStatusRequestExecutor(UpdateRecordingWatchStatusRequest request) {
        this.request = request;
    }


    @Override
    public void onReady(RetryingRequest retry) {
        final GatewayInitObj initObj2 = AppUtils2.createInitObj(false, request.mTag, true);
        String recordingId = UpdateRecordingWatchStatusRequest.getRecordingId(request);
        // getId gives the numeric status sent both in the body and in the signature; a null watch
        // status would throw here.
        int watchStatus = UpdateRecordingWatchStatusRequest.getWatchStatus(request).getId();

        final WatchStatusCallback callback = new WatchStatusCallback(this);
        String baseUrl = AppConfig.getProperties().getProperty("SessionGateway");
        Uri url = Uri.parse(baseUrl);
        Uri.Builder builder = new Uri.Builder();
        builder = builder.scheme(url.getScheme()).encodedAuthority(url.getAuthority());

        String path = url.getPath();
        String fragment = url.getFragment();
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path += "#" + fragment;
        }
        if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
            path = path.substring(1, path.length());
        }

        builder.encodedPath(path);
        // The gateway's own query string is kept, and the m parameter is appended after it.
        if (!TextUtils.isEmpty(url.getEncodedQuery())) {
            builder.encodedQuery(url.getEncodedQuery());
        }
        builder.appendQueryParameter("m", "RecordingWatchStatus");


        final WatchedRecordingRequest req = new WatchedRecordingRequest();
        req.setInitObj(initObj2);

        req.setAlreadyWatched(watchStatus);
        req.setRecordingId(recordingId);

        final String signature = Signer.sign("RecordingWatchStatus", watchStatus, recordingId);

        // The body is the JSON of req as bytes in the platform default charset, sent with the JSON
        // content type, and the reply is parsed into StatusOnlyResponse.
        final SignedGsonRequest req2 = new SignedGsonRequest<>(builder.toString(),
                null, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(req).getBytes(), signature,
                new GsonClassParser<>(StatusOnlyResponse.class), callback, retry);

        req2.setTimeout(CacheValidity.getPropertyInt(req2.timeoutKey));
        request.deliverPaged(req2, req2.cacheTtl, true);
    }


    @Override
    public void onError(Exception error) {
        // A session failure reports a DeleteSeriesRequest for the recording with the false flag
        // and the exception.
        request.logError(new DeleteSeriesRequest(UpdateRecordingWatchStatusRequest.getRecordingId(request), false), error);
    }
}
