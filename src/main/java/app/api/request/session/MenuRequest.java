/*
 * Builds the signed GetMenu call that fetches one menu by numeric id and parses it into a
 * MenuSection. The factory rebuilds the gateway endpoint from configuration and wraps the session
 * init and menu id in an IdRequest. It signs the id and hands the JSON body and signature to the
 * constructor, which fixes the operation name.
 */
package app.api.request.session;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.api.model.IdRequest;
import app.api.model.MenuSection;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

public class MenuRequest extends ApiRequest<MenuSection> {

    public MenuRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<MenuSection> responseParser, Response.Listener<MenuSection> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetMenu", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static MenuRequest create(
            GatewayInitObj init,
            int menuId,
            Response.Listener<MenuSection> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {

        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // Only scheme and authority are copied here; the path is re-added after fragment handling.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        // The fragment is folded into the path only when both are non-empty.
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            // A leading slash is removed once, so "/gw" becomes "gw".
            if (pathToAppend.startsWith("/")) {
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // If appendPathSegment returns false, the configured encoded query is reused unchanged.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        // The m parameter repeats the operation name given to ApiRequest.
        uri.appendQueryParameter("m", "GetMenu");
        IdRequest apiRequest = new IdRequest();
        apiRequest.setInitObj(init);
        apiRequest.setId(menuId);

        // Only the operation name and the menu id enter the signature.
        String sign = Signer.sign("GetMenu", menuId);

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<MenuSection> mClassParser = new GsonClassParser<>(MenuSection.class);
        return new MenuRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
