/*
 * Builds the Phoenix householdpaymentgateway/action/list call, which lists the household's payment
 * gateways. createScopedOptionsRequest copies the scheme and authority of the
 * PhoenixSessionGateway property and carries its path over, with any fragment joined after "#". It
 * then appends the three SERVICE segments. The body contains only the session init data, and
 * Signer receives just the service name. The constructor uses SERVICE as the request name and
 * parses the reply into ScopedOptionsResponse.
 */
package api.requests.household;

import android.net.Uri;
import android.text.TextUtils;

import api.model.BaseRequest;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import api.model.domain.ScopedOptionsResponse;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.Map;

/**
 * Lists the payment gateways of the household with the scope each was selected by, parsed into
 * ScopedOptionsResponse.
 */
public class ScopedOptionsRequest extends ResultRequest<ScopedOptionsResponse> {

    private static final String SERVICE = "householdpaymentgateway/action/list";

    public ScopedOptionsRequest(String path, Map<String, String> headers, String contentType,
            byte[] body, String ks, ResponseCallback<ScopedOptionsResponse> responseCallback,
            Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks,
                new GsonClassParser<ScopedOptionsResponse>(ScopedOptionsResponse.class),
                responseCallback, errorListener);
    }

    public static ScopedOptionsRequest createScopedOptionsRequest(InitObject ks, ResponseCallback responseCallback,
            Response.ErrorListener errorListener) {
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        Uri parsed = Uri.parse(gatewayUrl);
        // This starts from the gateway's scheme and encoded authority only; the path and query are
        // added in the steps below.
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        // The fragment is joined to the path with "#" only when both are non-empty, so a gateway
        // with a fragment but no path loses that fragment.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.join(path, "#", fragment);
        }
        // A leading slash is removed before applyPath, so "/gw" becomes "gw"; when applyPath
        // returns false, the gateway's encoded query is copied instead.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        // The segments "householdpaymentgateway", "action" and "list" are added in this order
        // after the gateway path.
        for (String p : SERVICE.split("/")) {
            uriBuilder.appendPath(p);
        }

        BaseRequest requestData = new BaseRequest();
        requestData.applyInitObject(ks);

        // The signature covers SERVICE alone, because nothing else in this body changes from call
        // to call.
        String signature = Signer.sign(SERVICE);
        return new ScopedOptionsRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
