/*
 * Builds the signed RefreshAccessToken call that exchanges a refresh token for a TokenResponse,
 * and asks Volley to serve it ahead of other queued requests. The factory derives the endpoint
 * from the configured gateway address and puts the session init and refresh token in a
 * RefreshTokenRequest body. It signs the token and passes the URL, JSON body and signature to the
 * constructor.
 */
package app.api.request.session;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.api.model.RefreshTokenRequest;
import app.api.model.TokenResponse;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Request.Priority;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

public class RefreshAccessTokenRequest extends ApiRequest<TokenResponse> {

    public RefreshAccessTokenRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<TokenResponse> responseParser, Response.Listener<TokenResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("RefreshAccessToken", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static RefreshAccessTokenRequest create(
            GatewayInitObj init,
            String refreshToken,
            Response.Listener<TokenResponse> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {
        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // The builder receives scheme and authority first; the path and query follow.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        // joinPathFragment is called only when both the path and the fragment are non-empty.
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            // Strips one leading slash, so "/gw" is appended as "gw".
            if (pathToAppend.startsWith("/")) {
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // A false return from appendPathSegment causes the configured encoded query to be copied.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "RefreshAccessToken");
        RefreshTokenRequest apiRequest = new RefreshTokenRequest();
        apiRequest.setInitObj(init);
        apiRequest.setRefreshToken(refreshToken);

        // The signature depends only on the operation name and the refresh token.
        String sign = Signer.sign("RefreshAccessToken", refreshToken);

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<TokenResponse> mClassParser = new GsonClassParser<>(TokenResponse.class);
        return new RefreshAccessTokenRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }

    /**
     * IMMEDIATE is the highest Volley priority, so the queue dispatches this request before
     * lower-priority ones waiting with it.
     */
    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
