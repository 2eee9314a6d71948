/*
 * Builds the signed GetUsersData call that fetches data for several users at once, returned as an
 * IdRequestList. The factory derives the endpoint from the configured gateway address and joins
 * the user ids into one string on a SiteGuidRequest that also carries the session init. It signs
 * the init and the id list, then passes the JSON body and signature to the constructor.
 */
package app.api.request.session;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.api.model.IdRequestList;
import app.api.model.SiteGuidRequest;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.List;
import java.util.Map;

public class UsersDataRequest extends ApiRequest<IdRequestList> {

    public UsersDataRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<IdRequestList> responseParser, Response.Listener<IdRequestList> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetUsersData", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static UsersDataRequest create(
            GatewayInitObj init,
            List<Integer> userIds,
            Response.Listener<IdRequestList> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {

        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // The builder is seeded with scheme and authority; the path is added after fragment and
        // slash handling.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            // joinPathFragment runs only when both the path and the fragment are non-empty.
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            if (pathToAppend.startsWith("/")) {
                // One leading slash is cut, so "/gw" becomes "gw".
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // On false, the encoded query of the configured address is copied.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "GetUsersData");
        SiteGuidRequest apiRequest = new SiteGuidRequest();
        apiRequest.setInitObj(init);
        // Ids are joined with semicolons, so [12, 34] becomes "12;34"; userIds must not be null.
        apiRequest.setSiteGuid(TextUtils.join(";", userIds));

        // The signature is computed from the id list, not from the joined string.
        String sign = Signer.sign("GetUsersData", init, userIds);

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<IdRequestList> mClassParser = new GsonClassParser<>(IdRequestList.class);
        return new UsersDataRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
