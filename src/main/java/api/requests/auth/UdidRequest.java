/*
 * Sends a device brand update to the "authentication/v1/udid" service on a base URL chosen by the
 * caller. createUdidRequest builds the URL, wraps the DeviceBrand in a DeviceBrandUpdate and signs
 * it under the service name. It then passes the JSON body and signature to the constructor, which
 * keeps the LoginResponse parser from AuthRequest.
 */
package api.requests.auth;

import android.net.Uri;
import android.text.TextUtils;

import api.model.ResponseCallback;
import e.h.d.k.d.e.response.DeviceBrandUpdate;
import e.h.d.k.d.e.response.LoginResponse;
import app.session.model.devicebrand.DeviceBrand;
import app.network.Signer;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;

import java.util.Map;

public class UdidRequest extends AuthRequest {

    private static final String SERVICE = "authentication/v1/udid";

    public UdidRequest(String path, Map<String, String> headers, String contentType, byte[] body, String ks,
                       ResponseCallback<LoginResponse> responseCallback, Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks, responseCallback, errorListener);
    }

    /**
     * Unlike the gateway-based builders, baseUrl comes from the caller; a URL with path "/auth"
     * and no fragment gives applyPath the input "auth", followed by the segments authentication,
     * v1 and udid.
     */
    public static UdidRequest createUdidRequest(String baseUrl, DeviceBrand requestParams,
                                                ResponseCallback<LoginResponse> responseCallback,
                                                Response.ErrorListener errorListener) {


        String serviceTypePath = SERVICE;
        String[] paths = serviceTypePath.split("/");
        Uri.Builder uriBuilder = new Uri.Builder();

        Uri parsed = Uri.parse(baseUrl);
        uriBuilder = uriBuilder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.join(path, "#", fragment);
            }
        }

        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }

        for (String p : paths) {
            uriBuilder.appendPath(p);
        }

        DeviceBrandUpdate requestData = new DeviceBrandUpdate();
        requestData.setDeviceBrandId(requestParams);

        // Signed over the request object itself, before it is serialized into the body.
        String signature = Signer.sign(SERVICE, requestData);

        return new UdidRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
