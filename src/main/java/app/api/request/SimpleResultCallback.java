/*
 * Stores a tag entry list response in the TagResult and emits it. Both branches set success, so a
 * null response gives success with null entries rather than a failure.
 */
package app.api.request;

import app.api.model.TagEntry;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

import java.util.List;

public final class SimpleResultCallback implements Listener {

    public final MenuRequestManager.TagResult holder;
    public final SingleEmitter emitter;

    public SimpleResultCallback(final MenuRequestManager.TagResult holder, final SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(final Object response) {
        @SuppressWarnings("unchecked")
        final List<TagEntry> info = (List<TagEntry>) response;

        if (info == null) {
            holder.success = true;
            holder.entries = null;
            emitter.onSuccess(holder);
        } else {
            holder.success = true;
            holder.entries = info;
            emitter.onSuccess(holder);
        }
    }
}
