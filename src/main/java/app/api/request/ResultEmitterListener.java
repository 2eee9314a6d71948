/*
 * Forwards a parsed RemoteConfig response to a SingleEmitter.
 */
package app.api.request;

import analytics.config.RemoteConfig;

public final class ResultEmitterListener implements com.android.volley.Response.Listener {
    public final io.reactivex.SingleEmitter responseSink;

    public ResultEmitterListener(io.reactivex.SingleEmitter param1) {
        this.responseSink = param1;
    }

    @Override
    public final void onResponse(Object it) {
        io.reactivex.SingleEmitter emitter = this.responseSink;
        RemoteConfig config = (RemoteConfig) it;
        // A null response becomes a default RemoteConfig, so the emitter is never given null,
        // which RxJava rejects in onSuccess.
        emitter.onSuccess(config == null ? new RemoteConfig() : config);
    }
}
