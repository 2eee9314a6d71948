/*
 * Builds a signed, uncached Volley GET whose reply GsonClassParser reads into a StatusResponse.
 * create derives the address from the configured NextDMSHop on each call.
 */
package app.config.request.kaltura.registration;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;

import api.model.registration.StatusResponse;
import app.config.AppConfig;
import app.network.ApiRequest;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;

import java.util.List;

/**
 * Registers the device at the device-management server (DMS): a GET of the DMS "register" address
 * (the NextDMSHop address with its last path segment replaced by "register") with the DMS
 * credentials and the device's identity. The reply is a StatusResponse.
 */
public class RegistrationRequest extends ApiRequest<StatusResponse> {

    public RegistrationRequest(String url, String cacheKey, Response.Listener<StatusResponse> listener,
                               Response.ErrorListener errorListener) {
        super("RegistrationRequest", Request.Method.GET, url, null, null, null, cacheKey,
                new GsonClassParser<>(StatusResponse.class), listener, errorListener);
    }

    public static RegistrationRequest create(String user, String password, String deviceType, String udid,
                                             Response.Listener<StatusResponse> listener,
                                             Response.ErrorListener errorListener) {
        Uri hop = Uri.parse(AppConfig.getProperties().getProperty("NextDMSHop"));
        // Only the scheme and encoded authority are copied, so any query or fragment of the hop
        // address is dropped.
        Uri.Builder builder = new Uri.Builder().scheme(hop.getScheme()).encodedAuthority(hop.getEncodedAuthority());
        List<String> segments = hop.getPathSegments();
        for (int i = 0; i < segments.size() - 1; i++) {
            builder.appendPath(segments.get(i));
        }
        builder.appendPath("register")
                .appendQueryParameter("username", user)
                .appendQueryParameter("password", password)
                .appendQueryParameter("devicetype", deviceType)
                .appendQueryParameter("udid", udid);
        // The cache key is signed over the request name and udid alone.
        RegistrationRequest request = new RegistrationRequest(builder.build().toString(),
                Signer.sign("RegistrationRequest", udid), listener, errorListener);
        // Registration must always reach the server and never be answered from Volley's response
        // cache.
        request.setShouldCache(false);
        return request;
    }
}
