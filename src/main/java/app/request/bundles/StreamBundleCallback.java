/*
 * Fetches the collections of one asset stream for a MediaBundleDataRequest and reports them
 * through MediaBundleDataRequest.handleResponse. That method records them under the key built from
 * assetId and streamId. MediaBundleDataRequest.execute() runs one such callback per distinct asset
 * and stream pair, and it delivers only once no pair is pending. For that reason all three paths
 * here, success, API error and session failure, call handleResponse.
 */
package app.request.bundles;

import api.model.ResponseCallback;
import api.requests.collection.CollectionActionListRequest;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import collection.CollectionListContainer;
import collection.CollectionListResponse;

/**
 * Callback responsible for processing incoming responses for fetching
 * bundles. This class is responsible for fetching bundles associated with
 * a specific asset stream, and returns the result to MediaBundleDataRequest.
 */
public class StreamBundleCallback implements BaseApiRequest.SessionListener {

    public final MediaBundleDataRequest request;
    public final int assetId;
    public final int streamId;

    /**
     * The stream id comes before the asset id in the parameters, the opposite of the field order;
     * callers must pass them in this order.
     */
    public StreamBundleCallback(MediaBundleDataRequest request, int streamId, int assetId) {
        this.request = request;
        this.streamId = streamId;
        this.assetId = assetId;
    }

    @Override
    public void onError(Exception exception) {
        // A session failure is reported as an empty answer so that this pair's key still leaves
        // the pending list.
        MediaBundleDataRequest.handleResponse(request, assetId, streamId, null);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest requestRef) {
        // The request is built from the stream id, with null where FolderCollectionCallback passes
        // collection ids.
        final CollectionActionListRequest collectionRequest = CollectionActionListRequest.createCollectionListRequest(
                request.fetchConfig(),
                null,
                streamId,
                new ResponseCallback<CollectionListContainer>(CollectionListContainer.class) {
                    @Override
                    public void onError(PhoenixErrorResponse response) {
                        // An API error is treated the same way as a session failure: no
                        // collections, but the key is still cleared.
                        MediaBundleDataRequest.handleResponse(request, assetId, streamId, null);
                    }

                    @Override
                    public void onSuccess(CollectionListContainer result) {
                        // A null container is passed on as null and records nothing for this pair.
                        CollectionListResponse listResponse = result != null ? result.getResult() : null;
                        MediaBundleDataRequest.handleResponse(request, assetId, streamId, listResponse);
                    }
                },
                requestRef
        );
        collectionRequest.setCacheTtl(CacheValidity.getPropertyInt(collectionRequest.requestName));
        request.deliverPaged(collectionRequest, collectionRequest.cacheTtl, true);
    }

}
