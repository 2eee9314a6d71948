/*
 * Builds the Phoenix productprice/action/list call for three kinds of id list: collections,
 * subscriptions and media files. Each public factory joins its ids into one comma-separated
 * string, puts that string in the matching filter field, and passes the filter and the same string
 * to the private create. Collections use ProductPriceFilter, and the other two use
 * ProductPriceSearchFilter. create rebuilds the PhoenixSessionGateway URL, appends the three
 * SERVICE segments, wraps the session data and the filter in a FilterRequest, and signs SERVICE
 * together with the ids. The constructor parses the reply into ProductPriceResponse.
 */
package api.requests.pricing;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.entitlement.filter.BaseFilter;
import app.entitlement.filter.FilterRequest;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;
import price.ProductPriceFilter;
import price.ProductPriceResponse;
import price.ProductPriceSearchFilter;

import java.util.List;
import java.util.Map;

/**
 * Lists the product prices of collections or of subscriptions, parsed into ProductPriceResponse.
 */
public class ProductPriceRequest extends ResultRequest<ProductPriceResponse> {

    /**
     * Every factory sends to this one endpoint; only the filter class and the filter field differ
     * between them.
     */
    private static final String SERVICE = "productprice/action/list";

    public ProductPriceRequest(String path, Map<String, String> headers, String contentType,
                               byte[] body, String ks, ResponseCallback<ProductPriceResponse> responseCallback,
                               Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks,
                new GsonClassParser<ProductPriceResponse>(ProductPriceResponse.class),
                responseCallback, errorListener);
    }

    /**
     * Prices of the given collections (filter collectionIdIn).
     */
    public static ProductPriceRequest createProductPriceRequest(InitObject ks, List<String> collectionIds,
                                                                ResponseCallback<ProductPriceResponse> responseCallback,
                                                                Response.ErrorListener errorListener) {
        // TextUtils.join turns ["12", "34"] into "12,34" and an empty list into an empty string,
        // and a null list throws before any request is built.
        String ids = TextUtils.join(",", collectionIds);
        ProductPriceFilter filter = new ProductPriceFilter();
        filter.setCollectionIdIn(ids);
        // The joined string is passed a second time so create can sign it; the filter holds the
        // same value.
        return create(ks, filter, ids, responseCallback, errorListener);
    }

    /**
     * Prices of the given subscriptions (filter subscriptionIdIn).
     */
    public static ProductPriceRequest createSubscriptionPriceRequest(InitObject ks, List<String> subscriptionIds,
                                                                     ResponseCallback<ProductPriceResponse> responseCallback,
                                                                     Response.ErrorListener errorListener) {
        // Subscription ids are joined in the same way, but they go into subscriptionIdIn of a
        // ProductPriceSearchFilter rather than the collection filter.
        String ids = TextUtils.join(",", subscriptionIds);
        ProductPriceSearchFilter filter = new ProductPriceSearchFilter();
        filter.setSubscriptionIdIn(ids);
        return create(ks, filter, ids, responseCallback, errorListener);
    }

    /**
     * Prices of the given media files (filter fileIdIn).
     */
    public static ProductPriceRequest createFilePriceRequest(InitObject ks, List fileIds,
                                                             ResponseCallback responseCallback,
                                                             Response.ErrorListener errorListener) {
        // The list is raw, so any element type is accepted, and each element is joined through its
        // toString; the Integers 5 and 7 give "5,7".
        String ids = TextUtils.join(",", fileIds);
        ProductPriceSearchFilter filter = new ProductPriceSearchFilter();
        filter.setFileIdIn(ids);
        return create(ks, filter, ids, responseCallback, errorListener);
    }

    /**
     * The shared builder takes a filter that is already filled, plus the joined ids, which are
     * used only for the signature.
     */
    private static ProductPriceRequest create(InitObject ks, BaseFilter filter, String ids,
                                              ResponseCallback<ProductPriceResponse> responseCallback,
                                              Response.ErrorListener errorListener) {
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        Uri parsed = Uri.parse(gatewayUrl);
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        // The fragment is joined to the path with "#" only when both exist; otherwise any fragment
        // is dropped.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.join(path, "#", fragment);
        }
        // A leading slash is removed before applyPath, so "/api" is passed as "api"; when
        // applyPath returns false, the gateway's encoded query is copied.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        // This adds "productprice", "action" and "list" after the gateway path.
        for (String p : SERVICE.split("/")) {
            uriBuilder.appendPath(p);
        }

        FilterRequest requestData = new FilterRequest();
        requestData.applyInitObject(ks);
        // The filter is placed next to the init data in the same body, so the service receives the
        // session data and the id list in one object.
        requestData.setFilter(filter);

        // The signature covers SERVICE and the comma-joined ids, for example "12,34", so it
        // changes when the order of the ids changes.
        String signature = Signer.sign(SERVICE, ids);
        return new ProductPriceRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
