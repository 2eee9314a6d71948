/*
 * Builds a signed JSON POST to the session gateway for GetUserPermittedSubscriptions. The request
 * body carries nothing but the session init object, wrapped in an InitObjRequest.
 */
package app.api.request.session;

import api.model.purchase.ProductList;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

/**
 * Lists the subscriptions the user holds. The response body is parsed into a
 * ProductList.
 */
public class PermittedSubscriptionsRequest extends ApiRequest<ProductList> {

    public PermittedSubscriptionsRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<ProductList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetUserPermittedSubscriptions", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(ProductList.class), onFetchSuccess, onFetchError);
    }

    public static PermittedSubscriptionsRequest create(GatewayInitObj init, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        // The gateway base URL is read from app configuration on each call, and the `m` value
        // selects the server method.
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetUserPermittedSubscriptions");
        InitObjRequest body = new InitObjRequest();
        body.setInitObj(init);
        // Signer receives only the method name, because the body has no parameters beyond the init
        // object.
        String sign = Signer.sign("GetUserPermittedSubscriptions");
        return new PermittedSubscriptionsRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
