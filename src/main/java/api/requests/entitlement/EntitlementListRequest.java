/*
 * Builds the Phoenix entitlement/action/list call for one product type. create rebuilds the
 * PhoenixSessionGateway URL (scheme, authority, path with any fragment, and in one case its
 * query), then appends the three SERVICE segments. The body is a FilterRequest holding the session
 * data and an EntitlementFilter, and the product type's enum name is used both in that filter and
 * in the signature. The constructor uses SERVICE as the request name and parses the reply into
 * EntitlementListResponse.
 */
package api.requests.entitlement;

import android.net.Uri;
import android.text.TextUtils;

import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.entitlement.filter.FilterRequest;
import app.entitlement.model.EntitlementFilter;
import app.entitlement.model.EntitlementListResponse;
import app.entitlement.model.EntitlementType;
import app.init.RealmHelpers;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.Map;

/**
 * Lists the household's current entitlements of one product type, parsed into
 * EntitlementListResponse.
 */
public class EntitlementListRequest extends ResultRequest<EntitlementListResponse> {

    private static final String SERVICE = "entitlement/action/list";

    public EntitlementListRequest(String path, Map<String, String> headers, String contentType,
                                  byte[] body, String ks, ResponseCallback<EntitlementListResponse> responseCallback,
                                  Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks,
                new GsonClassParser<EntitlementListResponse>(EntitlementListResponse.class),
                responseCallback, errorListener);
    }

    public static EntitlementListRequest create(InitObject ks, EntitlementType productType, ResponseCallback responseCallback,
                                                Response.ErrorListener errorListener) {
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        Uri parsed = Uri.parse(gatewayUrl);
        // Scheme and authority are copied from the gateway URL as written; the path and query are
        // added in the steps below.
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        // A fragment is joined to the path with "#" only when both are non-empty; a fragment with
        // no path is dropped.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.join(path, "#", fragment);
        }
        // A leading slash is removed before applyPath, so "/api" becomes "api"; the boolean it
        // returns controls the query copy below.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        // The service adds the segments "entitlement", "action" and "list" after whatever path
        // applyPath placed.
        for (String p : SERVICE.split("/")) {
            uriBuilder.appendPath(p);
        }

        EntitlementFilter filter = new EntitlementFilter();
        // The enum constant's name is sent as is; a null productType throws NullPointerException
        // here, before any request is built.
        filter.setProductType(productType.name());
        FilterRequest requestData = new FilterRequest();
        requestData.applyInitObject(ks);
        requestData.setFilter(filter);

        // The same productType.name() that fills the filter is passed to Signer after SERVICE, so
        // the signature follows the filter value.
        String signature = Signer.sign(SERVICE, productType.name());
        return new EntitlementListRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
