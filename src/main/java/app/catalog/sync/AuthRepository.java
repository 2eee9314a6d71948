/*
 * Turns sign-in responses into stored session state or an ErrorHolder, and builds the reactive
 * sign-in chain. fetchCertificate picks a CredentialsTask or a SignInTask depending on whether the
 * API gateway feature is on, and passes the task's response to a mapper built with this
 * repository. loginWithResponse checks the returned user, login session and session header, stores
 * tokens and the user, then hands off to loginWithDomain, which saves the user and household ids
 * and clears per-user caches. Both methods return null on success; otherwise they return an
 * ErrorHolder whose request type depends on the login method.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.NtpClock;
import app.access.control.TokenManager;
import app.analytics.manager2.AnalyticsManager;
import app.api.request.CredentialsTask;
import app.api.request.ResponseHolders;
import app.api.request.SignInTask;
import app.auth.session.LoginRequest;
import app.catalog.ErrorHolder;
import app.catalog.CacheSection;
import app.session.DeviceSession;
import app.config.JsonUtils;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.result.request.SignInRequestResult;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import e.h.d.k.d.e.response.LoginData;
import e.h.d.k.d.e.response.LoginResponse;
import e.h.d.k.d.e.response.LoginSession;
import e.h.d.k.d.e.response.User;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import app.checkout.payment.tag.TagC;
import app.checkout.payment.tag.TagF;

/**
 * The applyError calls that the mappers make on this repository come from the inherited base
 * class.
 */
public class AuthRepository extends BaseSyncRepository {

    /**
     * This is the shared ResponseHolders from ServiceLocator, typed as TagC, and it is cast back
     * to ResponseHolders when a task is built.
     */
    public final TagC gateway;
    /**
     * Taken from ServiceLocator.getPreferenceStore() at construction.
     */
    public final TagF sessionCache;

    public AuthRepository() {
        // Creates the shared ResponseHolders the first time one is needed, so later repositories
        // reuse the same instance.
        if (ServiceLocator.responseHolders == null) {
            ServiceLocator.responseHolders = new ResponseHolders();
        }
        this.gateway = ServiceLocator.responseHolders;
        this.sessionCache = ServiceLocator.getPreferenceStore();
    }

    /**
     * Result of the certificate step; key is null when the download or the parse failed, and the
     * error is then set through applyError.
     */
    public static class CertificateKeyResult extends BaseResult {
        public PublicKey key;

        public CertificateKeyResult(PublicKey key) {
            this.key = key;
        }
    }

    // region Error Messages

