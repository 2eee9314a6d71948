/*
 * Logs a user in with a PIN, choosing between two endpoints. execute reads the gateway URL for the
 * login method that matches the VTV API gateway feature flag. With the flag on, it posts a signed
 * JSON PinRequest carrying the PIN and device brand to the authentication/v1/pin path, holding a
 * token under the session tag while the call runs. With the flag off, loginWithPinAt posts a
 * signed LoginWithPIN call built from a session init object. Outcomes end in deliverLoginResult or
 * logError, and errors collect in the inherited errorCode with the first as root and later ones
 * nested.
 */
package app.auth.session;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import java.util.Map;

import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.AccessControlManager;
import app.access.control.TokenManager;
import e.h.d.k.d.e.response.LoginResponse;
import app.network.Signer;
import app.api.request.session.LoginWithPinRequest;
import app.catalog.ErrorHolder;
import app.init.RealmHelpers;
import app.content.merge.BaseApiRequest;
import app.tv.client.api.parser.GsonClassParser;
import api.requests.auth.PinRequest;
import app.result.request.LoginWithPinResult;
import app.session.model.devicebrand.DeviceBrand;
import app.api.model.LoginErrorCode;
import app.api.model.UserResponse;
import app.session.model.GatewayInitObj;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;

public class PinLoginRequest extends LoginRequest {
    /**
     * PIN placed in the request body on both paths.
     */
    private String pin;

    public PinLoginRequest(String tag, String pin) {
        super(tag, "LoginRequest");
        this.pin = pin;
    }

    /**
     * Reports the outcome through logSuccess or logError. On error, a given errorCode is wrapped
     * in its own result; without one, the result carrying pinAttempts is used. The request's
     * mThrowable is always passed along with the error.
     */
    public static void deliverLoginResult(PinLoginRequest request, boolean haveError, ErrorHolder errorCode, int pinAttempts, final String banTime) {

        LoginWithPinResult result = new LoginWithPinResult();
        result.pinAttempts = pinAttempts;
        // The banTime argument is kept in the result's pin field.
        result.pin = banTime;

        if (haveError) {
            LoginWithPinResult error = errorCode != null ? new LoginWithPinResult(errorCode) : result;
            request.logError(error, request.mThrowable);
        } else {
            request.logSuccess(result);
        }
    }

    /**
     * Gives the numeric status code, or -1 when the response, its status or its code is missing.
     * For example, a response with no status yields -1.
     */
    public static int extractStatusCode(PinLoginRequest request, UserResponse response) {
        if (response == null) {
            return -1;
        }

        return response.getStatus() == null || response.getStatus().getCode() == null
                ? -1
                : response.getStatus().getCode().getCode();
    }

    /**
     * Gives an empty string when the response or its status is null, otherwise the status message.
     */
    public static String extractErrorMessage(PinLoginRequest request, UserResponse response) {
        return response == null || response.getStatus() == null
                ? ""
                : response.getStatus().getMessage();
    }

