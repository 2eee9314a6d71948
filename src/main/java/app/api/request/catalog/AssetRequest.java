package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.MediaLocation;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the last watched position (media mark) of one asset or network recording. The response
 * body is parsed into a MediaLocation.
 */
public class AssetRequest extends ApiRequest<MediaLocation> {

    public AssetRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<MediaLocation> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetMediaMark", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(MediaLocation.class), onFetchSuccess, onFetchError);
    }

    public static AssetRequest create(GatewayInitObj init, int fileId, int assetId, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        return create(init, fileId, String.valueOf(assetId), onFetchSuccess, onFetchError);
    }

    /**
     * @param fileId  the media file id, 0 when the whole asset is meant
     * @param assetId the media id, or the recording id of a network recording
     */
    public static AssetRequest create(GatewayInitObj init, int fileId, String assetId, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetMediaMark");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("assetID", assetId);
        body.put("fileID", fileId);
        String sign = Signer.sign("GetMediaMark", assetId, fileId);
        return new AssetRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
