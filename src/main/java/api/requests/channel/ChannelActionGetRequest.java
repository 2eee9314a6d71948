/*
 * Fetches one channel by id from "channel/action/get" on the configured gateway. The builder
 * assembles the URL and fills an IdRequest with session data, channel id and language. It signs
 * with the service name and id, then passes body and signature to the constructor, which reads
 * replies into ChannelListContainer.
 */
package api.requests.channel;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import api.model.IdRequest;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import channel.ChannelListContainer;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;

import java.util.Map;

public class ChannelActionGetRequest extends ResultRequest<ChannelListContainer> {

    public ChannelActionGetRequest(String path, Map<String, String> headers, String contentType,
                                   byte[] body, String ks, ResponseCallback<ChannelListContainer> responseCallback,
                                   Response.ErrorListener errorListener) {
        // The service name is written here and again in the builder; the two copies must match.
        super("channel/action/get", 1, path, null, contentType, body, ks,
                new GsonClassParser<ChannelListContainer>(ChannelListContainer.class),
                responseCallback, errorListener);
    }

    public static ChannelActionGetRequest createChannelGetRequest(InitObject ks, int channelId,
                                                               ResponseCallback<ChannelListContainer> responseCallback,
                                                               Response.ErrorListener errorListener,
                                                                  String responseProfile) {

        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");

        // Split into channel, action and get, which are appended after the gateway path.
        String serviceTypePath = "channel/action/get";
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

        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }

        for (String p : paths) {
            uriBuilder.appendPath(p);
        }

        IdRequest requestData = new IdRequest();
        requestData.applyInitObject(ks);
        requestData.setId(channelId);
        // The responseProfile argument fills the language field.
        requestData.setLanguage(responseProfile);

        // Only the service name and channel id enter the signature; the language and session
        // fields in the body do not.
        String signature = Signer.sign("channel/action/get", channelId);

        // The constructor's ks parameter receives this signature.
        return new ChannelActionGetRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
