package app.api.request.session;

import api.model.purchase.StatusInfo;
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
import java.util.List;
import java.util.Map;

/**
 * Deletes the recordings of a series (or of one season of it) on a channel, limited to the given
 * recording states. The response body is parsed into a StatusInfo.
 */
public class RecordingsRequest extends ApiRequest<StatusInfo> {

    public RecordingsRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<StatusInfo> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("DeleteSeriesRecording", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(StatusInfo.class), onFetchSuccess, onFetchError);
    }

    /**
     * @param seasonNumber null for every season
     * @param states       the recording states to delete, such as completed or scheduled
     */
    public static RecordingsRequest create(GatewayInitObj init, String seriesRecordingId, Integer seasonNumber, String epgChannelId,
                                           List states, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "DeleteSeriesRecording");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("seriesRecordingID", seriesRecordingId);
        body.put("seasonNumber", seasonNumber);
        body.put("epgChannelID", epgChannelId);
        body.put("recordingStates", states);
        String sign = Signer.sign("DeleteSeriesRecording", seriesRecordingId, seasonNumber, epgChannelId, states);
        return new RecordingsRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
