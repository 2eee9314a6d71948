/*
 * Builds the ChangeUser gateway call. create appends m=ChangeUser to the SessionGateway URL, sends
 * initObj and siteGuid as JSON, and signs siteGuid. The constructor fixes a Gson parser for
 * TokenResponse, so the success listener receives the new token pair, and saving the tokens is
 * left to that listener.
 */
package app.api.request.session;

import app.api.model.TokenResponse;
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
 * Switches the session to another user of the household. The response body is parsed into the
 * new token pair.
 */
public class ChangeUserRequest extends ApiRequest<TokenResponse> {

    public ChangeUserRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<TokenResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("ChangeUser", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(TokenResponse.class), onFetchSuccess, onFetchError);
    }

    /**
     * The success listener is a raw type, so nothing checks at compile time that it takes a
     * TokenResponse.
     */
    public static ChangeUserRequest create(GatewayInitObj init, String siteGuid, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "ChangeUser");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("siteGuid", siteGuid);
        // siteGuid is the only value signed besides the method name, matching the body minus
        // initObj.
        String sign = Signer.sign("ChangeUser", siteGuid);
        return new ChangeUserRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
