/*
 * Builds the signed Purchase call to the session gateway. The static factory rebuilds the endpoint
 * from the configured gateway address and fills a PurchaseData body with the session init object
 * and product details. It signs some of those values, then passes the URL, JSON body, signature
 * and a Gson parser for TransactionResponse to the constructor.
 */
package app.api.request.catalog;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.tvapi.model.PurchaseData;
import app.tvapi.model.TransactionResponse;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

public class PurchaseRequest extends ApiRequest<TransactionResponse> {

    public PurchaseRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<TransactionResponse> responseParser, Response.Listener<TransactionResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("Purchase", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static PurchaseRequest create(
            GatewayInitObj init,
            double amount,
            String currency,
            String contentId,
            String productId,
            String productCode,
            String coupon,
            String userIp,
            String paymentMethodId,
            String productType,
            Response.Listener<TransactionResponse> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {
        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // Only scheme and authority are copied into the fresh builder; path, fragment and query
        // are added back step by step below.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        // The fragment is merged only when both it and the path are non-empty; for an address
        // ending in /gw#v2, joinPathFragment receives "/gw", "#" and "v2".
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            // One leading slash is removed, turning "/gw" into "gw", before the path is handed to
            // appendPathSegment.
            if (pathToAppend.startsWith("/")) {
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // If appendPathSegment returns false, the configured address's encoded query is carried
        // over as is.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "Purchase");
        PurchaseData apiRequest = new PurchaseData();
        apiRequest.setInitObj(init);
        // The user id sent in the body is the site GUID held by the session init object.
        apiRequest.setUserId(init.getSiteGuid());
        apiRequest.setPrice(amount);
        apiRequest.setCurrency(currency);
        apiRequest.setContentId(contentId);
        apiRequest.setProductId(productId);
        apiRequest.setProductType(productType);
        apiRequest.setCoupon(null);

        // The signature is computed from the operation name, amount, currency, content id and
        // product id only, so other body fields can change without altering it.
        String sign = Signer.sign("Purchase",
                amount,
                currency,
                contentId,
                productId,
                null,
                null,
                null,
                null);


        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<TransactionResponse> mClassParser = new GsonClassParser<>(TransactionResponse.class);
        return new PurchaseRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
