/*
 * Volley listener that fills a shared MetadataResult from a RegistrationInfo response and emits
 * it; a null response is recorded as a failure carrying a NullPointerException.
 */
package app.api.request;

import api.model.registration.RegistrationInfo;
import io.reactivex.SingleEmitter;

public final class NullableResultCallback implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object param) {
        MenuRequestManager.MetadataResult result = holder;
        SingleEmitter emitter = this.emitter;
        RegistrationInfo info = (RegistrationInfo) param;
        if (info != null) {
            result.success = true;
            result.metadata = info;
        } else {
            // The exception is stored, not thrown, so both branches end in onSuccess and
            // subscribers must check result.success.
            NullPointerException exception = new NullPointerException();
            result.success = false;
            result.error = exception;
            result.result = null;
        }

        emitter.onSuccess(result);
    }

    public final MenuRequestManager.MetadataResult holder;
    public final SingleEmitter emitter;

    public NullableResultCallback(MenuRequestManager.MetadataResult holder, SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }
}
