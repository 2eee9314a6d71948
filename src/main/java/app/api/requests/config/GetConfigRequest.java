/*
 * Builds the GetDomainMembers gateway call. create appends the method as parameter m to the
 * SessionGateway URL, sends an InitObjRequest that holds only the session, and signs the method
 * name alone. The parsed list goes to the success listener.
 */
package app.api.requests.config;

import app.api.model.TagEntry;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lists the members (users and devices) of the session's household. The response body is a JSON
 * array of members, parsed into a list of TagEntry.
 */
public class GetConfigRequest extends ApiRequest<List<TagEntry>> {

    public GetConfigRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<List<TagEntry>> onFetchSuccess, Response.ErrorListener onFetchError) {
        // The parser gets its Type from an anonymous TypeToken subclass because a class literal
        // cannot carry the element type of List<TagEntry>. With List.class, Gson would fill the
        // list with its default map objects instead of TagEntry values.
        super("GetDomainMembers", 1, url, null, mimeType, body, postSign,
                new GsonClassParser<List<TagEntry>>(new TypeToken<List<TagEntry>>() { }.getType()), onFetchSuccess, onFetchError);
    }

    public static GetConfigRequest create(GatewayInitObj init, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetDomainMembers");
        InitObjRequest body = new InitObjRequest();
        body.setInitObj(init);
        String sign = Signer.sign("GetDomainMembers");
        return new GetConfigRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
