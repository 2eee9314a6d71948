/*
 * Builds the signed gateway call for one page of a catalogue channel's assets, narrowed by a
 * filter expression and a with list. create appends the "m" query parameter to the SessionGateway
 * URL, builds a map body and signs the channel, filter, with list and paging. The constructor
 * attaches a Gson parser for the AssetSearchResponse answer.
 */
package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.AssetSearchResponse;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one page of the media of a catalogue channel (folder), optionally narrowed by a filter
 * expression. The response body is parsed into an AssetSearchResponse.
 */
public class ChannelMediaRequest extends ApiRequest<AssetSearchResponse> {

    public ChannelMediaRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<AssetSearchResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetChannelAssets", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(AssetSearchResponse.class), onFetchSuccess, onFetchError);
    }

    public static ChannelMediaRequest create(GatewayInitObj init, String channelId, String filter, List<String> with, int pageSize, int pageIndex,
                                             Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetChannelAssets");
        // A LinkedHashMap keeps insertion order, so the JSON lists initObj first and the paging
        // values last.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("channelID", channelId);
        body.put("filter", filter);
        body.put("with", with);
        // The snake_case keys differ in style from channelID. Renaming any key changes the JSON
        // the gateway receives.
        body.put("page_size", pageSize);
        body.put("page_index", pageIndex);
        // The values are signed in body order without initObj; channelId and filter are signed
        // exactly as passed in.
        String sign = Signer.sign("GetChannelAssets", channelId, filter, with, pageSize, pageIndex);
        return new ChannelMediaRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
