/*
 * Builds the signed GetChargeID call that looks up a charge by the caller's charge id and parses
 * the reply into a ChargeResponse. The factory derives the endpoint from the configured gateway
 * address and wraps the session init, the domain id and the charge id in a DomainPaymentRequest.
 * It signs the charge id and passes the URL, JSON body and signature to the constructor.
 */
package app.api.request.session;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.api.model.ChargeResponse;
import app.api.model.DomainPaymentRequest;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

public class ChargeIdRequest extends ApiRequest<ChargeResponse> {

    public ChargeIdRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<ChargeResponse> responseParser, Response.Listener<ChargeResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetChargeID", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static ChargeIdRequest create(
            GatewayInitObj init,
            String chargeId,
            Response.Listener<ChargeResponse> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {
        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // Starts a fresh builder from the configured scheme and authority only.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        // For a configured path "/gw" with fragment "v2", joinPathFragment receives "/gw", "#" and
        // "v2"; unless both are present, the path is kept.
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            // Drops one leading slash, so the path is appended as "gw" rather than "/gw".
            if (pathToAppend.startsWith("/")) {
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // On a false result, the configured encoded query is copied instead.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "GetChargeID");
        DomainPaymentRequest apiRequest = new DomainPaymentRequest();
        apiRequest.setInitObj(init);
        // The domain id from init is turned into text through a builder seeded with an empty
        // string.
        apiRequest.setDomainId(RealmHelpers.newStringBuilder("").append(init.getDomainId()).toString());
        apiRequest.setPgExtId(chargeId);

        String sign = Signer.sign("GetChargeID", chargeId);

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<ChargeResponse> mClassParser = new GsonClassParser<>(ChargeResponse.class);
        return new ChargeIdRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
