/*
 * Builds a signed POST that asks the session gateway for the household (GetDomainInfo). create
 * adds the method as the "m" query value, wraps the init object in an InitObjRequest body sent as
 * JSON and signs the method name. The constructor passes all of this to ApiRequest with a Gson
 * parser for UserStatusResponse.
 */
package api.requests.base;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.phoenix.model.api.status.UserStatusResponse;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

/**
 * Loads the household (domain) of the session from the session gateway. The response body is
 * parsed into a UserStatusResponse.
 */
public class UserStatusRequest extends ApiRequest<UserStatusResponse> {

    public UserStatusRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<UserStatusResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        // The request name is the gateway method, the same value create puts in the "m" query; no
        // extra headers are passed.
        super("GetDomainInfo", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(UserStatusResponse.class), onFetchSuccess, onFetchError);
    }

    public static UserStatusRequest create(GatewayInitObj init, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetDomainInfo");
        InitObjRequest body = new InitObjRequest();
        body.setInitObj(init);
        // Only the method name is signed, not the body.
        String sign = Signer.sign("GetDomainInfo");
        // getBytes() without a charset encodes the JSON in the platform default charset.
        return new UserStatusRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
