/*
 * Reads the purchase PIN from a users-data response. It finds the first returned entry with OK
 * status and searches that user's dynamic data for an entry whose m_sDataType is PurchasePIN. It
 * then passes the first non-empty m_sValue, or null, to validatePin. When no entry is OK or the
 * response is null, it instead reports success carrying a missing-PIN-data error.
 */
package app.auth.session;

import android.text.TextUtils;

import app.access.control.ApiConstants;
import app.result.request.MasterPinResult;
import app.session.model.SessionResponse;
import app.api.model.DynamicUserData;
import app.api.model.IdRequestList;
import app.api.model.LoginStatusCode;
import app.api.model.UserData;

import java.util.List;
import java.util.Map;

public final class PurchasePinListener implements com.android.volley.Response.Listener {

    public final PinRequestCallback step;

    public PurchasePinListener(PinRequestCallback step) {
        this.step = step;
    }

    @Override
    public final void onResponse(Object result) {
        PinRequestCallback thiz = step;
        IdRequestList response = (IdRequestList) result;
        if (response != null) {
            // Entries with other statuses are skipped. Only the first OK entry is examined, and
            // the method returns after it.
            for (Object usersData : response) {
                SessionResponse sessionResponse = (SessionResponse) usersData;
                if (LoginStatusCode.OK.equals(sessionResponse.getStatus())) {
                    String pin = null;
                    UserData info = sessionResponse.getUser();
                    // Any missing user, dynamic data or list leaves pin null, and null is still
                    // passed to validatePin.
                    if (info != null) {
                        DynamicUserData userData = info.getDynamicData();
                        if (userData != null) {
                            List<Map<Object, Object>> list = userData.getUserData();
                            if (list != null && !list.isEmpty()) {
                                for (Map<Object, Object> data : list) {
                                    if (data.containsKey("m_sDataType")) {
                                        String type = String.valueOf(data.get("m_sDataType"));
                                        // The type match ignores case, so purchasepin matches too.
                                        if (!TextUtils.isEmpty(type)
                                                && type.equalsIgnoreCase("PurchasePIN")) {
                                            // A value that is not a String makes the cast throw.
                                            // The exception is swallowed and the scan moves on to
                                            // the next map.
                                            try {
                                                String pinTmp =
                                                        (data.get("m_sValue") != null) ? (String) data
                                                                .get("m_sValue")
                                                                : null;
                                                // An empty value is skipped, so a later PurchasePIN
                                                // entry can still supply the PIN.
                                                if (!TextUtils.isEmpty(pinTmp)) {
                                                    pin = pinTmp;
                                                    break;
                                                }
                                            } catch (Exception ignore) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Called once for the first OK entry, whether or not a PIN was found.
                    thiz.request.validatePin(pin);
                    return;
                }
            }
            // No OK entry and a null response both go through logSuccess with flags true, false
            // and a missing-PIN-data error, not through logError.
            thiz.request.logSuccess(new MasterPinResult(true, false,
                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN,
                            ApiConstants.PinErrorType.missingPinData)));
        } else {
            thiz.request.logSuccess(new MasterPinResult(true, false,
                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN,
                            ApiConstants.PinErrorType.missingPinData)));
        }
    }
}