    public final ErrorHolder loginResultFor(LoginRequest.LoginMethod method, Object data) {
        // Only the three gateway methods get their own request type; any other method, for example
        // udidPin or silentLogin, falls back to the gateway credentials type. data is the error
        // detail: a missing field key, a user state, a session error code id, or null for an
        // unknown error.
        if (method == LoginRequest.LoginMethod.APIGWUDID)
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, data);
        if (method == LoginRequest.LoginMethod.APIGWpwPin)
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS, data);
        if (method == LoginRequest.LoginMethod.APIGWUserPin)
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN, data);
        return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS, data);
    }

    public final ErrorHolder createCertificateError(Throwable error) {
        // With the gateway on, report a gateway login error; otherwise a
        // KALTURA_SIGN_IN_REQUEST error carrying the cause.
        boolean gatewayOn = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY);
        if (gatewayOn) {
            // In gateway mode the throwable is not passed on; only the message key reaches the
            // error.
            return loginResultFor(LoginRequest.LoginMethod.APIGWpwPin, "login_request_certificate_error");
        }
        return ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST,
                "login_request_certificate_error", error);
    }

    /**
     * @return null if no error, else an ErrorHolder describing the error.
     */
    public final ErrorHolder loginWithDomain(LoginRequest.LoginMethod method, String siteGuid, int domainId) {
        // Requires a non-empty siteGuid and a non-zero domainId, and checks siteGuid first. When
        // either check fails, the error names the missing field, and the request type is chosen
        // per method: udidPin gets the pin-login type, the three gateway methods get their gateway
        // types, and any other method gets the sign-in type.
        HashMap<String, String> params = new HashMap<>();
        // siteGuid
        if (!TextUtils.isEmpty(siteGuid)) {
            // Nothing is written until domainId has also been checked, because both ids are stored
            // together below; a zero domainId leaves the data store unchanged.
            params.put("Active_SiteGuid", siteGuid);

            if (domainId != 0) {
                params.put("DomainID", String.valueOf(domainId));
                if (params.size() > 0) {
                    ApiClient.getDataStore().putAllNonEmpty(params);
                }

                // Silent logins and gateway UDID logins keep the cached recordings, purchases and
                // other per-user sections; every other method clears them all.
                if (method != LoginRequest.LoginMethod.silentLogin
                        && method != LoginRequest.LoginMethod.APIGWUDID) {
                    // invalidate cached user data for the new user
                    CacheValidity.invalidateCache(CacheSection.RECORDINGS);
                    CacheValidity.invalidateCache(CacheSection.SERIES_RECORDINGS);
                    CacheValidity.invalidateCache(CacheSection.SUBSCRIPTIONS);
                    CacheValidity.invalidateCache(CacheSection.BUNDLES);
                    CacheValidity.invalidateCache(CacheSection.PURCHASES);
                    CacheValidity.invalidateCache(CacheSection.WISHLIST);
                    CacheValidity.invalidateCache(CacheSection.PROMOTIONS);
                    CacheValidity.invalidateCache(CacheSection.BG_SYNC_DATA);
                    AppUtils2.onUserChanged();
                }

                // update the analytics
                AnalyticsManager.updateSession();
            } else {
                // Reached when domainId is 0; the error data is the domainId key.
                if (method == LoginRequest.LoginMethod.udidPin)
                    return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN, ApiConstants.UserDataKey.domainId);
                if (method == LoginRequest.LoginMethod.APIGWUDID)
                    return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, ApiConstants.UserDataKey.domainId);
                if (method == LoginRequest.LoginMethod.APIGWpwPin)
                    return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS, ApiConstants.UserDataKey.domainId);
                if (method == LoginRequest.LoginMethod.APIGWUserPin)
                    return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN, ApiConstants.UserDataKey.domainId);
                return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.UserDataKey.domainId);
            }
        } else {
            // Reached when siteGuid is null or empty; the error data is the siteGuid key.
            if (method == LoginRequest.LoginMethod.udidPin)
                return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN, ApiConstants.UserDataKey.siteGuid);
            if (method == LoginRequest.LoginMethod.APIGWUDID)
                return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, ApiConstants.UserDataKey.siteGuid);
            if (method == LoginRequest.LoginMethod.APIGWpwPin)
                return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS, ApiConstants.UserDataKey.siteGuid);
            if (method == LoginRequest.LoginMethod.APIGWUserPin)
                return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN, ApiConstants.UserDataKey.siteGuid);
            return ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.UserDataKey.siteGuid);
        }

        // Null means both ids were stored.
        return null;
    }

    /**
     * @return null if no error, else an ErrorHolder describing the error.
     */
    public final ErrorHolder loginWithResponse(LoginRequest.LoginMethod method, LoginResponse loginResponse) {
        // Check status
        if (loginResponse != null) {
            // A null response, result, user or login session skips every check and falls through
            // to the unknown-error return at the end, which passes null data.
            if (loginResponse.getResult() != null) {
                LoginData loginData = loginResponse.getResult();

                // validate user data
                User user = loginData.getUser();
                LoginSession loginSession = loginData.getLoginSession();
                if (user != null && loginSession != null) {
                    // The user id is used as the siteGuid; an empty id gives the siteGuid error
                    // below, and a household id of 0 gives the domainId error.
                    String siteGuid = user.getId();
                    if (!TextUtils.isEmpty(siteGuid)) {
                        int householdId = user.getHouseholdId();
                        if (householdId != 0) {
                            User.UserState userState = user.userState;
                            // Any state other than OK is passed as the error data, so the message
                            // reflects that state.
                            if (userState == User.UserState.OK) {
                                // session
                                DeviceSession deviceSession = null;
                                boolean importKeysResult = false;
                                // The device session is parsed as JSON from a header in the
                                // response extras and then imported into AppConfigProvider. If the
                                // extras are null, deviceSession stays null and the result is the
                                // CreateSession error.
                                Map<String, String> headers = loginResponse.extras;
                                if (headers != null) {
                                    String sessionInfoString = headers.get("vtv-sessionkey");
                                    // Exceptions are swallowed, and the outcome is read from the
                                    // two locals. If the parse fails, deviceSession stays null and
                                    // the result is CreateSession. If the parse works but the
                                    // import throws or returns false, the result is ImportKeys.
                                    try {
                                        deviceSession = JsonUtils.fromJson(sessionInfoString, DeviceSession.class);
                                        importKeysResult = AppConfigProvider.getInstance().importSession(deviceSession);
                                    } catch (Exception ignored) {
                                    } finally {
                                        if (deviceSession != null) {
                                            deviceSession.toString();
                                        }
                                    }
                                }
                                if (deviceSession != null) {
                                    if (importKeysResult) {
                                        // save tokens before populating everything
                                        TokenManager.getInstance().saveTokensFromInfo(loginSession);

                                        // save current user object
                                        TokenManager.getInstance().storage.saveSetting("key_kaltura_ott_user_key", JsonUtils.toJson(user));
                                        // The last-login time comes from NtpClock in milliseconds.
                                        // Then loginWithDomain stores the ids, and its
                                        // null-or-error return becomes this method's result.
                                        SettingsUtils.putLong("key_last_login_date", NtpClock.getState().getCurrentTimeMillis());

                                        // domain & invalidate purchase after DOMAIN was set
                                        return loginWithDomain(method, siteGuid, householdId);
                                    } else {
                                        // The session was parsed but its keys were not imported.
                                        return loginResultFor(method, ApiConstants.DeviceSessionErrorCode.ImportKeys.getId());
                                    }
                                } else {
                                    // No device session could be built from the response.
                                    return loginResultFor(method, ApiConstants.DeviceSessionErrorCode.CreateSession.getId());
                                }
                            } else {
                                return loginResultFor(method, userState);
                            }
                        } else {
                            return loginResultFor(method, ApiConstants.UserDataKey.domainId);
                        }
                    } else {
                        return loginResultFor(method, ApiConstants.UserDataKey.siteGuid);
                    }
                }
            }
        }

        // unknown error
        return loginResultFor(method, null);
    }

    // endregion

    // region API Calls

    /**
     * Builds the login request, through the API gateway when that feature is enabled.
     */
    public final Single<SignInRequestResult> fetchCertificate(final boolean isSilent,
                                                     final String lastCertificateUrl, final String username, final String password) {
        // isSilent is used only by the non-gateway path.
        boolean gatewayOn = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY);
        // One result object is created here and handed to the mapper, which fills it in as the
        // chain runs.
        final SignInRequestResult result = new SignInRequestResult();

        if (gatewayOn) {
            // Gateway login: read the device id, then send the credentials.
            final String deviceId = SessionUtils.getDeviceId();
            // The device id is read once and handed to the mapper, so the request and the mapper
            // see the same value.

            CredentialsTask task = new CredentialsTask((ResponseHolders) gateway,
                    lastCertificateUrl, username, password);
            // SingleCreate runs the task only when something subscribes; its response then goes to
            // CredentialsLoginMapper together with the device id read above.
            return new SingleCreate<>(task)
                    .flatMap(new CredentialsLoginMapper(this, result, deviceId));
        }

        // Without the gateway, SignInTask sends the silent flag, and PinLoginMapper gets the
        // certificate url, the flag and the credentials as well as the shared result.
        SignInTask task = new SignInTask((ResponseHolders) this.gateway,
                isSilent, lastCertificateUrl, username, password);
        return new SingleCreate<>(task)
                .flatMap(new PinLoginMapper(this, lastCertificateUrl, isSilent, username, password, result));
    }

    // endregion
}
