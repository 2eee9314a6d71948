/*
 * Completes a password-and-pin sign-in from a list-result holder and returns a Single of the
 * captured SignInRequestResult, or of a retry. A successful response is checked for login status
 * and user data, tokens are stored or cleared, and the session is finished through
 * loginWithDomain. On any failure, the code first looks up an alternate gateway for the pin value
 * and, if one exists, retries through fetchCertificate. Only when there is no alternate gateway is
 * the error written into the result.
 */
package app.catalog.sync;

import android.text.TextUtils;
import android.util.Pair;

import app.access.control.ApiConstants;
import app.access.control.TokenManager;
import app.api.model.LoginResponse;
import app.api.model.LoginStatusCode;
import app.api.request.ResponseHolders;
import app.auth.session.LoginRequest;
import app.catalog.ErrorHolder;
import app.catalog.LoginResult;
import app.result.request.SignInRequestResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class PinLoginMapper implements Function {
    public final AuthRepository repo;
    public final String pin;
    public final boolean forceRefresh;
    public final String username;
    public final String password;
    public final SignInRequestResult result;

    @Override
    public final Object apply(Object obj) {
        AuthRepository authRepository = this.repo;
        String str = this.pin;
        boolean z = this.forceRefresh;
        String str2 = this.username;
        String str3 = this.password;
        SignInRequestResult signInRequestResult = this.result;
        ResponseHolders.ListResultHolder listResultHolder = (ResponseHolders.ListResultHolder) obj;
        Objects.requireNonNull(authRepository);
        if (listResultHolder.success) {
            ErrorHolder errorHolder = null;
            // A missing response or status maps to the generic sign-in message with no status
            // code.
            LoginResponse loginResponse = listResultHolder.items != null ? listResultHolder.items : null;
            if (loginResponse == null || loginResponse.getLoginStatus() == null) {
                errorHolder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, (LoginStatusCode) null);
            } else if ((LoginStatusCode.UserAllreadyLoggedIn.equals(loginResponse.getLoginStatus()) || LoginStatusCode.OK.equals(loginResponse.getLoginStatus())) && loginResponse.getUserData() != null) {
                Pair<String, String> tokenPair = null;
                Map tokens = loginResponse.tokens;
                if (tokens != null) {
                    tokenPair = new Pair<>((String) tokens.get("access_token"), (String) tokens.get("refresh_token"));
                }
                // Tokens are saved only when both access_token and refresh_token are non-empty; a
                // missing map or an empty value clears the stored tokens instead.
                if (tokenPair != null && !TextUtils.isEmpty((CharSequence) tokenPair.first) && !TextUtils.isEmpty((CharSequence) tokenPair.second)) {
                    TokenManager.getInstance().saveTokensFromPair(tokenPair.first, tokenPair.second);
                } else {
                    TokenManager.getInstance().clearTokens();
                }
                // A null holder from loginWithDomain means the domain login succeeded; any
                // non-null holder is handled as a failure below.
                errorHolder = authRepository.loginWithDomain(LoginRequest.LoginMethod.pwPin, loginResponse.getSiteGuid(), loginResponse.getDomainId());
            } else {
                errorHolder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, loginResponse.getLoginStatus());
            }
            if (errorHolder != null) {
                // The alternate gateway is looked up from the pin value; a non-empty one retries
                // the sign-in with the forceRefresh flag, username and password.
                String alternateGateway = SettingsUtils.getAlternateGateway(LoginRequest.LoginMethod.pwPin, str);
                if (!TextUtils.isEmpty(alternateGateway)) {
                    return authRepository.fetchCertificate(z, alternateGateway, str2, str3);
                }
                authRepository.applyError(signInRequestResult, listResultHolder.error, errorHolder);
                return new SingleJust<>(signInRequestResult);
            }
            // On success the first-login flag is set and the pin value is saved as the session
            // gateway; the captured result is returned without further changes here.
            AppSettings.setFtuFirstLoginSuccessful();
            SettingsUtils.saveSessionGateway(LoginRequest.LoginMethod.pwPin, str);
            Objects.requireNonNull(signInRequestResult);
            return new SingleJust<>(signInRequestResult);
        }
        // A failed response goes through the same alternate-gateway retry before an HTTP error
        // message is recorded with the holder's throwable.
        String alternateGateway2 = SettingsUtils.getAlternateGateway(LoginRequest.LoginMethod.pwPin, str);
        if (!TextUtils.isEmpty(alternateGateway2)) {
            return authRepository.fetchCertificate(z, alternateGateway2, str2, str3);
        }
        Throwable th = listResultHolder.error;
        authRepository.applyError(signInRequestResult, th, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, "request_http_error", th));
        return new SingleJust<>(signInRequestResult);
    }

    public PinLoginMapper(AuthRepository authRepository, String str, boolean z, String str2, String str3, SignInRequestResult signInRequestResult) {
        this.repo = authRepository;
        this.pin = str;
        this.forceRefresh = z;
        this.username = str2;
        this.password = str3;
        this.result = signInRequestResult;
    }
}
