/*
 * Sends a personal-list call to the configured Phoenix session gateway and parses the reply with
 * Gson into the given class. buildUrl copies the gateway's scheme and authority, then its path, or
 * its query when applyPath returns false, and then appends each segment of the call path. Callers
 * pass the string buildUrl returns as the url argument.
 */
package personallist;

import android.net.Uri;
import android.text.TextUtils;

import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.config.AppConfig;
import app.init.RealmHelpers;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

/**
 * A call on the user's personal lists (personalList/action/...) sent to the Phoenix session
 * gateway.
 */
public class PersonalListRequest<T> extends ResultRequest<T> {

    public PersonalListRequest(String path, String url, byte[] body, String ks, Class<T> responseClass,
                               ResponseCallback responseCallback, Response.ErrorListener errorListener) {
        // Headers are passed as null, and the body is sent with the JSON media type.
        super(path, 1, url, null, BadgingType.MediaType.JSON.getContentType(), body, ks,
                new GsonClassParser<T>(responseClass), responseCallback, errorListener);
    }

    /**
     * The gateway URL (scheme, authority, path and query kept) followed by the segments of path.
     */
    public static String buildUrl(String path) {
        Uri parsed = Uri.parse(AppConfig.getProperties().getProperty("PhoenixSessionGateway"));
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String gatewayPath = parsed.getPath();
        String fragment = parsed.getFragment();
        // A fragment is joined back onto the path only when the gateway has a path as well.
        if (!TextUtils.isEmpty(gatewayPath) && !TextUtils.isEmpty(fragment)) {
            gatewayPath = RealmHelpers.join(gatewayPath, "#", fragment);
        }
        // The leading slash is dropped before the path is handed over; when applyPath returns
        // false the gateway's encoded query is set instead.
        if (!RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(gatewayPath) && gatewayPath.startsWith("/") ? gatewayPath.substring(1) : gatewayPath, parsed)) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        // Each segment is appended separately, so personalList/action/delete adds three path
        // segments, each encoded by appendPath.
        for (String segment : path.split("/")) {
            uriBuilder.appendPath(segment);
        }
        return uriBuilder.toString();
    }
}
