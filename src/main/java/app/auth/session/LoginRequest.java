/*
 * Shared base for login requests that turns a login response into either null, meaning logged in,
 * or an ErrorHolder explaining why not. processLoginResponse validates the user and login session
 * and imports the device session keys from the response extras. It then saves tokens, the user
 * JSON and the login time before completeLogin stores the user and household ids and clears
 * per-user caches. Each error is tagged with an API request type chosen from the LoginMethod. The
 * class is abstract, and its subclasses supply the request itself.
 */
package app.auth.session;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.NtpClock;
import app.access.control.TokenManager;
import app.analytics.manager2.AnalyticsManager;
import e.h.d.k.d.e.response.LoginData;
import e.h.d.k.d.e.response.LoginResponse;
import e.h.d.k.d.e.response.User;
import app.catalog.ErrorHolder;
import app.catalog.CacheSection;
import app.content.merge.BaseApiRequest;
import app.result.request.SignInRequestResult;
import app.session.DeviceSession;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.config.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class LoginRequest extends BaseApiRequest {

    public enum LoginMethod {
        pwPin,
        silentLogin,
        udidPin,
        unknown,
        APIGWpwPin,
        APIGWUDID,
        APIGWUserPin,

    }

    /**
     * Set by completeLogin to the household id as a decimal string, and only when that id is
     * non-zero.
     */
    public String responseDomainId;
    /**
     * Accumulated error for this request, see addErrorCode. processLoginResponse declares a local
     * of the same name, so its result never touches this field.
     */
    public ErrorHolder errorCode = null;

    public LoginRequest(String tag, String name) {
        super(tag, name);
    }

    /**
     * The checks run in order and the first failure wins; for example, a suspended household is
     * reported before a non-OK user state. Null is returned only when every check passes and
     * completeLogin also returns null.
     */
    public ErrorHolder processLoginResponse(
            LoginMethod method, LoginResponse responseData) {
        ErrorHolder errorCode = null;
        DeviceSession deviceSession = null;
        LoginData loginData;
        if (responseData != null && (loginData = responseData.getResult()) != null) {
            // A missing user, an empty user id or a missing login session gives a null-valued
            // error, the same as a missing response.
            if (loginData.getUser() == null ||
                    TextUtils.isEmpty(loginData.getUser().getId()) ||
                    loginData.getLoginSession() == null) {
                return createLoginError(method, null);
            }
            User.SuspensionState suspensionState = loginData.getUser().householdSuspensionState;
            if (suspensionState == User.SuspensionState.SUSPENDED) {
                errorCode = createLoginError(method, suspensionState);
                return errorCode;
            }
            User.UserState userState = loginData.getUser().userState;
            // Any user state other than OK is an error, with the state itself as the error value.
            if (userState != User.UserState.OK) {
                errorCode = createLoginError(method, userState);
                return errorCode;
            }
            // keysSaved stays false unless importSession reports success. A session that parses
            // but fails to import is therefore still an error below.
            boolean keysSaved = false;
            if (responseData.extras != null) {
                String json = responseData.extras.get("vtv-sessionkey");

                // Any exception is swallowed. If parsing throws, deviceSession stays null; if only
                // the import throws, deviceSession is set and keysSaved stays false.
                try {
                    deviceSession = JsonUtils.fromJson(json, DeviceSession.class);
                    keysSaved = AppConfigProvider.getInstance().importSession(deviceSession);
                } catch (Exception ignore) {

                }
                if (deviceSession != null) {
                    deviceSession.toString();
                }
            }
            // No extras or no parsed session gives the CreateSession error id, and a failed import
            // gives ImportKeys. Either error skips all saving below.
            if (deviceSession == null) {
                errorCode = createLoginError(method,
                        ApiConstants.DeviceSessionErrorCode.CreateSession.getId());
            } else if (!keysSaved) {
                errorCode = createLoginError(method,
                        ApiConstants.DeviceSessionErrorCode.ImportKeys.getId());
            }

            if (errorCode == null) {
                // Tokens, the serialized user and the NTP-based login time are stored before
                // completeLogin runs, so they stay saved even if completeLogin then reports a
                // missing id.
                TokenManager.getInstance().saveTokensFromInfo(loginData.getLoginSession());
                TokenManager.getInstance()
                        .storage.saveSetting("key_kaltura_ott_user_key",
                                JsonUtils.toJson(loginData.getUser()));
                long timestamp = NtpClock.getState().getCurrentTimeMillis();
                SettingsUtils.saveLongPref("key_last_login_date", timestamp);

                // The household id is passed as domainId, and completeLogin treats 0 as missing.
                errorCode = completeLogin(method, loginData.getUser().getId(),
                        loginData.getUser().getHouseholdId());
            }
        } else {
            // A null response and a response with a null result both end here with a null-valued
            // error.
            errorCode = createLoginError(method, null);
        }
        return errorCode;
    }

    @Override
    public void onFinish() {
        // Finishing reports failure with an empty SignInRequestResult and the stored mThrowable.
        logError(new SignInRequestResult(), mThrowable);
    }

    /**
     * The first error becomes the top-level one. Later ones, null included, are appended to its
     * nestedErrors list.
     */
    public void addErrorCode(@Nullable ErrorHolder error) {
        if (this.errorCode == null) {
            this.errorCode = error;
        } else {
            this.errorCode.nestedErrors.add(error);
        }
    }

    /**
     * The three API-gateway methods map to their own request types. Every other method, including
     * pwPin, silentLogin, udidPin and unknown, falls back to the credentials type, so APIGWpwPin
     * and the fallback give the same result.
     */
    public ErrorHolder createLoginError(LoginMethod method, @Nullable Object value) {
        if (method == LoginMethod.APIGWUDID) {
            return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, value);
        } else if (method == LoginMethod.APIGWpwPin) {
            return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS,
                    value);
        } else if (method == LoginMethod.APIGWUserPin) {
            return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN, value);
        }

        return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS,
                value);
    }

    /**
     * Returns null on success. The user id is checked first, so a call with an empty user id and
     * domainId 0 reports the siteGuid key, not domainId.
     */
    public final ErrorHolder completeLogin(LoginMethod method, String mSessionUserId, int domainId) {

        Map<String, String> settings = new HashMap<>();
        if (!TextUtils.isEmpty(mSessionUserId)) {
            // Active_SiteGuid is only staged here. It is written, together with DomainID, only
            // once the domain id is known to be non-zero.
            settings.put("Active_SiteGuid", mSessionUserId);
            if (domainId != 0) {
                responseDomainId = String.valueOf(domainId);
                settings.put("DomainID", responseDomainId);
                if (settings.size() > 0) {
                    ApiClient.getInstance().putAllNonEmpty(
                            settings);
                }

                // Gateway UDID logins keep the cached recordings, subscriptions, purchases,
                // wishlist, promotions and background-sync sections and the profile data. Every
                // other method invalidates them and clears the profile data.
                if (method != LoginMethod.APIGWUDID) {
                    CacheValidity.invalidateCache(
                            CacheSection.RECORDINGS);
                    CacheValidity.invalidateCache(
                            CacheSection.SERIES_RECORDINGS);

                    CacheValidity.invalidateCache(
                            CacheSection.SUBSCRIPTIONS);
                    CacheValidity.invalidateCache(
                            CacheSection.BUNDLES);
                    CacheValidity.invalidateCache(
                            CacheSection.PURCHASES);
                    CacheValidity.invalidateCache(
                            CacheSection.WISHLIST);
                    CacheValidity.invalidateCache(
                            CacheSection.PROMOTIONS);

                    CacheValidity.invalidateCache(
                            CacheSection.BG_SYNC_DATA);

                    AppUtils2.clearProfileData();
                }

                // The analytics session is updated for every method once the ids are stored.
                AnalyticsManager.updateSession();
                return null;
            } else {
                // Non-empty user id with domainId 0: the error value is the domainId key. udidPin
                // uses the PIN-login type, the gateway methods use their own types, and the rest
                // use the sign-in type.
                if (method == LoginMethod.udidPin) {
                    return ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN,
                            ApiConstants.UserDataKey.domainId);
                } else if (method == LoginMethod.APIGWUDID) {
                    return ApiConstants
                            .createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID,
                                    ApiConstants.UserDataKey.domainId);
                } else if (method == LoginMethod.APIGWpwPin) {
                    return ApiConstants
                            .createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS,
                                    ApiConstants.UserDataKey.domainId);
                } else if (method == LoginMethod.APIGWUserPin) {
                    return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN,
                            ApiConstants.UserDataKey.domainId);
                }
                return ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST,
                        ApiConstants.UserDataKey.domainId);
            }
        } else {
            // Empty user id: the same method-to-type mapping applies, with siteGuid as the error
            // value.
            if (method == LoginMethod.udidPin) {
                return ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN,
                        ApiConstants.UserDataKey.siteGuid);
            } else if (method == LoginMethod.APIGWUDID) {
                return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID,
                        ApiConstants.UserDataKey.siteGuid);
            } else if (method == LoginMethod.APIGWpwPin) {
                return ApiConstants
                        .createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_CREDENTIALS,
                                ApiConstants.UserDataKey.siteGuid);
            } else if (method == LoginMethod.APIGWUserPin) {
                return ApiConstants.createError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN,
                        ApiConstants.UserDataKey.siteGuid);
            }

            return ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST,
                    ApiConstants.UserDataKey.siteGuid);
        }
    }

}
