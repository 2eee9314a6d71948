/*
 * Builds a call to the session gateway that switches the signed-in session to another household
 * user, and parses the reply into a UserSwitchListContainer. The static factory is the usual entry
 * point: it turns the configured gateway URL into a base URI, appends the service path, puts the
 * init object and target user id into a JSON body, and signs the call.
 */
package api.requests.session;

import android.net.Uri;
import android.text.TextUtils;

import api.model.BaseRequest;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;
import com.google.gson.annotations.SerializedName;
import e.h.d.k.d.e.cts.UserSwitchListContainer;

import java.util.Map;

/**
 * Switches the session to another user of the household; the reply carries the new login
 * session.
 */
public class SwitchUserRequest extends ResultRequest<UserSwitchListContainer> {

    private static final String SERVICE = "session/action/switchUser";

    public SwitchUserRequest(String path, Map<String, String> headers, String contentType,
                             byte[] body, String ks, ResponseCallback<UserSwitchListContainer> responseCallback,
                             Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks,
                new GsonClassParser<UserSwitchListContainer>(UserSwitchListContainer.class),
                responseCallback, errorListener);
    }

    public static SwitchUserRequest create(InitObject ks, String userIdToSwitch,
                                           ResponseCallback responseCallback,
                                           Response.ErrorListener errorListener) {
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        Uri parsed = Uri.parse(gatewayUrl);
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        // The fragment is joined into the path only when both the path and the fragment are
        // non-empty; otherwise the fragment is dropped.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.join(path, "#", fragment);
        }
        // A leading slash is stripped before the path is applied, so "/gw" is passed on as "gw".
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path, parsed);
        // The gateway's own query is copied only when applyPath reports that it did not append the
        // path.
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        // The service name splits into three segments, "session", "action" and "switchUser", each
        // appended after the gateway path.
        for (String p : SERVICE.split("/")) {
            uriBuilder.appendPath(p);
        }

        SwitchUserBody requestData = new SwitchUserBody();
        requestData.applyInitObject(ks);
        requestData.userIdToSwitch = userIdToSwitch;

        // The signature covers only the service name and the target user id, not the JSON body.
        String signature = Signer.sign(SERVICE, userIdToSwitch);
        return new SwitchUserRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }

    static class SwitchUserBody extends BaseRequest {
        @SerializedName("userIdToSwitch")
        String userIdToSwitch;
    }
}
