/*
 * Builds the GetUserPermittedItems gateway call. create appends the method as parameter m to the
 * SessionGateway URL, wraps the session in an InitObjRequest whose JSON forms the body, and signs
 * the method name alone. The constructor fixes a Gson parser for ItemList, which the success
 * listener receives.
 */
package app.api.request.session;

import api.model.purchase.ItemList;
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
 * Lists the media items the user has bought or rented. The response body is parsed into an
 * ItemList.
 */
public class PermittedItemsRequest extends ApiRequest<ItemList> {

    public PermittedItemsRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<ItemList> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetUserPermittedItems", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(ItemList.class), onFetchSuccess, onFetchError);
    }

    public static PermittedItemsRequest create(GatewayInitObj init, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetUserPermittedItems");
        // InitObjRequest carries only the session, so no map of extra fields is built.
        InitObjRequest body = new InitObjRequest();
        body.setInitObj(init);
        // Only the method name is signed, since the body holds no value other than initObj.
        String sign = Signer.sign("GetUserPermittedItems");
        return new PermittedItemsRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
