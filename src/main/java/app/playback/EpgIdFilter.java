/*
 * Maps a channel list response to a new list that holds only the channels whose EPG id is in the
 * set given at construction, keeping the response's order.
 */
package app.playback;

import app.remote.response.guide.ChannelListResponse;
import app.catalog.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EpgIdFilter implements io.reactivex.functions.Function {
    public final Set epgIds;

    public EpgIdFilter(Set set) {
        this.epgIds = set;
    }

    @Override
    public final Object apply(Object obj) {
        Set set = this.epgIds;
        ChannelListResponse channelListResponse = (ChannelListResponse) obj;
        ArrayList arrayList = new ArrayList<>();
        List<Channel> channels = channelListResponse.channels;
        // A null channel list gives an empty list, not null.
        if (channels != null) {
            // Keep only the channels whose EPG id was requested
            for (Channel channel : channels) {
                if (set.contains(channel.epgId)) {
                    arrayList.add(channel);
                }
            }
        }
        return arrayList;
    }
}
