/*
 * Session listener that fetches one channel for the owning channel-info request and calls its
 * static onChannelResult once per outcome. A session error or a response error reports a null
 * channel; success reports the returned channel. That owner method does the bookkeeping, so this
 * class only forwards outcomes.
 */
package app.request.channel;

import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import channel.Channel;
import channel.ChannelListContainer;
import api.requests.channel.ChannelActionGetRequest;

public class ChannelInfoCallback implements BaseApiRequest.SessionListener {

    public final KalturaChannelInfoRequest request;
    public final int channelId;

    public ChannelInfoCallback(KalturaChannelInfoRequest request, int channelId) {
        this.request = request;
        this.channelId = channelId;
    }

    @Override
    public void onError(Exception error) {
        KalturaChannelInfoRequest.onChannelResult(request, channelId, null);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryRequest) {
        final ChannelActionGetRequest channelRequest = ChannelActionGetRequest.createChannelGetRequest(request.fetchConfig(), channelId, new ResponseCallback(ChannelListContainer.class) {

            @Override
            public void onError(PhoenixErrorResponse errorInfo) {
                KalturaChannelInfoRequest.onChannelResult(request, channelId, null);
            }

            @Override
            public void onSuccess(Object response) {
                // A null response is reported as a null channel, which the owner counts as done
                // without applying metadata.
                final Channel channel = response != null ? ((ChannelListContainer) response).getResult() : null;
                KalturaChannelInfoRequest.onChannelResult(request, channelId, channel);

            }
        }, retryRequest, "*");

        // The cache TTL is looked up by the request name and handed to deliverPaged together with
        // the request.
        channelRequest.setCacheTtl(CacheValidity.getPropertyInt(channelRequest.requestName));
        request.deliverPaged(channelRequest, channelRequest.cacheTtl, true);
    }
}
