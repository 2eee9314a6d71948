/*
 * Builds the signed gateway call that removes one network recording by its id. create appends
 * "m=DeleteAssetRecording" to the SessionGateway URL and sends the init object and recording id as
 * a JSON body, in insertion order. The constructor attaches a Gson parser for the StatusResult
 * answer, and the given listeners receive the outcome.
 */
package app.api.request.catalog;

import api.model.purchase.StatusResult;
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
 * Deletes one network recording. The response body is parsed into a StatusResult.
 */
public class DeleteRecordingApiRequest extends ApiRequest<StatusResult> {

    public DeleteRecordingApiRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<StatusResult> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("DeleteAssetRecording", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(StatusResult.class), onFetchSuccess, onFetchError);
    }

    public static DeleteRecordingApiRequest create(GatewayInitObj init, String recordingId, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "DeleteAssetRecording");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("recordingID", recordingId);
        // Only the recording id follows the method name in the signature, matching the one body
        // field besides initObj.
        String sign = Signer.sign("DeleteAssetRecording", recordingId);
        return new DeleteRecordingApiRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
