/*
 * Bundles several request objects into one signed call to the "multirequest" service on the
 * configured session gateway. createMultiRequest builds the URL from the gateway property and puts
 * each request's JSON tree under a numbered key, next to the API version and session value. It
 * then signs that object and passes URL, body and signature to the constructor, which attaches a
 * parser built from the caller's type list.
 */
package api.requests;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.config.AppConfig;
import app.phoenix.model.PhoenixRequest;
import api.model.InitObject;
import api.model.ObjectRequest;
import api.model.ResponseCallback;
import app.network.Signer;
import app.client.sdk.phoenix.parser.TypeListParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class MultiRequest extends ObjectRequest {

    /**
     * Service name used both as the only appended URL path segment and as the signing key.
     */
    private static final String SERVICE = "multirequest";

    /**
     * The ks argument here receives the signature computed in createMultiRequest, not the session
     * object; the type list is handed to a TypeListParser for reading the response.
     */
    public MultiRequest(String path, Map<String, String> headers, String contentType, byte[] body, String ks,
                        List<Type> typeList, ResponseCallback responseCallback, Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks,
                new TypeListParser(typeList), responseCallback, errorListener);
    }

    public static MultiRequest createMultiRequest(InitObject ks, List<PhoenixRequest> phoenixRequestList, List<Type> typeList,
                                                  ResponseCallback responseCallback, Response.ErrorListener errorListener) {

        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");

        String serviceTypePath = SERVICE;
        String[] paths = serviceTypePath.split("/");
        Uri.Builder uriBuilder = new Uri.Builder();

        Uri parsed = Uri.parse(gatewayUrl);
        uriBuilder = uriBuilder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.join(path, "#", fragment);
            }
        }

        // A leading "/" is stripped from the gateway path before it goes to
        // RealmHelpers.applyPath, so "/api/" is handed over as "api/"; when applyPath returns
        // false, the gateway's encoded query is copied onto the builder instead.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }

        // Service segments are appended after whatever applyPath added, so the gateway path comes
        // first in the final URL.
        for (String p : paths) {
            uriBuilder.appendPath(p);
        }

        JsonObject object = new JsonObject();
        object.addProperty("apiVersion", ks.getApiVersion());
        object.addProperty("ks", ks.getKs());

        // Keys start at 1 and rise by one per request in list order, so three requests sit under
        // keys built from 1, 2 and 3; an empty list leaves only apiVersion and ks in the body, and
        // a null list throws on iteration.
        int requestIdx = 1;
        for (PhoenixRequest phoenixRequest : phoenixRequestList) {
            String requestKey = RealmHelpers.newBuilder("").append(requestIdx++).toString();
            // timing calls whose results are not used
            System.currentTimeMillis();
            JsonElement jsonElement;
            try {
                jsonElement = JsonUtils.GSON.toJsonTree(phoenixRequest);
            } finally {
                System.currentTimeMillis();
            }
            object.add(requestKey, jsonElement);
        }

        // Signing runs after the loop so the signature covers every sub-request already added to
        // the object.
        String signature = Signer.sign(SERVICE, object);

        // The body is the JSON text of the same object that was signed.
        return new MultiRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(), object.toString().getBytes(),
                signature, typeList, responseCallback, errorListener);
    }
}
