/*
 * Builds a string request that fetches the third-party app configuration from a URL. create wraps
 * the typed AppConfigList listener in a StringResponseListener that receives the raw string body.
 * It wraps the error listener in ErrorForwardingListener and tags the request with
 * Signer.buildRequestTag of the request name and URL.
 */
package app.auth.session;

import app.catalog.AppConfigList;
import app.tv.client.api.parser.StringParser;
import app.network.ApiRequest;
import app.network.Signer;

public class ThirdPartyAppsRequest extends ApiRequest<String> {

    public ThirdPartyAppsRequest(String url,
            com.android.volley.Response.Listener<String> listener,
            com.android.volley.Response.ErrorListener errorListener, String reqTag) {
        super("ThirdPartyAppsRequest", 0, url, null, null, null, reqTag,
                new StringParser(),
                listener,
                errorListener);
    }

    public static ThirdPartyAppsRequest create(String url,
            com.android.volley.Response.Listener<AppConfigList> listener,
            com.android.volley.Response.ErrorListener errorListener) {

        String reqTag = "ThirdPartyAppsRequest";
        return new ThirdPartyAppsRequest(url, new StringResponseListener(listener, errorListener),
                new ErrorForwardingListener(errorListener), Signer.buildRequestTag(reqTag, url));
    }
}
