/*
 * Sends a request named GetNPVRLicensedLink, with the headers, body, signature and StreamResponse
 * parser supplied by the caller.
 */
package app.api.request.http;

import api.model.purchase.StreamResponse;
import app.analytics.parser.ResponseParser;
import com.android.volley.Response;
import app.network.ApiRequest;

import java.util.Map;

/**
 * Asks for the licensed link of a network recording.
 */
public class LicenseHttpRequest extends ApiRequest<StreamResponse> {

    /**
     * m takes the place where the gateway requests pass their URL. Nothing is built or signed
     * here.
     */
    public LicenseHttpRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, ResponseParser<StreamResponse> responseParser, Response.Listener<StreamResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetNPVRLicensedLink", 1, m, http_headers, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }
}
