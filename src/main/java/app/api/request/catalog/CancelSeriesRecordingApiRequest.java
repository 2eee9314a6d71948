/*
 * Builds the gateway call that cancels a series recording's future recordings. create appends
 * m=CancelSeriesRecording to the SessionGateway URL, writes initObj, version and seriesRecordingID
 * into a JSON body, and signs those two values. The parsed StatusMessageResponse goes to the
 * success listener, and failures go to the error listener.
 */
package app.api.request.catalog;

import api.model.purchase.StatusMessageResponse;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cancels the future recordings of a series recording. The response body is parsed into a
 * StatusMessageResponse.
 */
public class CancelSeriesRecordingApiRequest extends ApiRequest<StatusMessageResponse> {

    public CancelSeriesRecordingApiRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<StatusMessageResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("CancelSeriesRecording", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(StatusMessageResponse.class), onFetchSuccess, onFetchError);
    }

    /**
     * @param version the network PVR version from the settings
     */
    public static CancelSeriesRecordingApiRequest create(GatewayInitObj init, String version, String seriesRecordingId, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "CancelSeriesRecording");
        // A LinkedHashMap keeps the JSON keys in the order they are put, with initObj first.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("version", version);
        body.put("seriesRecordingID", seriesRecordingId);
        // The signature takes the method name and the body's values except initObj, in body order.
        // A field added to the body is not signed unless it is also passed here.
        String sign = Signer.sign("CancelSeriesRecording", version, seriesRecordingId);
        return new CancelSeriesRecordingApiRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
