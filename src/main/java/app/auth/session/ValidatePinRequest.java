package app.auth.session;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.ClientCredentials;
import app.access.control.NtpClock;
import app.content.merge.BaseApiRequest;
import app.result.request.MasterPinResult;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;

import java.util.HashMap;

/**
 * Task for validate PIN request.
 */
public class ValidatePinRequest extends BaseApiRequest {

    private String pin;
    private String defaultUserID;

    public ValidatePinRequest(String sessionId, String pin) {
        super(sessionId, "ValidatePinRequest");
        this.pin = pin;
    }

    @Override
    public void execute() {
        super.execute();
        // Captured here so that getDefaultUserID can read it later. It is null until execute runs.
        defaultUserID = ProgramUtils.getDefaultSiteGuid();

        // In single-user mode the check runs at once against the PIN held by ClientCredentials,
        // with no other request made.
        if (AppUtils2.isSingleUserMode()) {
            validatePin(ClientCredentials.getInstance().getStoredSettings());
        } else if (defaultUserID != null &&
                ProgramUtils.parseIntSafe(defaultUserID) != -1) {
            // This path is taken only when the default site guid is present and parses to a value
            // other than -1. The callback gets this instance.
            new RetryingRequest(true, new PinRequestCallback(this)).run();
        } else {
            // With no usable default user, a missing-default-user-data error is reported through
            // logSuccess. The error is built with the change-PIN request type.
            ApiConstants.ApiRequestType req = ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN;
            MasterPinResult result = new MasterPinResult(true, false,
                    ApiConstants.buildError(req, ApiConstants.PinErrorType.missingDefaultUserData));
            logSuccess(result);
        }
    }

    /**
     * Validate PIN and count the failed attempts, blocking the session after three of them.
     */
    public final void validatePin(String loginPin) {
        // This stays 0 unless the failed-attempt count reaches 3, when it becomes 7.
        int status = 0;
        if (loginPin != null) {

            //If PIN is valid.
            if (loginPin.equals(pin)) {
                //PIN is valid.
                ClientCredentials.getInstance().saveSettings(loginPin);
                // After a correct PIN, the failed-attempt and block-time settings are deleted only
                // if PIN protection is on and both key names are non-empty.
                if (ClientCredentials.getInstance().isPinProtectionEnabled()) {
                    String settingKeyFailedAttempts = ClientCredentials.getInstance().
                            buildPinKey("key_settings_pf");
                    String settingKeyForTimeStamp = ClientCredentials.getInstance().
                            buildPinKey("key_settings_pft");
                    if (!TextUtils.isEmpty(settingKeyFailedAttempts) &&
                            !TextUtils.isEmpty(settingKeyForTimeStamp)) {
                        ApiClient.getDataStore().deleteSettings(settingKeyFailedAttempts,
                                settingKeyForTimeStamp);
                    }
                }

                MasterPinResult result = new MasterPinResult(true, true);
                logSuccess(result);
                return;
            }

            //If PIN is invalid and PIN protection is on.
            ClientCredentials credentials = ClientCredentials.getInstance();
            // Failures are counted only while PIN protection is on and the penalty timeout is positive.
            // Otherwise a wrong PIN gives a plain not-valid result.
            if (credentials.isPinProtectionEnabled() &&
                    credentials.getPenaltyTimeout() > 0) {
                String settingKeyFailedAttempts = credentials.
                        buildPinKey("key_settings_pf");

                if (!TextUtils.isEmpty(settingKeyFailedAttempts)) {
                    // The count comes from the setting named by key_settings_pf. A missing or
                    // non-numeric stored value counts as 0, so the first failure saves "1" and the
                    // third one blocks.
                    int count;
                    if (credentials.isPinProtectionEnabled()) {
                        count = 0;
                        String countStr = credentials.
                                buildPinKey("key_settings_pf");
                        if (!TextUtils.isEmpty(countStr)) {
                            HashMap<String, String> valuesMap = (HashMap<String, String>) ApiClient
                                    .getDataStore().selectSettings2(countStr);
                            if (valuesMap.get(countStr) != null) {
                                try {
                                    String validateString = valuesMap.get(countStr);
                                    if (validateString != null)
                                        count = Integer.parseInt(validateString);
                                } catch (NumberFormatException ignore) {
                                }
                            }
                        }
                    } else count = 0;
                    //PIN failed.
                    count = count + 1;
                    //Save failed attempts count
                    ApiClient.getDataStore().saveSetting(settingKeyFailedAttempts, "" + count);

                    //Check if session should be blocked.
                    if (count >= 3) {
                        //Session should be blocked.
                        String settingKeyForTimeStamp = credentials.
                                buildPinKey("key_settings_pft");
                        // The block time is the penalty timeout shifted by the NTP offset. For
                        // example, timeout 1000 with offset 25 saves "1025".
                        long offset = NtpClock.getInstance().getOffset();
                        ApiClient.getDataStore().saveSetting(settingKeyForTimeStamp,
                                "" + (credentials.getPenaltyTimeout() + offset));
                        status = 7;
                    }
                }
            }

            // Status 7 gives the blocked result. Any other wrong PIN is reported as not valid.
            if (status == 7) {
                MasterPinResult result = new MasterPinResult(status);
                logSuccess(result);
            } else {
                //Invalidated
                MasterPinResult result = new MasterPinResult(true, false);
                logSuccess(result);
            }
        } else {
            //No PIN available
            ApiConstants.ApiRequestType req = ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN;
            // A null loginPin reports missing PIN data and leaves the failed-attempt count
            // untouched.
            logSuccess(new MasterPinResult(true, false,
                    ApiConstants.buildError(req, ApiConstants.PinErrorType.missingPinData)));

        }
    }

    @Override
    public void onFinish() {
        // An empty result is logged as an error together with mThrowable.
        MasterPinResult result = new MasterPinResult();
        logError(result, mThrowable);
    }

    public static String getDefaultUserID(ValidatePinRequest request) {
        return request.defaultUserID;
    }

}
