/*
 * Second step of a sign-in chain: it takes the result of the certificate key lookup and either
 * turns it into the certificate request or ends early with the caller's result object carrying an
 * error. When a key is present, the username and password can be encrypted with that key and
 * Base64-encoded before they go to fetchCertificate. The domain is passed through unchanged. Every
 * branch returns a Single, so the mapper fits a flatMap stage, and the error branches emit the
 * same callback object after applyError has filled it.
 */
package app.catalog.sync;

import android.text.TextUtils;
import android.util.Base64;

import app.access.control.ApiConstants;
import app.config.AppConfig;
import app.result.request.SignInRequestResult;
import app.settings.SessionUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AccountLoginMapper implements Function {
    public final AuthRepository repository;
    public final SignInRequestResult callback;
    public final String username;
    public final String password;
    public final String domain;

    public AccountLoginMapper(AuthRepository repository, SignInRequestResult callback, String username, String password, String domain) {
        this.repository = repository;
        this.callback = callback;
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    @Override
    public final Object apply(Object any) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            GeneralSecurityException {
        AuthRepository repository = this.repository;
        SignInRequestResult callback = this.callback;
        String username = this.username;
        String password = this.password;
        String domain = this.domain;
        AuthRepository.CertificateKeyResult keyResult = (AuthRepository.CertificateKeyResult) any;
        Single single;
        if (keyResult.success) {
            // A successful lookup that still has no key counts as an error, reported as a missing
            // public key for the sign-in request.
            if (keyResult.key == null) {
                repository.applyError(callback, null, ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.UserDataKey.RIMPUBLICKEY));
                single = new SingleJust<>(callback);
            } else {
                // The property lists which credentials are sent encrypted with the public key
                String property = AppConfig.getProperties().getProperty("k.s.d.ev", null);
                if (!TextUtils.isEmpty(property)) {
                    // The property value is split on '+', so for example "username+password"
                    // selects both credentials. An empty or absent property leaves both sent as
                    // given.
                    List list = Arrays.asList(property.split("\\+"));
                    if (list.contains("username")) {
                        // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
                        username = Base64.encodeToString(SessionUtils.encrypt(keyResult.key, username), 2);
                    }
                    if (list.contains("password")) {
                        password = Base64.encodeToString(SessionUtils.encrypt(keyResult.key, password), 2);
                    }
                }
                // The credentials here are either the original values or their encrypted forms,
                // depending on the property checked above.
                single = repository.fetchCertificate(true, domain, username, password);
            }
        } else {
            // The lookup's own throwable and error info are copied onto the callback, which is
            // then emitted as the result.
            repository.applyError(callback, keyResult.throwable, keyResult.errorInfo);
            single = new SingleJust<>(callback);
        }
        return single;
    }
}
