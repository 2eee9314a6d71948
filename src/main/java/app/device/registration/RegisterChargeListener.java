/*
 * Handles a charge id response for a ChargeIdRequest callback. A status with ordinal 0 saves the
 * charge id for this tag and domain and emits it. Any other status clears the stored id and emits
 * null. A missing response or status makes the owner fetch again with the retry count raised by
 * one.
 */
package app.device.registration;

import com.android.volley.Response;

import app.session.model.GatewayInitObj;
import app.api.model.ChargeResponse;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

public final class RegisterChargeListener implements Response.Listener<ChargeResponse> {

        public final ChargeIdRequest.ChargeIdCallback chargeIdCallback;

        public final long startTime;

        public final String tag;

        public final GatewayInitObj request;

        /**
         * Attempt number of this request; the retry passes retryCount + 1, so a failure on attempt
         * 2 fetches with 3.
         */
        public final int retryCount;

        /**
         * Default constructor
         */
        public RegisterChargeListener(ChargeIdRequest.ChargeIdCallback chargeIdCallback, long startTime, String tag,
                                      GatewayInitObj request, int retryCount) {
            this.chargeIdCallback = chargeIdCallback;
            this.startTime = startTime;
            this.tag = tag;
            this.request = request;
            this.retryCount = retryCount;
        }

        @Override
        public void onResponse(ChargeResponse response) {
            System.currentTimeMillis();
            if (response != null && response.getStatusCode() != null) {
                if (response.getStatusCode().ordinal() != 0) {
                    // any status other than the first one clears the stored charge id
                    SettingsUtils.removePref("key_last_session_charge_id");
                    chargeIdCallback.owner.emitChargeId(null);
                } else {
                    // A null charge id is saved and emitted as an empty string, which keeps a
                    // success distinct from the null emitted on failure.
                    String chargeId = response.getChargeId() == null ? "" : response.getChargeId();
                    AppSettings.saveLastSessionChargeId(tag, String.valueOf(request.getDomainId()), chargeId);
                    chargeIdCallback.owner.emitChargeId(chargeId);
                }
            } else {
                chargeIdCallback.owner.fetchChargeId(retryCount + 1, tag);
            }
        }
    }
