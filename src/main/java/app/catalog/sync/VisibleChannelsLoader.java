/*
 * Emits the channel list response for the guide as an RxJava Single. It picks the channel source,
 * filters it to all channel groups and merges the channels into a new list using the pagination
 * context. It then passes that list, with an empty second list, to the repository's result handler
 * before emitting.
 */
package app.catalog.sync;

import app.catalog.Channel;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.remote.response.guide.ChannelListResponse;
import app.channel.lineup.SyreTiaManager;
import app.access.control.ApiClient;
import app.settings.AppUtils2;
import app.settings.ChannelGroup;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class VisibleChannelsLoader implements SingleOnSubscribe {

    public VisibleChannelsLoader(ChannelGuideRepository manager, boolean orderedByUser, PaginationContext channelStore, ApiRequest.RequestMode filter) {
        this.manager = manager;
        this.orderedByUser = orderedByUser;
        this.channelStore = channelStore;
        this.filter = filter;
    }

    @Override
    public final void subscribe(SingleEmitter oVar) {
        ChannelGuideRepository manager = this.manager;
        boolean z = this.orderedByUser;
        PaginationContext channelStore = this.channelStore;
        ApiRequest.RequestMode filter = this.filter;
        Objects.requireNonNull(manager);
        ArrayList<Channel> arrayList = new ArrayList<>();
        List<Channel> channels;
        // The per-profile list is used only when user ordering is requested, the reorder and
        // visibility feature is on, and a profile is selected. Every other case reads the full
        // channel list.
        if (z) {
            Intrinsics.stringPlus("selectChannelsOrderedAndVisibleByUser | getInvisibleChannels=", Boolean.FALSE);
            if (SyreTiaManager.isChannelReorderAndVisibilityEnabled()) {
                // The selected profile id must not be null here, because length() is called on it
                // directly.
                String profileId = AppUtils2.getSelectedProfileId();
                // without a selected profile the plain channel list is used
                if (profileId.length() > 0) {
                    channels = ApiClient.getInstance().selectProfileChannels(profileId, false);
                } else {
                    channels = ApiClient.getInstance().selectChannels();
                }
            } else {
                channels = ApiClient.getInstance().selectChannels();
            }
        } else {
            channels = ApiClient.getInstance().selectChannels();
        }
        SettingsUtils.mergeChannels(channelStore, ContentUtils.filterChannels(channels, ChannelGroup.ALL), arrayList);
        // The value emitted is whatever applyResult returns for the given mode, with null as its
        // second argument, not the response object built inline.
        ChannelListResponse response = manager.applyResult(filter, null, new ChannelListResponse(arrayList, new ArrayList()));
        oVar.onSuccess(response);
    }

    public final ChannelGuideRepository manager;
    public final boolean orderedByUser;
    public final PaginationContext channelStore;
    public final ApiRequest.RequestMode filter;
}
