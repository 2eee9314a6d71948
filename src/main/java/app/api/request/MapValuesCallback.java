/*
 * Turns a subscription list response into the values of the purchase map built by MenuItemMapper,
 * stores them as holder.items and emits the holder. A null response calls reset with two nulls
 * instead, and the holder is still emitted as a success.
 */
package app.api.request;

import api.model.purchase.SubscriptionList;
import app.config.settings.MenuItemMapper;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapValuesCallback implements Listener {

    public final MetadataService.ListResult holder;
    public final SingleEmitter emitter;

    public MapValuesCallback(final MetadataService.ListResult holder, final SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(final Object response) {
        final SubscriptionList affected = (SubscriptionList) response;

        if (affected != null) {
            final HashMap mapped = (HashMap) MenuItemMapper.buildPurchaseMapFromItems(affected);
            // The values are copied out of a HashMap, so their order follows the map's iteration
            // and not the order of the response.
            holder.items = new ArrayList<>(mapped.values());
        } else {
            holder.reset(null, null);
        }

        emitter.onSuccess(holder);
    }
}
