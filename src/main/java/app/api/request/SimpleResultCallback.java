package app.api.request;

import app.tv.client.api.model.tvapi.purchase.PurchaseInfo;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

public final class SimpleResultCallback implements Listener {

    public final PurchaseService.PurchaseResultHolder holder;
    public final SingleEmitter emitter;

    public SimpleResultCallback(final PurchaseService.PurchaseResultHolder holder, final SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    /**
     * Success is set for every response, and the holder is emitted in both branches. A null
     * response differs only in leaving info null.
     */
    @Override
    public final void onResponse(final Object response) {
        final PurchaseInfo info = (PurchaseInfo) response;

        if (info == null) {
            holder.success = true;
            holder.info = null;
            ((SingleEmitter) emitter).onSuccess(holder);
        } else {
            holder.success = true;
            holder.info = info;
            ((SingleEmitter) emitter).onSuccess(holder);
        }
    }
}
