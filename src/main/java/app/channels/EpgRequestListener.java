/*
 * Holds the parameters of one programme page and acts as the session listener for it. When the
 * session is ready, onReady builds an EpgRequestCallback bound to this listener and an asset list
 * request for the query. The request asks for 50 items from index 0, sorted by start date
 * ascending, and is handed to the owning ChannelEpgRequest. The callback reads these fields to
 * decide whether to deliver or fetch more. If the session fails, onError reports null programmes
 * for the same channel ids and offsets.
 */
package app.channels;

import app.access.control.CacheValidity;
import app.access.control.SeriesRecordingsTracker;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.client.sdk.phoenix.model.api.asset.SearchFilter;
import app.catalog.AssetQuery;
import app.content.merge.BaseApiRequest;
import api.requests.asset.AssetListRequest;
import api.requests.asset.AssetRequest;

import java.util.List;
import java.util.Map;

public class EpgRequestListener implements BaseApiRequest.SessionListener {

    public final int fromOffset, toOffset, page;
    public final AssetQuery query;
    public final long start, end;
    /**
     * Holds the isSimpleTvrf argument; it is passed both to the asset request and to the item
     * mapping in the callback.
     */
    public final boolean flag;
    public final String tag;
    public final ChannelEpgRequest request;
    public final List channelIds;
    /**
     * The map of programmes collected by earlier pages, keyed by channel EPG id; it may be null on
     * the first page.
     */
    public final Map groupedEpgs;

    public EpgRequestListener(final ChannelEpgRequest request,
                              final List channelIds, final int fromOffset, final int toOffset,
                              final AssetQuery query, final boolean isSimpleTvrf, final Map groupedEpgs,
                              final long start, final long end, final int page,
                              final String tag) {
        this.request = request;
        this.channelIds = channelIds;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
        this.query = query;
        this.flag = isSimpleTvrf;
        this.groupedEpgs = groupedEpgs;
        this.start = start;
        this.end = end;
        this.page = page;
        this.tag = tag;
    }

    @Override
    public void onError(final Exception exception) {
        String requestTag = request.mTag;
        // A null list tells the request that this block failed.
        request.onProgrammesReceived(null, channelIds, fromOffset, toOffset);
    }

    @Override
    public void onReady(final BaseApiRequest.RetryingRequest responseListener) {
        //1. Build the Response Listener
        final EpgRequestCallback responseHandler = new EpgRequestCallback(this, AssetResponse.class);

        //2. Build the asset list request
        AssetRequest request = AssetListRequest.createAssetListRequest(this.request.getInitObj(), tag, query.query,
                50, 0,
                "", "", SearchFilter.START_DATE_ASC, flag,
                responseHandler, responseListener);
        // The timeout comes from settings using the request's timeout key.
        request.setTimeout(CacheValidity.getSettingTimeout(request.timeoutKey));

        //3. Dispatch this Request
        this.request.addRequest(request, request.cacheTtl, true);
    }
}