    /**
     * Non-gateway PIN login against url. The UserResponse status decides success, optional tokens
     * come from the response extras, and failures may be taken over by handleError before a result
     * is delivered.
     */
    public final void loginWithPinAt(String url) {
        GatewayInitObj initObj = buildSession(true);
        // The init object is sent with domain 0 and an empty site guid and token, since no user is
        // identified until the PIN is checked.
        initObj.setDomainId(0);
        initObj.setSiteGuid("");
        initObj.setToken("");
        BaseApiRequest.TokenErrorHandler listener = new BaseApiRequest.TokenErrorHandler(new PinLoginListener(this)) {
            @Override
            public void onResponse(Object userResponseObject) {
                UserResponse response = (UserResponse) userResponseObject;
                ErrorHolder errorCode = null;

                // A missing response, status or status code resolves to the default PIN login
                // error through a null code.
                if (response == null || response.getStatus() == null || response.getStatus().getCode() == null) {
                    errorCode = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN, (LoginErrorCode) null);
                } else {
                    LoginErrorCode statusCode = response.getStatus().getCode();
                    // Success needs an OK or already-logged-in status plus a user in the
                    // result. Anything else maps the status to an error.
                    if ((LoginErrorCode.UserAllreadyLoggedIn.equals(statusCode) ||
                            LoginErrorCode.OK.equals(statusCode)) &&
                            response.getResult() != null &&
                            response.getResult().getUser() != null &&
                            response.getResult().getUser().getUser() != null) {
                        Pair<String, String> tokens = null;
                        // Tokens are read from response.extras by the access_token and
                        // refresh_token keys.
                        final Map headerFields = response.extras;
                        if (headerFields != null) {
                            tokens = new Pair<>((String) headerFields.get("access_token"),
                                    (String) headerFields.get("refresh_token"));
                        }
                        // Both tokens must be non-empty to be applied; otherwise stored tokens are
                        // cleared, yet login still continues to completeLogin.
                        if (tokens != null && !TextUtils.isEmpty(tokens.first) && !TextUtils.isEmpty(tokens.second)) {
                            PinLoginRequest.this.applySession(tokens.first, tokens.second);
                        } else {
                            TokenManager.getInstance().clearTokens();
                        }
                        // completeLogin's non-null return is treated as an error exactly like a
                        // bad status.
                        errorCode = PinLoginRequest.this.completeLogin(LoginMethod.udidPin,
                                response.getResult().getUser().getUser().getSiteGuid(),
                                response.getResult().getUser().getUser().getDomainId());
                    } else {
                        errorCode = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN, statusCode);
                    }
                }

                if (errorCode == null) {
                    // LOGIN SUCCESSFUL!!
                    AppSettings.setFtuFirstLoginSuccessful();

                    // The URL that just succeeded is saved as the gateway for udidPin.
                    SettingsUtils.saveSessionGateway(LoginMethod.udidPin, url);

                    PinLoginRequest.deliverLoginResult(PinLoginRequest.this,
                            false, null, extractStatusCode(PinLoginRequest.this, response), extractErrorMessage(PinLoginRequest.this, response));
                } else {
                    if (PinLoginRequest.this.errorCode == null) {
                        PinLoginRequest.this.errorCode = errorCode;
                    } else {
                        PinLoginRequest.this.errorCode.nestedErrors.add(errorCode);
                    }
                    // The result is only delivered here when handleError returns false.
                    if (!handleError(LoginMethod.udidPin, url)) {
                        PinLoginRequest.deliverLoginResult(PinLoginRequest.this,
                                true, PinLoginRequest.this.errorCode, extractStatusCode(PinLoginRequest.this, response), extractErrorMessage(PinLoginRequest.this, response));
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // HTTP failures are recorded under the sign-in request type with the
                // request_http_error key. They are then logged with the Volley error unless
                // handleError returns true.
                PinLoginRequest.this.addErrorCode(ApiConstants.resolveMessageForTypeWithError(
                        ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, "request_http_error", error));

                if (!handleError(LoginMethod.udidPin, url)) {
                    PinLoginRequest.this.logError(new LoginWithPinResult(PinLoginRequest.this.errorCode), error);
                }
            }
        };

        // The method name is both a query parameter and part of the signed input.
        String method = "LoginWithPIN";
        String extraData = pin;

        Uri.Builder builder = new Uri.Builder();
        Uri parsed = Uri.parse(url);
        // The new URI keeps url's scheme and encoded authority; path, fragment and query are
        // carried over below.
        Uri.Builder uriBuilder = builder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String urlPath = parsed.getPath();
        String urlFragment = parsed.getFragment();
        // A fragment is only joined into the path when both the path and the fragment are
        // non-empty.
        if (!TextUtils.isEmpty(urlPath) && !TextUtils.isEmpty(urlFragment)) {
            urlPath = RealmHelpers.joinPath(urlPath, "#", urlFragment);
        }

        // Strip the leading slash from the path
        if (!TextUtils.isEmpty(urlPath) && urlPath.startsWith("/")) {
            // For example, a path of /gw/ becomes gw/.
            urlPath = urlPath.substring(1, urlPath.length());
        }

        // When applyPathAndQuery returns false, url's encoded query is copied over unchanged.
        if (!RealmHelpers.applyPathAndQuery(uriBuilder, urlPath, parsed)) {
            builder.encodedQuery(parsed.getEncodedQuery());
        }

        // m=LoginWithPIN is appended after any carried-over query.
        builder.appendQueryParameter("m", method);

        app.api.model.PinRequest request = new app.api.model.PinRequest();
        request.setPin(extraData);

        request.setInitObj(initObj);
        initObj.setToken(null);

        // The signature covers the method name and the PIN.
        String hash = Signer.sign(method, extraData);
        // The same listener handles both success and error, and the body is parsed into
        // UserResponse.
        LoginWithPinRequest linear = new LoginWithPinRequest(
                builder.toString(),
                null,
                BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(request).getBytes(),
                hash,
                new GsonClassParser<>(UserResponse.class),
                listener,
                listener);

        linear.setCacheTtl(CacheValidity.getPropertyInt(linear.requestName));

        // This path is sent with true as the last argument, the gateway path with false.
        deliverPaged(linear, linear.cacheTtl, true);
    }

