/*
 * Relays a finished channel lineup fetch to the owning QueuedReloadCacheRequest. accept ignores
 * the ChannelListResponse content and reports the stored request tag to onRequestCompleted.
 * Success is posted only if this removal empties the pending tag list.
 */
package app.auth.session;

import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Consumer;

public final class QueuedReloadCallback
        implements Consumer<ChannelListResponse> {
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
