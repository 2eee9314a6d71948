package app.auth.session;

import app.remote.response.guide.ChannelListResponse;

import g.a.u.c_2;

/**
 * Success callback of a channel load. It completes its tag so the owning reload can finish once no
 * tags remain.
 */
public final class QueuedReloadCallback
        implements c_2<ChannelListResponse> {
    public final QueuedReloadCacheRequest request;
    public final String requestTag;

    @Override
    public final void accept(ChannelListResponse channelListResponse) {
        QueuedReloadCacheRequest request = this.request;
        String string = this.requestTag;
        request.onRequestCompleted(string);
    }

    public QueuedReloadCallback(QueuedReloadCacheRequest request, String requestTag) {
        this.request = request;
        this.requestTag = requestTag;
    }
}
