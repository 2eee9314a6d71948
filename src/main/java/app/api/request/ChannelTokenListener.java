/*
 * Converts CTS token entities into Audience entries, each with a shortened expiry, and stores them
 * sorted in the shared ItemsResult. A null array fails the result with an
 * InvalidResponseException. Either way the emitter completes through onSuccess.
 */
package app.api.request;

import app.access.control.NtpClock;
import app.catalog.Audience;
import e.h.d.k.d.e.cts.CtsTokenEntity;
import app.settings.ContentUtils;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;

public final class ChannelTokenListener implements com.android.volley.Response.Listener<CtsTokenEntity[]> {
    public final MenuRequestManager.ItemsResult result;
    public final SingleEmitter listener;

    public ChannelTokenListener(MenuRequestManager.ItemsResult result, SingleEmitter listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void onResponse(CtsTokenEntity[] dat) {
        CtsTokenEntity[] data = dat;
        if (data == null) {
            InvalidResponseException error = new InvalidResponseException("Error getting cts tokens");
            result.success = false;
            result.error = error;
            result.result = null;
            listener.onSuccess(result);
        } else {
            ArrayList<Audience> items = new ArrayList<>();
            // The current time comes from the NTP-backed clock, so expiry checks do not depend on
            // the device clock.
            long now = NtpClock.getState().getCurrentTime();
            for (CtsTokenEntity entity : data) {
                for (String audience : entity.getAudiences()) {
                    long expiration = entity.getExpirationDate();
                    // break only leaves this entity's audience loop. An entity with a null token
                    // or a past expiration contributes no audiences, and the next entity is still
                    // processed.
                    if (entity.getToken() == null || expiration < now) {
                        break;
                    }
                    /* the token is treated as expiring after 90% of its remaining lifetime */
                    items.add(new Audience(audience, (long) ((expiration - now) * 0.9 + now), entity.getToken()));
                }
            }
            // Sorting happens in place before the list is published on the result.
            ContentUtils.sortAudiences(items);
            result.items = items;
            listener.onSuccess(result);
        }
    }
}
