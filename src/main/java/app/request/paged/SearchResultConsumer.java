/*
 * Passes a channel list result to SeriesAssetsRequest.deliverSeries, sending the channels only
 * when the response succeeded and the list is non-empty, and null otherwise.
 */
package app.request.paged;

import app.remote.response.guide.ChannelListResponse;

/**
 * Delivers the channel list result to {@link SeriesAssetsRequest}.
 */

public final class SearchResultConsumer implements io.reactivex.functions.Consumer {

    
    public final SeriesAssetsRequest seriesRequest;
    
    @Override
    public final void accept(Object obj) {
        ChannelListResponse response = (ChannelListResponse) obj;
        seriesRequest.deliverSeries(response.success && response.channels != null && !response.channels.isEmpty () ?
            response.channels : null);
    }

    public SearchResultConsumer(SeriesAssetsRequest seriesRequest) {
        this.seriesRequest = seriesRequest;
    }


}
