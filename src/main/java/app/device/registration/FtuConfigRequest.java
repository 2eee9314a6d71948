/*
 * Request whose response body is returned as a String through StringParser. createFtuRequest wraps
 * the caller's listeners in StringResponseHandler and ErrorListenerWrapper, and signs with the
 * FTUConfigRequest name together with the URL, whereas ConfigRequest signs with its name alone.
 */
package app.device.registration;

import com.android.volley.Response;
import app.tv.client.api.parser.StringParser;
import app.network.ApiRequest;
import app.network.Signer;

public class FtuConfigRequest extends ApiRequest<String> {
    public FtuConfigRequest(String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String signature) {
        super(null, 0, url, null, null, null, signature, new StringParser(), responseListener, errorListener);
    }

    public static FtuConfigRequest createFtuRequest(String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        return new FtuConfigRequest(url, new StringResponseHandler(responseListener, errorListener), new ErrorListenerWrapper(errorListener), Signer.sign("FTUConfigRequest", url));
    }
}
