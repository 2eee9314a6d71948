/*
 * Signs in through the API gateway using a device id. If there is no gateway URL for the APIGWUDID
 * login method, or the VTV API gateway feature is off, it returns a result carrying an error.
 * Otherwise it stores a new device id and fetches the gateway with LoginRequestSubscriber. The
 * outcome then goes to UdidLoginMapper together with that id and both flags.
 */
package app.content.provider;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.api.request.ResponseHolders;
import app.api.request.LoginRequestSubscriber;
import app.auth.session.LoginRequest;
import app.catalog.sync.AuthRepository;
import app.catalog.sync.UdidLoginMapper;
import app.result.request.SignInRequestResult;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public class GatewayLoader {
    public io.reactivex.Single<SignInRequestResult> signIn(boolean fromSignIn, final boolean checkFirmware) {
        AuthRepository authRepository = new AuthRepository();
        io.reactivex.Single<SignInRequestResult> result;
        String phoenix = SettingsUtils.getGatewayUrl(LoginRequest.LoginMethod.APIGWUDID);

        if (TextUtils.isEmpty(phoenix) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            SignInRequestResult signInRequestResult = new SignInRequestResult();
            // The error is written into the result and emitted as a normal value, not as an Rx
            // error.
            authRepository.applyError(signInRequestResult, new Exception("Error obtaining the gateways"), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.AppErrorType.httpsUrlNeeded));
            result = new SingleJust<>(signInRequestResult);
        } else {
            String deviceId = SessionUtils.generateDeviceId();
            // The id is stored when signIn is called, before anything is subscribed, and the same
            // value is passed to UdidLoginMapper below.
            AppConfigProvider.getInstance().setDeviceId(deviceId);

            SignInRequestResult session = new SignInRequestResult();
            ResponseHolders gateway = (ResponseHolders) authRepository.gateway;
            Objects.requireNonNull(gateway);
            result = new SingleCreate<>(new LoginRequestSubscriber(gateway, phoenix))
                    .flatMap(new UdidLoginMapper(authRepository, session, deviceId, fromSignIn, checkFirmware));
        }
        return result;
    }
}
