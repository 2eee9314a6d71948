/*
 * Handles the channel-list response for one asset request. The listener is tied to a single
 * request id, and a response is acted on only while that id is still in the manager's pending
 * list. Any failure, meaning an unsuccessful response, no channels, a null first channel or no
 * matching channel, clears every pending id and emits a findChannel error. A success either
 * resolves the pending media id or EPG id to currentProgram, or simply passes through. When
 * nothing is left pending, the manager then asks for the asset again from status.
 */
package app.remote.listeners;

import android.text.TextUtils;

import app.access.control.ApiConstants;
import app.catalog.Channel;
import app.remote.response.guide.ChannelListResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AssetRequestListener implements Consumer<ChannelListResponse> {
    public final CompanionManager owner;
    public final String requestId;

    public AssetRequestListener(CompanionManager companionManager, String str) {
        this.owner = companionManager;
        this.requestId = str;
    }

    @Override
    public final void accept(ChannelListResponse channelListResponse) {
        CompanionManager companionManager = this.owner;
        String str = this.requestId;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(channelListResponse, "event");
        List<String> list = companionManager.pendingRequestIds;
        Intrinsics.checkNotNullExpressionValue(list, "requestAssetOperations");
        // All reads and writes of the pending ids, pendingMediaId, pendingChannelEpgId and
        // currentProgram happen under this lock. This keeps them consistent with the other
        // response listeners that share the same list.
        synchronized (list) {
            // If the id is already gone, because the request was cleared by an earlier failure or
            // already handled, the response is ignored.
            if (companionManager.pendingRequestIds.remove(str)) {
                if (channelListResponse.success) {
                    List<Channel> list2 = channelListResponse.channels;
                    if (list2 == null || list2.isEmpty()) {
                        // Clearing the whole list cancels any sibling requests. It also leaves the
                        // list empty, so the check at the end still calls requestAssetFromStatus
                        // after this error.
                        companionManager.pendingRequestIds.clear();
                        companionManager.emitErrorFor(ApiConstants.SearchType.findChannel, channelListResponse);
                    } else if (channelListResponse.channels.get(0) == null) {
                        companionManager.pendingRequestIds.clear();
                        companionManager.emitErrorFor(ApiConstants.SearchType.findChannel, channelListResponse);
                    } else {
                        String str2 = companionManager.pendingMediaId;
                        int i = companionManager.pendingChannelEpgId;
                        // A search happens only when there is something to match: a non-empty
                        // media id or an EPG id other than the sentinel -1. Otherwise a successful
                        // response passes straight to the final check.
                        if (!TextUtils.isEmpty(str2) || i != -1) {
                            boolean found = false;
                            // Look for the channel matching the pending media id or EPG id
                            for (Channel channel : channelListResponse.channels) {
                                // A channel matches when its id, turned into a string, equals the
                                // pending media id, or when its epgId equals the pending EPG id.
                                // For example, with pendingMediaId "42", a channel with id 42
                                // matches because "" + 42 is "42".
                                if ((str2 == null || !Intrinsics.areEqual(str2, "" + channel.id)) && (i == -1 || i != channel.epgId)) {
                                    continue;
                                }
                                // The first match wins. Both pending keys are reset to their empty
                                // values, null and -1, so a later response does not match again.
                                companionManager.pendingMediaId = null;
                                companionManager.pendingChannelEpgId = -1;
                                companionManager.currentProgram = channel;
                                found = true;
                                break;
                            }
                            if (!found) {
                                companionManager.pendingRequestIds.clear();
                                companionManager.emitErrorFor(ApiConstants.SearchType.findChannel, channelListResponse);
                                // The early return skips the final requestAssetFromStatus call on
                                // this path, which the other error branches do not skip.
                                return;
                            }
                        }
                    }
                } else {
                    companionManager.pendingRequestIds.clear();
                    companionManager.emitErrorFor(ApiConstants.SearchType.findChannel, channelListResponse);
                }
                // Runs only after this request's id was found and removed, whether it succeeded or
                // failed.
                if (companionManager.pendingRequestIds.isEmpty()) {
                    companionManager.requestAssetFromStatus();
                }
            }
        }
    }
}
