package app.api.request;

import app.api.model.ChargeResponse;
import io.reactivex.SingleEmitter;

public final class DetailedResultForwarder implements com.android.volley.Response.Listener {
    public final MenuRequestManager.DetailResult target;
    public final SingleEmitter callback;

    /**
     * A null ChargeResponse still forwards the holder, with name and details both null. success is
     * set to true in both cases.
     */
    @Override
    public final void onResponse(Object result) {
        MenuRequestManager.DetailResult holder = this.target;
        SingleEmitter emitter = this.callback;
        ChargeResponse response = (ChargeResponse) result;
        String name = response != null ? response.getChargeId() : null;
        ChargeResponse.ChargeStatus details = response != null ? response.getStatus() : null;
        holder.success = true;
        holder.name = name;
        holder.details = details;
        emitter.onSuccess(holder);
    }

    public DetailedResultForwarder(MenuRequestManager.DetailResult target, SingleEmitter callback) {
        this.target = target;
        this.callback = callback;
    }
}
