/*
 * Volley listener for a PurchaseCheckRequest's purchase list. A non-null response is mapped by
 * MenuItemMapper.buildPurchaseList and applied to the request through
 * PurchaseCheckRequest.applyPurchaseInfo. A null response is logged as an error with the stored
 * throwable, carrying an empty list and the request's channels.
 */
package app.catalog.request;

import java.util.ArrayList;
import java.util.List;

import api.model.purchase.PurchaseList;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.config.settings.MenuItemMapper;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import com.android.volley.Response;

public final class ResponseListener implements Response.Listener {
    public final EntitlementsCallback callback;

    public ResponseListener(EntitlementsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        EntitlementsCallback entitlementsCallback = this.callback;
        PurchaseList purchaseList = (PurchaseList) response;
        if (purchaseList != null) {
            PurchaseCheckRequest.applyPurchaseInfo(entitlementsCallback.request, MenuItemMapper.buildPurchaseList(purchaseList));
            return;
        }

        ArrayList arr = new ArrayList();
        List<Channel> channels = PurchaseCheckRequest.getChannels(entitlementsCallback.request);
        // A null channel list is replaced by an empty one before the error result is built.
        if (channels == null) {
            channels = new ArrayList<>();
        }

        entitlementsCallback.request.logError(new VodChannelsRequest(arr, channels), entitlementsCallback.request.mThrowable);
    }
}
