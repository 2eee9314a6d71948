package app.api.request;

import app.api.model.LoginResponse;

public final class ProvisionResponseListener implements com.android.volley.Response.Listener {
    public final String key;
    public final io.reactivex.SingleEmitter observer;
    public final ResponseHolders.ListResultHolder resultHolder;

    public ProvisionResponseListener(ResponseHolders.ListResultHolder p, String p2, io.reactivex.SingleEmitter p3) {
        this.resultHolder = p;
        this.key = p2;
        this.observer = p3;
    }

    @Override
    public final void onResponse(Object p1) {
        ResponseHolders.ListResultHolder resultHolder = this.resultHolder;
        io.reactivex.SingleEmitter emitter = this.observer;
        LoginResponse response = (LoginResponse) p1;
        // There is no null check, so a null response is still reported with success set to true,
        // the success marker.
        resultHolder.success = true;
        resultHolder.items = response;
        emitter.onSuccess(resultHolder);
    }
}
