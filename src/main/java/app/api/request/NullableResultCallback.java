package app.api.request;

import api.model.registration.RegistrationInfo;
import e.b.b.ResponseHandler;
import g.a.Emitter;
import g.a.v.e.d.a.SuccessEmitter;

/**
 * A null registration response becomes a failure carrying a new NullPointerException and no error
 * holder. Either way the result is emitted as a value, never as an error.
 */
public final class NullableResultCallback implements ResponseHandler.ResponseListener {
    @Override
    public final void onResponse(Object param) {
        MenuRequestManager.MetadataResult result = holder;
        Emitter emitter = this.emitter;
        RegistrationInfo info = (RegistrationInfo) param;
        if (info != null) {
            result.success = true;
            result.metadata = info;
        } else {
            NullPointerException exception = new NullPointerException();
            result.success = false;
            result.exception = exception;
            result.errorHolder = null;
        }

        ((SuccessEmitter) emitter).onSuccess(result);
    }

    public final MenuRequestManager.MetadataResult holder;
    public final Emitter emitter;

    public NullableResultCallback(MenuRequestManager.MetadataResult holder, Emitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }
}