    @Override
    public void execute() {
        // The base setup runs before any gateway lookup.
        super.execute();
        boolean isGatewayEnabled = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY);

        // The feature flag picks the stored URL: the APIGWUserPin gateway when on, the udidPin one
        // when off.
        String url = SettingsUtils.getGatewayUrl(isGatewayEnabled ? LoginMethod.APIGWUserPin : LoginMethod.udidPin);

        // Without a URL the request fails at once with the httpsUrlNeeded error and sends nothing.
        if (TextUtils.isEmpty(url)) {
            //No gateway url available
            addErrorCode(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.AppErrorType.httpsUrlNeeded));

            Exception exception = new Exception("Error obtaining the gateways");
            logError(new LoginWithPinResult(errorCode), exception);
            return;
        }

        if (isGatewayEnabled) {
            String sessionTag = SessionUtils.getSessionTag();
            String pin = this.pin;
            DeviceBrand brandId = ContentUtils.getDeviceBrand(VodafoneTVLibApp.formFactor);

            // The session tag is passed as the callback's url, which is the key its token is
            // released under.
            PinLoginCallback pinCallback = new PinLoginCallback(
                    this,
                    LoginResponse.class,
                    sessionTag);

            PinLoginErrorListener pinErrorCallback = new PinLoginErrorListener(this, sessionTag);

            String apigwApi = "authentication/v1/pin";
            e.h.d.k.d.e.response.PinRequest request = new e.h.d.k.d.e.response.PinRequest();

            // The API path is split so that authentication, v1 and pin are each appended as
            // separate segments after the base path.
            String[] urlParts = apigwApi.split("/");
            Uri.Builder builder = new Uri.Builder();
            Uri parsed = Uri.parse(url);
            Uri.Builder uriBuilder = builder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
            String urlPath = parsed.getPath();
            String urlFragment = parsed.getFragment();
            if (!TextUtils.isEmpty(urlPath) && !TextUtils.isEmpty(urlFragment)) {
                urlPath = RealmHelpers.joinPath(urlPath, "#", urlFragment);
            }

            // Strip the leading slash from the path
            if (!TextUtils.isEmpty(urlPath) && urlPath.startsWith("/")) {
                urlPath = urlPath.substring(1, urlPath.length());
            }

            if (!RealmHelpers.applyPathAndQuery(uriBuilder, urlPath, parsed)) {
                builder.encodedQuery(parsed.getEncodedQuery());
            }

            for (String part : urlParts) {
                builder.appendPath(part);
            }

            request.setPin(pin);
            request.setDeviceBrandId(brandId);

            // The gateway signature covers the API path and the request object.
            String sign = Signer.sign(apigwApi, request);
            PinRequest pinLoginRequest =
                    new PinRequest(
                            builder.toString(),
                            null,
                            BadgingType.MediaType.JSON.getContentType(),
                            JsonUtils.toJson(request).getBytes(),
                            sign,
                            pinCallback,
                            pinErrorCallback);
            pinLoginRequest.setCacheTtl(CacheValidity.getPropertyInt(pinLoginRequest.requestName));
            // The token is acquired just before sending, and PinLoginCallback releases it under
            // the same tag on both outcomes.
            AppConfigProvider.getInstance().acquireToken(sessionTag);
            deliverPaged(pinLoginRequest, pinLoginRequest.cacheTtl, false);
        } else {
            loginWithPinAt(url);
        }
    }
}
