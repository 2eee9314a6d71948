package app.api.request;

import app.checkout.result.CheckoutResult;
import app.kaltura.request.KalturaRequestManager;
import io.reactivex.SingleEmitter;
import region.RegionListResponse;

/**
 * Session listener of a region check: once the region list has been applied, the shared holder is
 * marked successful and pushed to the observer. A missing list counts as a failure.
 */
public class RecordingResponseCallback implements KalturaRequestManager.Listener {
    public final KalturaRequestManager owner;
    public final CheckoutResult holder;
    public final SingleEmitter observer;

    public RecordingResponseCallback(KalturaRequestManager owner, CheckoutResult holder, SingleEmitter observer) {
        this.owner = owner;
        this.holder = holder;
        this.observer = observer;
    }

    public void onResponse(RegionListResponse response) {
        holder.success = response != null;
        observer.onSuccess(holder);
    }
}
