/*
 * Builds the signed SetUserDynamicData call that stores one key and value for the current user and
 * parses the reply as a Boolean. The factory derives the endpoint from the configured gateway
 * address and puts the session init, key and value in a KeyValueRequest. It signs all three values
 * and hands the JSON body and signature to the constructor.
 */
package app.api.request.session;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.api.model.KeyValueRequest;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

public class SetUserDynamicDataRequest extends ApiRequest<Boolean> {

    public SetUserDynamicDataRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<Boolean> responseParser, Response.Listener<Boolean> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("SetUserDynamicData", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static SetUserDynamicDataRequest create(
            GatewayInitObj init,
            String key,
            String value,
            Response.Listener<Boolean> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {

        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // Only scheme and authority go into the new builder at this point.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            // A non-empty fragment is merged into a non-empty path; otherwise the path stays as
            // parsed.
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            if (pathToAppend.startsWith("/")) {
                // Removes one leading slash, so "/gw" becomes "gw".
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // If appendPathSegment returns false, the configured encoded query is reused.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "SetUserDynamicData");
        KeyValueRequest apiRequest = new KeyValueRequest();
        apiRequest.setInitObj(init);
        apiRequest.setKey(key);
        apiRequest.setValue(value);

        // The signature is computed from the operation name, the init object, the key and the
        // value.
        String sign = Signer.sign("SetUserDynamicData", init, key, value);

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        // getBytes uses the default charset, which is UTF-8 on Android.
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<Boolean> mClassParser = new GsonClassParser<>(Boolean.class);
        return new SetUserDynamicDataRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
