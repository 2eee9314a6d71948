/*
 * Builds the Phoenix ppv/action/list call for pay-per-view definitions. create rebuilds the
 * PhoenixSessionGateway URL from its scheme, authority and path (with any fragment), copies its
 * query only when applyPath returns false, and then appends the three SERVICE segments. The body
 * is a FilterRequest that carries the session data and a PpvFilter whose idIn is ppvId. ppvId is
 * also signed after SERVICE. The constructor parses the reply into UsageModuleResponse.
 */
package api.requests.pricing;

import android.net.Uri;
import android.text.TextUtils;

import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.entitlement.filter.FilterRequest;
import app.init.RealmHelpers;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;
import usage.PpvFilter;
import usage.UsageModuleResponse;

import java.util.Map;

/**
 * Lists the pay-per-view definitions of the given ids with their usage modules, parsed into
 * UsageModuleResponse.
 */
public class PpvListRequest extends ResultRequest<UsageModuleResponse> {

    private static final String SERVICE = "ppv/action/list";

    public PpvListRequest(String path, Map<String, String> headers, String contentType,
                          byte[] body, String ks, ResponseCallback<UsageModuleResponse> responseCallback,
                          Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks,
                new GsonClassParser<UsageModuleResponse>(UsageModuleResponse.class),
                responseCallback, errorListener);
    }

    public static PpvListRequest create(InitObject ks, String ppvId, ResponseCallback responseCallback,
                                        Response.ErrorListener errorListener) {
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        Uri parsed = Uri.parse(gatewayUrl);
        // Scheme and authority are copied from the gateway as written; path and query are handled
        // by the steps that follow.
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        // With a gateway path and fragment, for example "/api" and "x", both go to join with "#"
        // between them; a fragment with no path is dropped.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.join(path, "#", fragment);
        }
        // The leading slash is removed before applyPath; its boolean result decides whether the
        // gateway query is copied.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        // This appends "ppv", "action" and "list", in that order, after the gateway path.
        for (String p : SERVICE.split("/")) {
            uriBuilder.appendPath(p);
        }

        PpvFilter filter = new PpvFilter();
        // ppvId goes into idIn exactly as given, with no splitting or trimming; a null id is sent
        // unchanged.
        filter.setIdIn(ppvId);
        FilterRequest requestData = new FilterRequest();
        requestData.applyInitObject(ks);
        requestData.setFilter(filter);

        // The signature takes the same ppvId string that fills the filter, so both always agree.
        String signature = Signer.sign(SERVICE, ppvId);
        return new PpvListRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
