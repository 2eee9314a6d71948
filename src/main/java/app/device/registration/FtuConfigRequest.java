package app.device.registration;

import app.network.ResponseHandler;
import app.tv.core.api.parser.StringParser;
import app.network.ApiRequest;
import app.network.Signer;

/**
 * Fetches the raw body as a string. createFtuRequest wraps both listeners before building it.
 */
public class FtuConfigRequest extends ApiRequest<String> {
    public FtuConfigRequest(String url, ResponseHandler.ResponseListener<String> responseListener, ResponseHandler.FailureListener errorListener, String signature) {
        super(null, 0, url, null, null, null, signature, new StringParser(), responseListener, errorListener);
    }

    public static FtuConfigRequest createFtuRequest(String url, ResponseHandler.ResponseListener<String> responseListener, ResponseHandler.FailureListener errorListener) {
        // The signature is built from the request name together with the URL.
        return new FtuConfigRequest(url, new StringResponseHandler(responseListener, errorListener), new ErrorListenerWrapper(errorListener), Signer.sign("FTUConfigRequest", url));
    }
}
