/*
 * Finishes a device-id sign-in from a content-result holder and returns a Single of a sign-in
 * result. On success it logs in from the response, stores the gateway and the active site guid,
 * and may switch to a previously stored user through a toggle request. On failure it turns the
 * holder's content or Volley error into an error message. Each exit path releases the token for
 * the captured udid before returning.
 */
package app.catalog.sync;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import api.model.Response;
import e.h.d.k.d.e.response.LoginData;
import app.api.request.ResponseHolders;
import app.kaltura.request.ServiceLocator;
import app.api.request.ToggleRequestSingle;
import app.auth.session.LoginRequest;
import app.catalog.ErrorHolder;
import app.config.AppConfig;
import app.migration.RealmDataStore;
import app.result.request.SignInRequestResult;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.FavoritesService;

public final class UdidLoginMapper implements Function {
    public final AuthRepository repo;
    public final SignInRequestResult result;
    public final String udid;
    public final boolean forceRefresh;
    public final boolean retryOnError;

    @Override
    public final Object apply(Object obj) {
        AuthRepository authRepository = this.repo;
        SignInRequestResult signInRequestResult = this.result;
        String str = this.udid;
        boolean z = this.forceRefresh;
        boolean z2 = this.retryOnError;
        ResponseHolders.ContentResultHolder contentResultHolder = (ResponseHolders.ContentResultHolder) obj;
        Objects.requireNonNull(authRepository);
        if (contentResultHolder.success) {
            // A non-null holder from loginWithResponse means the login failed; the error is
            // written into the captured result and that result is returned.
            ErrorHolder loginWithResponse = authRepository.loginWithResponse(LoginRequest.LoginMethod.APIGWUDID, contentResultHolder.pricing);
            if (loginWithResponse != null) {
                authRepository.applyError(signInRequestResult, contentResultHolder.error, loginWithResponse);
                AppConfigProvider.getInstance().releaseToken(str);
                return new SingleJust<>(signInRequestResult);
            }
            AppConfigProvider.getInstance().releaseToken(str);
            LoginData loginData = null;
            Response response = contentResultHolder.pricing;
            if (response != null) {
                loginData = (LoginData) response.getResult();
            }
            // The session gateway is saved from the JsonGW property, not from the response.
            SettingsUtils.saveSessionGateway(LoginRequest.LoginMethod.APIGWUDID, AppConfig.getProperties().getProperty("JsonGW"));
            // The site guid is the response user's id; a missing result or user gives null.
            String siteGuid = loginData == null || loginData.getUser() == null ? null : loginData.getUser().getId();
            RealmDataStore dataStore = ApiClient.getInstance();
            // A non-empty guid is stored as the active site guid and an empty one removes it,
            // while the before-offline copy is always removed.
            boolean z3 = !TextUtils.isEmpty(siteGuid);
            String str2 = "Active_SiteGuid";
            if (z3) {
                dataStore.saveSetting(str2, siteGuid);
            } else {
                dataStore.deleteSettings(str2);
            }
            dataStore.deleteSettings("Active_SiteGuid_before_offline");
            // A fresh result is returned on success, so the captured result is only used on
            // failure paths.
            SignInRequestResult signInRequestResult2 = new SignInRequestResult();
            String userId = AppUtils2.getUserId();
            // The switch is skipped when forceRefresh is false, no user is stored, or the ids
            // match; for example, stored user "a" with signed-in guid "b" and forceRefresh true
            // goes on to the switch.
            if (!z || TextUtils.isEmpty(userId) || userId.equals(siteGuid)) {
                return new SingleJust<>(signInRequestResult2);
            }
            // The stored user differs from the signed-in one: switch to it before completing
            FavoritesService userProfileApi = (FavoritesService) ServiceLocator.getSessionProvider();
            Objects.requireNonNull(userProfileApi);
            // The toggle request gets the stored user id, the retryOnError flag and false; its
            // output is mapped by LoginResponseMapper with the data store and the fresh result.
            ToggleRequestSingle toggleRequestSingle = new ToggleRequestSingle(userProfileApi, userId, z2, false);
            return new SingleCreate<>(toggleRequestSingle).map(new LoginResponseMapper(authRepository, dataStore, userId, signInRequestResult2));
        }
        ErrorHolder errorHolder;
        // Content returned by the server takes priority: its code is converted with toKaeCode and
        // its message is wrapped in a new Exception.
        if (contentResultHolder.content != null) {
            errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, ApiConstants.toKaeCode(contentResultHolder.content), new Exception(contentResultHolder.content != null ? contentResultHolder.content.getMessage() : "No error message"));
        } else {
            Throwable parsedError = null;
            Throwable error = contentResultHolder.error;
            if (error instanceof VolleyError) {
                // For a VolleyError the parsed error is preferred; if parsing gives null, or the
                // error is of another type, the raw throwable is used.
                parsedError = ContentUtils.parseVolleyError((VolleyError) error);
            }
            errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, "request_http_error", parsedError == null ? contentResultHolder.error : parsedError);
        }
        // The raw throwable is always stored on the result, while the parsed form only shapes the
        // error message.
        authRepository.applyError(signInRequestResult, contentResultHolder.error, errorHolder);
        AppConfigProvider.getInstance().releaseToken(str);
        return new SingleJust<>(signInRequestResult);
    }

    public UdidLoginMapper(AuthRepository authRepository, SignInRequestResult signInRequestResult, String str, boolean z, boolean z2) {
        this.repo = authRepository;
        this.result = signInRequestResult;
        this.udid = str;
        this.forceRefresh = z;
        this.retryOnError = z2;
    }
}
