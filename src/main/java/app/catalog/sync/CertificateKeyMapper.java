/*
 * Turns a certificate download response into a CertificateKeyResult for the sign-in chain. Before
 * parsing, it saves the certificate text and the url it came from in the data store.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.api.request.ResponseHolders;
import app.settings.SessionUtils;

import java.util.HashMap;
import io.reactivex.functions.Function;

/**
 * Stores the received certificate with its url and parses it into a public key.
 *
 * <p>On failure the result carries no key and is given the certificate error.
 */
public final class CertificateKeyMapper implements Function<ResponseHolders.StringResultHolder, AuthRepository.CertificateKeyResult> {
    /**
     * Supplies applyError and createCertificateError for the failure branches.
     */
    public final AuthRepository owner;
    public final String certificateUrl;

    public CertificateKeyMapper(AuthRepository owner, String certificateUrl) {
        this.owner = owner;
        this.certificateUrl = certificateUrl;
    }

    @Override
    public final AuthRepository.CertificateKeyResult apply(ResponseHolders.StringResultHolder response) {
        AuthRepository.CertificateKeyResult r;
        // The success flag and a non-empty value are both required; a successful response with an
        // empty value takes the failure branch with whatever response.error holds.
        if (response.success && !TextUtils.isEmpty(response.value)) {
            try {
                String cert = response.value;
                HashMap<String, String> params = new HashMap<>();
                params.put("key_authentication_certificate", cert);
                params.put("key_authentication_current_certificate_url", this.certificateUrl);
                // The certificate is stored before it is parsed, so text that fails to parse has
                // already been saved.
                ApiClient.getDataStore().putAllNonEmpty(params);
                r = new AuthRepository.CertificateKeyResult(SessionUtils.parsePublicKey(response.value));
            } catch (Exception e) {
                r = new AuthRepository.CertificateKeyResult(null);
                // The message is built from the caught exception, while response.error is what
                // goes in as the raw error.
                owner.applyError(r, response.error, owner.createCertificateError(e));
            }
        } else {
            r = new AuthRepository.CertificateKeyResult(null);
            owner.applyError(r, response.error, owner.createCertificateError(response.error));
        }
        return r;
    }
}
