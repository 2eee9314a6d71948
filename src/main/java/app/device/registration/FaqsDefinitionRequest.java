/*
 * Sends a GET (Volley method 0) with no headers, content type or body, and a StringParser hands
 * the raw response text to the listener unparsed; create is the shortcut that derives the request
 * tag for the caller.
 */
package app.device.registration;

import app.network.ApiRequest;
import app.network.Signer;
import app.tv.client.api.parser.StringParser;
import com.android.volley.Response;

/**
 * Fetches the FAQs definition JSON from the configured URL as raw text.
 */
public class FaqsDefinitionRequest extends ApiRequest<String> {

    public FaqsDefinitionRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String reqTag) {
        // The tag sits in the slot SignedGsonRequest uses for its cache key.
        super("FaqsDefinitionRequest", 0, url, null, null, null, reqTag, new StringParser(), listener, errorListener);
    }

    public static FaqsDefinitionRequest create(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The tag comes from the fixed class name plus the URL.
        return new FaqsDefinitionRequest(url, listener, errorListener, Signer.buildRequestTag("FaqsDefinitionRequest", url));
    }
}
