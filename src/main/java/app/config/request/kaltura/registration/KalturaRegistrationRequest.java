package app.config.request.kaltura.registration;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import api.model.registration.RegistrationInfo;
import app.config.AppConfig;
import app.network.ApiRequest;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;

/**
 * Fetches the device configuration from the device-management server (DMS): a GET of the hop URL
 * with the DMS credentials and the device's identity as query parameters. The reply is parsed into
 * a RegistrationInfo (status, udid, token, version, params).
 */
public class KalturaRegistrationRequest extends ApiRequest<RegistrationInfo> {

    public KalturaRegistrationRequest(String url, String cacheKey, Response.Listener<RegistrationInfo> listener,
                                      Response.ErrorListener errorListener) {
        super("KalturaRegistrationRequest", Request.Method.GET, url, null, null, null, cacheKey,
                new GsonClassParser<>(RegistrationInfo.class), listener, errorListener);
    }

    /**
     * An empty hopUrl falls back to the configured NextDMSHop. Null tag and partner id are left
     * out of the query.
     */
    public static KalturaRegistrationRequest create(String hopUrl, String user, String password, String deviceType,
                                                    String udid, String userDataTag, String partnerId,
                                                    Response.Listener<RegistrationInfo> listener,
                                                    Response.ErrorListener errorListener) {
        String hop = TextUtils.isEmpty(hopUrl) ? AppConfig.getProperties().getProperty("NextDMSHop") : hopUrl;
        Uri.Builder builder = Uri.parse(hop).buildUpon()
                .appendQueryParameter("username", user)
                .appendQueryParameter("password", password)
                .appendQueryParameter("devicetype", deviceType)
                .appendQueryParameter("udid", udid);
        if (userDataTag != null) {
            builder.appendQueryParameter("tag", userDataTag);
        }
        if (partnerId != null) {
            builder.appendQueryParameter("partnerid", partnerId);
        }
        String url = builder.build().toString();
        KalturaRegistrationRequest request = new KalturaRegistrationRequest(url,
                Signer.sign("KalturaRegistrationRequest", hop, udid, userDataTag, partnerId), listener, errorListener);
        // A configuration must come from the server, never from the response cache.
        request.setShouldCache(false);
        return request;
    }
}
