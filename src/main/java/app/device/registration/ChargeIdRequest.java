/*
 * Request that looks up a charge id for the external id read from the pg_ext_id property, and ends
 * with a NamedResponse whose flag tells whether a non-empty id was found. Each attempt opens a
 * retrying session. When the session is ready, it builds an init object and sends the
 * session-layer ChargeIdRequest through deliverPaged, giving RegisterChargeListener the attempt
 * number, start time and init object. A session error starts the next attempt with the counter
 * raised by one.
 */
package app.device.registration;

import android.text.TextUtils;

import app.config.AppConfig;
import app.session.model.GatewayInitObj;
import app.access.control.CacheValidity;
import app.remote.response.kaltura.NamedResponse;
import app.content.merge.BaseApiRequest;
import app.settings.AppUtils2;

public class ChargeIdRequest extends BaseApiRequest {
    public ChargeIdRequest(String tag) {
        super(tag, "GetChargeIdRequest");
    }

    @Override
    public void execute() {
        super.execute();
        // Counting starts at zero, and an empty or missing property ends the request at once with
        // no charge id.
        fetchChargeId(0, AppConfig.getProperties().getProperty("pg_ext_id"));
    }

    @Override
    public void onFinish() {
        // Finishing without a result reports a null charge id, which emitChargeId turns into a
        // failed NamedResponse.
        emitChargeId(null);
    }

    public final void emitChargeId(String chargeId) {
        // The flag is true only for a non-empty id; null or "" give false.
        logSuccess(new NamedResponse(!TextUtils.isEmpty(chargeId), chargeId));
    }

    // Tries up to three times before giving up with an empty charge id
    public final void fetchChargeId(final int attempt, final String externalId) {
        // With attempts counted from 0, calls with attempt 0, 1 and 2 reach the network and a call
        // with 3 stops.
        if (attempt >= 3 || TextUtils.isEmpty(externalId)) {
            emitChargeId(null);
        } else {
            final long startTime = System.currentTimeMillis();
            new BaseApiRequest.RetryingRequest(false, new ChargeIdCallback() {
                @Override
                public void onError(Exception error) {
                    System.currentTimeMillis();
                    // Only a session error is retried from here; the attempt number is also passed
                    // to RegisterChargeListener in onReady.
                    ChargeIdRequest.this.fetchChargeId(attempt + 1, externalId);
                }

                @Override
                public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
                    GatewayInitObj initObj = AppUtils2.buildInitObj(false, ChargeIdRequest.this.mTag, true);
                    // The fully qualified name is needed because the session-layer request class
                    // has the same simple name as this class.
                    app.api.request.session.ChargeIdRequest chargeIdRequest = app.api.request.session.ChargeIdRequest.create(initObj, externalId, new RegisterChargeListener(this, startTime, externalId, initObj, attempt), retryingRequest);
                    chargeIdRequest.setCacheTtl(CacheValidity.getPropertyInt(chargeIdRequest.requestName));
                    ChargeIdRequest.this.deliverPaged(chargeIdRequest, chargeIdRequest.cacheTtl, true);
                }
            }).run();
        }
    }

    /**
     * Session callback of one charge-id attempt; owner is the request it fetches for.
     */
    public abstract class ChargeIdCallback implements BaseApiRequest.SessionListener {
        /**
         * Bound to the enclosing request when each callback instance is created.
         */
        public final ChargeIdRequest owner = ChargeIdRequest.this;
    }
}
