/*
 * Sends a request named AddDeviceToDomain, with caller-supplied headers, body, signature and
 * parser, and delivers the AddDeviceResponse to the success listener.
 */
package app.api.request.session;

import api.model.device.AddDeviceResponse;
import app.analytics.parser.ResponseParser;
import app.network.ApiRequest;
import com.android.volley.Response;

import java.util.Map;

/**
 * Adds this device to the household. The response body is parsed into an AddDeviceResponse.
 */
public class AddDeviceToDomainRequest extends ApiRequest<AddDeviceResponse> {

    /**
     * m goes where the gateway requests pass their URL. Unlike them, the parser is passed in
     * rather than fixed here.
     */
    public AddDeviceToDomainRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, ResponseParser<AddDeviceResponse> responseParser, Response.Listener<AddDeviceResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("AddDeviceToDomain", 1, m, http_headers, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }
}
