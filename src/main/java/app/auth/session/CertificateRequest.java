package app.auth.session;

import java.util.Map;

import app.parser.ResponseParser;
import app.request.ApiRequest;

public class CertificateRequest extends ApiRequest<String> {

    public CertificateRequest(String url, Map<String, String> headers,
            e.b.b.l_2.b_2<String> listener,
            e.b.b.l_2.a errorListener, String reqTag) {
        // The caller's headers are passed through, no body parameters are set, and the response is
        // kept as a string.
        super("Certificate", 0, url, headers, null, null, reqTag,
                new ResponseParser(), listener, errorListener);
    }
}
