/*
 * Loads the collections for the ids gathered by BundleDataRequest.execute() and passes the
 * response to BundleDataRequest.handleResponse. That method turns the collections into bundle data
 * and may fetch channel details first. onReady builds a CollectionActionListRequest from the
 * request's config and these ids, giving -1 where StreamBundleCallback gives a stream id. Both
 * callbacks of that request end in handleResponse, and only a session failure ends in logError.
 */
package app.request.bundles;

import api.model.ResponseCallback;
import api.requests.collection.CollectionActionListRequest;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.content.merge.BaseApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import app.remote.response.collections.ItemListResponse;
import collection.CollectionListContainer;
import collection.CollectionListResponse;

import java.util.List;

/**
 * Responsible for listening for incoming responses for the folder collections
 * requests used to retrieve folder information. The results are then forwarded
 * to the request responsible for obtaining collections and passing them on
 * to be returned.
 */
public class FolderCollectionCallback implements BaseApiRequest.SessionListener {

    public final BundleDataRequest request;
    /**
     * Raw list of collection ids built by BundleDataRequest.execute().
     */
    public final List folders;

    public FolderCollectionCallback(BundleDataRequest request, List folders) {
        this.request = request;
        this.folders = folders;
    }

    @Override
    public void onError(Exception exception) {
        EventDispatcher.unregister(this);
        // Reports whatever bundle data and folders the request holds, together with the exception.
        request.logError(new ItemListResponse(
                BundleDataRequest.getBundleData(request),
                BundleDataRequest.getFolders(request)),
                exception);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest requestRef) {
        final CollectionActionListRequest collectionRequest = CollectionActionListRequest.createCollectionListRequest(
                request.fetchConfig(),
                folders,
                -1,
                new ResponseCallback<CollectionListContainer>(CollectionListContainer.class) {
                    @Override
                    public void onError(PhoenixErrorResponse response) {
                        // An API error becomes a null response, which handleResponse treats as no
                        // collections, delivering the request's current bundle data as a success.
                        BundleDataRequest.handleResponse(request, null);
                    }

                    @Override
                    public void onSuccess(CollectionListContainer result) {
                        // A null container is passed on as null, with the same effect as an API
                        // error.
                        CollectionListResponse listResponse = result != null ? result.getResult() : null;
                        BundleDataRequest.handleResponse(request, listResponse);
                    }
                },
                requestRef
        );
        collectionRequest.setCacheTtl(CacheValidity.getPropertyInt(collectionRequest.requestName));
        request.deliverPaged(collectionRequest, collectionRequest.cacheTtl, true);
    }

}
