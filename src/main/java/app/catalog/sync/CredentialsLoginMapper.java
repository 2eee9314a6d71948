/*
 * Turns a credentials login response into the sign-in result that continues the chain. A failed
 * response gets an ErrorHolder for the credentials-login request type, which is recorded on the
 * result. A successful one goes to the repository's loginWithResponse. Only when that returns no
 * error are the first-login flag and the session gateway saved. Every path emits the same
 * SignInRequestResult through SingleJust, so callers must inspect it for an error; the Single
 * itself does not fail.
 */
package app.catalog.sync;

import app.settings.AppUtils2;
import com.android.volley.VolleyError;

import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.api.request.ResponseHolders;
import app.auth.session.LoginRequest;
import app.catalog.ErrorHolder;
import app.catalog.LoginResult;
import app.config.AppConfig;
import app.result.request.SignInRequestResult;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class CredentialsLoginMapper implements Function {
    public final AuthRepository repository;
    public final SignInRequestResult item;
    public final String siteGuid;

    public CredentialsLoginMapper(AuthRepository repository, SignInRequestResult item, String siteGuid) {
        this.repository = repository;
        this.item = item;
        this.siteGuid = siteGuid;
    }

    @Override
    public final Object apply(Object value) {
        AuthRepository repository = this.repository;
        SignInRequestResult item = this.item;
        String siteGuid = this.siteGuid;
        ResponseHolders.ContentResultHolder request = (ResponseHolders.ContentResultHolder) value;
        Objects.requireNonNull(repository);

        ErrorHolder error;
        if (!request.success) {
            // When the server sent a payload, the error code comes from toKaeCode and the
            // exception message from that payload.
            if (request.content != null) {
                ApiConstants.ApiRequestType type = ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS;
                String kaeCode = ApiConstants.toKaeCode(request.content);
                Exception exception = new Exception(request.content != null ? request.content.getMessage() : "No error message");
                error = ApiConstants.resolveMessageForTypeWithError(type, kaeCode, exception);
            } else {
                Throwable mapped = null;
                // Volley errors are translated by mapVolleyError first; any other throwable, or a
                // null mapping, is passed on as request.error.
                if (request.error instanceof VolleyError) {
                    Throwable throwable = request.error;
                    mapped = ContentUtils.mapVolleyError((VolleyError) throwable);
                }
                ApiConstants.ApiRequestType type = ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS;
                String code = "request_http_error";
                error = ApiConstants.resolveMessageForTypeWithError(type, code, mapped == null ? request.error : mapped);
            }
            repository.applyError(item, request.error, error);
        } else {
            // A successful response is treated as an APIGWpwPin login, which is also the method
            // the gateway is saved under.
            LoginRequest.LoginMethod method = LoginRequest.LoginMethod.APIGWpwPin;
            error = repository.loginWithResponse(method, request.pricing);
            if (error != null) {
                repository.applyError(item, request.error, error);
            } else {
                AppUtils2.setSiteGuid(siteGuid);
                String gateway = AppConfig.getProperties().getProperty("JsonGW");

                AppSettings.setFtuFirstLoginSuccessful();
                SettingsUtils.saveSessionGateway(method, gateway);

            }
        }
        // Runs on the failure paths too, so the site guid is stored whatever the outcome.
        AppUtils2.setSiteGuid(siteGuid);

        Objects.requireNonNull(item, "item is null");
        return new SingleJust<>(item);
    }
}
