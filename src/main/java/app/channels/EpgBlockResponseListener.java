package app.channels;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.tvapi.model.AssetSearchResponse;
import app.remote.response.guide.GroupedItemsResponse;
import com.android.volley.Response;

/**
 * The implementation of the response listener for the asset search
 * done by {@link ChannelsRequest}
 */
public final class EpgBlockResponseListener implements Response.Listener {

    //region Fields
    /**
     * The session listener of the request that originated this search
     */
    public final ChannelsRequest.Listener owner;

    public final int blockIndex;

    public final String cacheKey;
    //endregion


    //region Constructor
    public EpgBlockResponseListener(final ChannelsRequest.Listener owner, final int blockIndex, final String cacheKey) {
        this.owner = owner;
        this.blockIndex = blockIndex;
        this.cacheKey = cacheKey;
    }
    //endregion

    @Override
    public final void onResponse(final Object response) {
        // A null response passes this cast and takes the error branch; any other
        // non-AssetSearchResponse object throws ClassCastException here.
        AssetSearchResponse searchResponse = (AssetSearchResponse) response;

        if (null != searchResponse) {
            ChannelsRequest.handleSearchResponse(owner.request, searchResponse, blockIndex, cacheKey);
        } else {
            ChannelsRequest request = owner.request;
            // A null response is reported to the owner's request as an InvalidResponseException,
            // keyed by that request's response key.
            request.logError(new GroupedItemsResponse(ChannelsRequest.getResponseKey(request)),
                    new InvalidResponseException());
        }
    }

}
