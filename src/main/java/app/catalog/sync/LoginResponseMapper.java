/*
 * Interprets the response of a UDID-based login profile update. It returns the given
 * SignInRequestResult itself, not a Single, so it fits a map step. The response counts as
 * successful only when both success and done are set; the site guid is then saved as the
 * Active_SiteGuid setting. Otherwise an ErrorHolder for the UDID login request type is resolved
 * and recorded on the result, and the active site setting is not written.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.api.request.FavoritesService;
import app.catalog.ErrorHolder;
import app.migration.RealmDataStore;
import app.result.request.SignInRequestResult;

import java.util.Objects;
import io.reactivex.functions.Function;

public final class LoginResponseMapper implements Function {
    public final AuthRepository repository;
    public final RealmDataStore sessionStore;
    public final String siteGuid;
    public final SignInRequestResult result;

    public LoginResponseMapper(AuthRepository repository, RealmDataStore sessionStore, String siteGuid, SignInRequestResult result) {
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.siteGuid = siteGuid;
        this.result = result;
    }

    @Override
    public final Object apply(Object value) {
        BaseSyncRepository repository = this.repository;
        RealmDataStore sessionStore = this.sessionStore;
        String siteGuid = this.siteGuid;
        SignInRequestResult result = this.result;
        FavoritesService.ProfileUpdateHolder holder = (FavoritesService.ProfileUpdateHolder) value;
        Objects.requireNonNull(repository);
        if (!holder.success || !holder.done) {
            ErrorHolder error;
            // If the server answered, its own code and message build the error; with no response,
            // the generic request_http_error code is used with the transport throwable as cause.
            if (holder.response != null) {
                ApiConstants.ApiRequestType type = ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID;
                String code = holder.response.getCode();
                Exception exception = new Exception(holder.response != null ? holder.response.getMessage() : "No error message");
                error = ApiConstants.resolveMessageForTypeWithError(type, code, exception);
            } else {
                ApiConstants.ApiRequestType type = ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID;
                String code = "request_http_error";
                Throwable cause = holder.error;
                error = ApiConstants.resolveMessageForTypeWithError(type, code, cause);
            }

            repository.applyError(result, holder.error, error);
        } else {
            sessionStore.saveSetting("Active_SiteGuid", siteGuid);
        }
        return result;
    }
}
