/*
 * Builds a signed request that fetches the first-time-user screen configuration as a string and
 * hands the outcome to the caller's listeners.
 */
package app.auth.session;

import app.catalog.ScreenConfig;
import app.tv.client.api.parser.StringParser;
import app.network.ApiRequest;
import app.network.Signer;
import com.android.volley.Response;

public class FtuConfigRequest extends ApiRequest<String> {

    public FtuConfigRequest(
            String url,
            Response.Listener<String> responseListener,
            Response.ErrorListener errorListener,
            String signature) {
        // Method 0 is the Volley GET value; the response is parsed as plain text by StringParser.
        super("FTUConfigRequest", 0, url,
                null,
                null,
                null,
                signature,
                new StringParser(),
                responseListener,
                errorListener);
    }

    public static FtuConfigRequest create(
            String url,
            Response.Listener<ScreenConfig> responseListener,
            Response.ErrorListener errorListener) {

        // The signature is computed from the same tag that the constructor passes up, together
        // with the url.
        String signature = Signer.sign("FTUConfigRequest", url);

        // The caller's ScreenConfig listener is reached through FirstTimeUserListener, which is
        // given the url and both caller listeners, and errors pass through ErrorRelay.
        return new FtuConfigRequest(
                url,
                new FirstTimeUserListener(url, responseListener, errorListener),
                new ErrorRelay(errorListener),
                signature);
    }

}
