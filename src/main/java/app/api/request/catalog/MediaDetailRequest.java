/*
 * Builds the GetDomainLastPosition gateway call. create appends the method as parameter m to the
 * SessionGateway URL, sends initObj and mediaID as a JSON body, and signs mediaID. The parsed
 * PositionsResponse goes to the success listener.
 */
package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.PositionsResponse;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the last watched position of one media for every user of the household. The response
 * body is parsed into a PositionsResponse.
 */
public class MediaDetailRequest extends ApiRequest<PositionsResponse> {

    public MediaDetailRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<PositionsResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetDomainLastPosition", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(PositionsResponse.class), onFetchSuccess, onFetchError);
    }

    /**
     * mediaId is a boxed Integer and goes into the body and the signature as given. The listeners
     * are raw types, so the compiler does not check that the success listener accepts a
     * PositionsResponse.
     */
    public static MediaDetailRequest create(GatewayInitObj init, Integer mediaId, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetDomainLastPosition");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("mediaID", mediaId);
        String sign = Signer.sign("GetDomainLastPosition", mediaId);
        return new MediaDetailRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
