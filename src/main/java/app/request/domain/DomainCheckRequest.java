/*
 * Builds the request that asks the session gateway for the device's households. create takes the
 * gateway base URL from the SessionGateway app property, adds the method name as the m query
 * value, serializes the given GatewayInitObj inside an InitObjRequest as a JSON body and signs the
 * method name. The constructor hands all of this to ApiRequest with a Gson parser for
 * DeviceDomainList.
 */
package app.request.domain;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import app.session.model.domain.DeviceDomainList;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

/**
 * Lists the households (domains) this device is registered in. The response body is parsed into
 * a DeviceDomainList.
 */
public class DomainCheckRequest extends ApiRequest<DeviceDomainList> {

    public DomainCheckRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<DeviceDomainList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetDeviceDomains", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(DeviceDomainList.class), onFetchSuccess, onFetchError);
    }

    public static DomainCheckRequest create(GatewayInitObj init, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetDeviceDomains");
        InitObjRequest body = new InitObjRequest();
        body.setInitObj(init);
        String sign = Signer.sign("GetDeviceDomains");
        // The body is the JSON of the InitObjRequest wrapper, not of init on its own.
        return new DomainCheckRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
