/*
 * Logs the device in through the API gateway by UDID and can then switch to the current profile.
 * execute checks the gateway URL and feature flag, acquires a token under the session tag and
 * sends a UdidRequest. Its UdidLoginCallback calls handleLoginResponse on success. That method
 * records the active site guid and then either starts a ChangeProfileCallback through a
 * RetryingRequest or reports success directly. Failure paths end in handleLoginError, which
 * notifies the optional token refresh listener, chains the error and logs it.
 */
package app.auth.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.AccessControlManager;
import e.h.d.k.d.e.response.LoginData;
import e.h.d.k.d.e.response.LoginResponse;
import app.catalog.ErrorHolder;
import app.config.AppConfig;
import app.content.merge.BaseApiRequest;
import app.migration.RealmDataStore;
import api.requests.auth.UdidRequest;
import app.result.request.DefaultResult;
import app.session.model.devicebrand.DeviceBrand;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

public class UdidLoginRequest extends LoginRequest {
    /**
     * Optional. It is told of success, and of errors whose throwable is an Exception.
     */
    private final BaseApiRequest.SessionCallback tokenRefreshListener;
    /**
     * When true, a login whose user differs from the current profile is followed by a profile
     * switch.
     */
    private final boolean changeProfile;

    /**
     * Constructor.
     *
     * @param sessionTag           the request tag
     * @param tokenRefreshListener the listener to receive the tokens refresh result
     */
    public UdidLoginRequest(@NonNull String sessionTag,
                            @Nullable BaseApiRequest.SessionCallback tokenRefreshListener,
                            boolean changeProfile) {
        super(sessionTag, "LoginWithUDIDRequest");

        this.tokenRefreshListener = tokenRefreshListener;
        this.changeProfile = changeProfile;
    }

    public static void handleLoginResponse(UdidLoginRequest parent, LoginData udidLoginResponse) {
        //User successfully logged in using the Gateway!!

        // Save the gateway URL to be used
        SettingsUtils.saveSessionGateway(
                LoginRequest.LoginMethod.APIGWUDID,
                AppConfig.getProperties().getProperty("JsonGW"));

        String activeUser = null;

        // A missing result or user leaves activeUser null, which removes the stored
        // Active_SiteGuid.
        if (udidLoginResponse != null && udidLoginResponse.getUser() != null)  {
            activeUser = udidLoginResponse.getUser().getId();
        }

        RealmDataStore storage = ApiClient.getInstance();
        if (!TextUtils.isEmpty(activeUser)) {
            storage.saveSetting("Active_SiteGuid", activeUser);
        } else {
            storage.deleteSettings("Active_SiteGuid");
        }

        // The pre-offline copy of the site guid is removed on every call.
        storage.deleteSettings("Active_SiteGuid_before_offline");

        //Switch to the current profile when it differs from the logged in user
        String activeUserProfileId = AppUtils2.getCurrentSiteGuid();
        // A switch needs the flag, a non-empty current profile and a mismatch. For example,
        // current profile B after logging in as A triggers one; an empty current id never does.
        if (parent.changeProfile && !TextUtils.isEmpty(activeUserProfileId) && !activeUserProfileId.equals(activeUser)) {
            ChangeProfileCallback changeProfileCallback = new ChangeProfileCallback(parent, activeUserProfileId, storage);
            // Success is reported later by ChangeProfileCallback through notifyLoginSuccess, not
            // here.
            parent.new RetryingRequest(true, changeProfileCallback).run();
        } else {
            if (parent.tokenRefreshListener != null) {
                parent.tokenRefreshListener.onSuccess();
            }
            parent.logSuccess(new DefaultResult());
        }
    }

    /**
     * Same reporting as the no-switch branch of handleLoginResponse, used once a profile switch
     * completes.
     */
    public static void notifyLoginSuccess(UdidLoginRequest parent) {
        if (parent.tokenRefreshListener != null) {
            parent.tokenRefreshListener.onSuccess();
        }
        parent.logSuccess(new DefaultResult());
    }

    public final void handleLoginError(@Nullable ErrorHolder errorCode, @NonNull Throwable volleyError) {
        if (tokenRefreshListener != null) {
            // Only Exception throwables reach the listener; other Throwables skip it but are still
            // logged below.
            if (volleyError instanceof Exception) {
                tokenRefreshListener.onError((Exception) volleyError);
            }
        }

        // The first error becomes the root of the chain, and later ones are nested under it.
        if (this.errorCode == null) {
            this.errorCode = errorCode;
        } else {
            this.errorCode.nestedErrors.add(errorCode);
        }

        logError(new DefaultResult(errorCode), volleyError);
    }

    @Override
    public void execute() {
        super.execute();

        String url = SettingsUtils.getGatewayUrl(LoginRequest.LoginMethod.APIGWUDID);

        // Both a non-empty URL and the enabled gateway feature are required; otherwise nothing is
        // sent.
        if (TextUtils.isEmpty(url) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            //No gateway url available or gateway disabled

            ErrorHolder errorCode;
            Exception exception = new Exception("Error obtaining the gateways");
            errorCode = ApiConstants.resolveMessageForTypeWithError(
                    ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.AppErrorType.httpsUrlNeeded, exception);

            handleLoginError(errorCode, new Exception("Error obtaining the gateways"));
            return;
        }

        String sessionTag = SessionUtils.getSessionTag();
        UdidLoginCallback successCallback = new UdidLoginCallback(
                this,
                LoginResponse.class,
                sessionTag);

        UdidLoginErrorListener errorListener = new UdidLoginErrorListener(this, sessionTag);

        DeviceBrand deviceBrandId = ContentUtils.getDeviceBrand(VodafoneTVLibApp.formFactor);
        UdidRequest request = UdidRequest.createUdidRequest(url,
                deviceBrandId,
                successCallback, errorListener);

        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        // The token acquired under the session tag is released by UdidLoginCallback on both
        // success and error responses.
        AppConfigProvider.getInstance().acquireToken(sessionTag);
        deliverPaged(request, request.cacheTtl, false);
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // Finishing reports through handleLoginError with no error code and the stored mThrowable.
        handleLoginError(null, mThrowable);
    }
}
