/*
 * Relays a finished channel lineup fetch back to the owning DirectReloadCacheRequest by its
 * request tag. accept ignores the emitted ChannelListResponse and calls onRequestCompleted with
 * the stored tag. That call removes the tag from the pending list and posts success once the list
 * is empty.
 */
package app.auth.session;

import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Consumer;

public final class DirectReloadCallback
        implements Consumer<ChannelListResponse> {
    public final DirectReloadCacheRequest request;
    public final String requestTag;

    @Override
    public final void accept(ChannelListResponse channelListResponse) {
        DirectReloadCacheRequest request = this.request;
        String string = this.requestTag;
        request.onRequestCompleted(string);
    }

    public DirectReloadCallback(DirectReloadCacheRequest request, String requestTag) {
        this.request = request;
        this.requestTag = requestTag;
    }
}
