/*
 * Builds the signed GetSecuredSiteGuid call, whose reply stays a plain string. The factory derives
 * the endpoint from the configured gateway address and wraps init in an EmptyResult typed as
 * InitObjRequest. It signs only the operation name and gives the URL, JSON body, signature and a
 * StringParser to the constructor.
 */
package app.api.request.session;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.api.model.EmptyResult;
import app.session.model.InitObjRequest;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.StringParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

/**
 * The response is returned as a raw string through StringParser.
 */
public class SecuredSiteGuidRequest extends ApiRequest<String> {

    public SecuredSiteGuidRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, StringParser responseParser, Response.Listener<String> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetSecuredSiteGuid", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static SecuredSiteGuidRequest create(
            GatewayInitObj init,
            Response.Listener<String> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {

        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // Scheme and authority are copied first; the path and query are rebuilt below.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        // joinPathFragment gets the path, "#" and the fragment, but only when both are non-empty.
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            // One leading slash is dropped, so "/gw" becomes "gw".
            if (pathToAppend.startsWith("/")) {
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // A false result copies the configured encoded query onto the builder.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "GetSecuredSiteGuid");
        // No other field is set, so the body carries only what setInitObj adds.
        InitObjRequest apiRequest = new EmptyResult();
        apiRequest.setInitObj(init);

        // With no arguments after the operation name, the signature does not vary with the body.
        String sign = Signer.sign("GetSecuredSiteGuid");

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        StringParser mClassParser = new StringParser();
        return new SecuredSiteGuidRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
