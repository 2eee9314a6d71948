/*
 * Starts a certificate request when a Single is subscribed. It builds a cache key from the literal
 * "Certificate" and the certificate name. A shared string result holder is wired into a success
 * listener that holds the emitter and into a failure listener that only fills the holder. The
 * request then goes to the service's cached execution.
 */
package app.api.request;

import app.network.Signer;
import app.auth.session.CertificateRequest;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;
import java.util.Objects;

public final class CertificateAction implements SingleOnSubscribe {

    public final ResponseHolders service;
    public final String certificateName;
    public final Map parameters;

    public CertificateAction(ResponseHolders service, String certificateName, Map parameters) {
        this.service = service;
        this.certificateName = certificateName;
        this.parameters = parameters;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(service);
        ResponseHolders.StringResultHolder result = new ResponseHolders.StringResultHolder();
        StringResponseListener listener = new StringResponseListener(result, emitter);
        // The failure listener gets no emitter, so an error only marks the holder failed and emits
        // nothing here.
        FailureResultListener errorListener = new FailureResultListener(result);
        String key = Signer.buildKey("Certificate", certificateName);
        Signer request = new CertificateRequest(certificateName, parameters, listener, errorListener, key);
        service.executeWithCache(request, request.cacheTtl, true);
    }
}
