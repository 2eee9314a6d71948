/*
 * Request for the RemoteConfig at the given URL. Its signature is made from the fixed name
 * ConfigRequest, which getRequestName also returns, and parsing and delivery go to the supplied
 * Gson parser and listeners.
 */
package app.device.registration;

import com.android.volley.Response;
import analytics.config.RemoteConfig;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;

public class ConfigRequest extends ApiRequest<RemoteConfig> {
    public ConfigRequest(String url, GsonClassParser<RemoteConfig> gsonClassParser, Response.Listener<RemoteConfig> responseListener, Response.ErrorListener errorListener) {
        super(null, 0, url, null, null, null, Signer.sign("ConfigRequest"), gsonClassParser, responseListener, errorListener);
    }

    @Override
    public String getRequestName() {
        return "ConfigRequest";
    }
}
