/*
 * Handles the permitted-items response for a PurchasesRequest. An empty list marks the purchases
 * cache section valid and succeeds with a result built from null, while a null response is logged
 * as an InvalidResponseException error. Otherwise the media ids of all non-null entries are
 * collected. A retrying session job bound to the request then runs PurchasesCallback with those
 * ids and the full list.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import api.model.purchase.ItemList;
import api.model.purchase.RecordingInfo;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;

import java.util.HashSet;
import java.util.Objects;
import com.android.volley.Response;

public final class PurchasesListener implements Response.Listener {
    public final CoguidRequestCallback callback;

    public PurchasesListener(CoguidRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        CoguidRequestCallback callback = this.callback;
        ItemList itemList = (ItemList) response;
        String tag = callback.request.mTag;
        if (itemList != null) {
            itemList.size();
        }
        if (itemList != null) {
            final PurchasesRequest request = callback.request;
            Objects.requireNonNull(request);
            itemList.size();
            if (itemList.isEmpty()) {
                CacheValidity.setValidity(CacheSection.PURCHASES);
                request.logSuccess(request.buildResult(null));
                return;
            }
            // A set, so a media id shared by several entries is requested once, e.g. three entries
            // on media 5 give the single id 5.
            HashSet mediaIds = new HashSet<>();
            for (RecordingInfo recordingInfo : itemList) {
                if (recordingInfo != null) {
                    mediaIds.add(recordingInfo.getMediaId());
                }
            }

            mediaIds.size();
            request.new RetryingRequest(true, new PurchasesCallback(request, mediaIds, itemList)).run();
            return;
        }

        PurchasesRequest request2 = callback.request;
        request2.logError(request2.buildResult(null), new InvalidResponseException());
    }
}
