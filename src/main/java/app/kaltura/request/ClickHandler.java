/*
 * Handles the outcome of a session step by fetching a region list and choosing the region that
 * tracking uses. onSuccess builds a region-list request from the manager's options and channelIds,
 * then sends it through executeWithCache. When the response arrives, it picks a region on the
 * TrackerFactory, releases the region lock through clearSession and passes the response to the
 * listener. Every failure path also clears the session, then emits a CheckoutResult marked
 * unsuccessful through the listener's observer. The listener held by sessionHolder must be a
 * RecordingResponseCallback, or the casts throw ClassCastException.
 */
package app.kaltura.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.Response;
import api.model.ResponseCallback;
import region.Region;
import region.RegionListContainer;
import region.RegionListResponse;
import region.RegionListRequest;
import app.access.control.CacheValidity;
import app.access.control.TrackerFactory;
import app.checkout.result.CheckoutResult;
import app.api.request.RecordingResponseCallback;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ClickHandler implements KalturaRequestManager.RequestCallback {
    public final KalturaRequestManager.SessionHolder sessionHolder;
    /**
     * Raw list whose first element alone is read, cast to Integer and matched against region ids;
     * null or empty means the first returned region is used instead.
     */
    public final List channelIds;
    public final TrackerFactory tracker;

    public ClickHandler(KalturaRequestManager.SessionHolder sessionHolder, List list, TrackerFactory trackerFactory) {
        this.sessionHolder = sessionHolder;
        this.channelIds = list;
        this.tracker = trackerFactory;
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        // The RetryRequest goes in with the callback; it is a Volley error listener that can
        // refresh the session and call this onSuccess again through execute.
        RegionListRequest create = RegionListRequest.create(this.sessionHolder.getManager().getOptions(), this.channelIds, new ResponseCallback(RegionListContainer.class) {
            @Override
            public void onError(PhoenixErrorResponse errorResponse) {
                errorResponse.getCode();
                ClickHandler.this.sessionHolder.clearSession();
                RecordingResponseCallback recordingResponseCallback = (RecordingResponseCallback) ClickHandler.this.sessionHolder.listener;
                // Throws NullPointerException when the callback has no owner, before any result is
                // emitted.
                Objects.requireNonNull(recordingResponseCallback.owner);
                CheckoutResult checkoutResult = recordingResponseCallback.holder;
                InvalidResponseException exception = new InvalidResponseException(errorResponse.getMessage());
                // The failure is delivered as a normal emission with success false and error set,
                // so subscribers must check success rather than wait for an Rx error.
                checkoutResult.success = false;
                checkoutResult.error = exception;
                checkoutResult.result = null;
                SingleEmitter observer = recordingResponseCallback.observer;
                observer.onSuccess(recordingResponseCallback.holder);
            }

            @Override
            public void onSuccess(Object obj) {
                Response container = (RegionListContainer) obj;
                // A null container or result skips region selection, but the lock is still
                // released and a null response is passed on below.
                if (container != null && container.getResult() != null) {
                    ArrayList<Region> regions = ((RegionListResponse) container.getResult()).getObjects();
                    List channelIds = ClickHandler.this.channelIds;
                    if (channelIds != null && !channelIds.isEmpty()) {
                        // Example: with channelIds [42], only a region whose getId() is 42 is
                        // selected; if none matches, no region is set at all.
                        Integer channelId = (Integer) ClickHandler.this.channelIds.get(0);
                        Iterator<Region> it = regions.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Region region = it.next();
                            if (region.getId() == channelId.intValue()) {
                                ClickHandler.this.tracker.setSelectedRegion(region);
                                break;
                            }
                        }
                    } else if (!regions.isEmpty() && regions.get(0) != null) {
                        ClickHandler.this.tracker.setSelectedRegion(regions.get(0));
                    }
                }
                ClickHandler.this.sessionHolder.clearSession();
                KalturaRequestManager.Listener listener = ClickHandler.this.sessionHolder.listener;
                RegionListResponse response;
                if (container != null) {
                    response = (RegionListResponse) container.getResult();
                } else {
                    response = null;
                }
                ((RecordingResponseCallback) listener).onResponse(response);
            }
        }, retryRequest);
        // The cache TTL is looked up by request name, and the request is sent with the signing
        // flag true.
        create.setCacheTtl(CacheValidity.getPropertyInt(create.requestName));
        this.sessionHolder.getManager().executeWithCache(create, create.cacheTtl, true);
    }

    @Override
    public void onError(Exception exc) {
        // Same failure delivery as the region-list error path, with the original exception kept as
        // the error.
        this.sessionHolder.clearSession();
        RecordingResponseCallback recordingResponseCallback = (RecordingResponseCallback) this.sessionHolder.listener;
        CheckoutResult checkoutResult = recordingResponseCallback.holder;
        checkoutResult.success = false;
        checkoutResult.error = exc;
        checkoutResult.result = null;
        recordingResponseCallback.observer.onSuccess(checkoutResult);
    }
}
