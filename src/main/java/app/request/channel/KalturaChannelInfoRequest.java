/*
 * Fetches metadata for a list of channel ids, running one retrying request with a
 * ChannelInfoCallback per id. execute seeds one placeholder result per id. Each callback removes
 * its id from channelIds and, when a channel came back, applies its metadata to the matching
 * placeholders. Success is logged once the id list is empty, with every placeholder, filled or
 * not.
 */
package app.request.channel;

import app.catalog.KalturaChannel;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import app.remote.response.lists.PlaylistResponse;
import channel.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Load channel metadata from Phoenix
 */
public class KalturaChannelInfoRequest extends BaseApiRequest {

    /**
     * Ids still awaiting a result; this is the list given to the constructor, and it is emptied as
     * results arrive.
     */
    private List<Integer> channelIds = new ArrayList<>();
    private List<KalturaChannel> results = new ArrayList<>();

    public KalturaChannelInfoRequest(String customTag, List<Integer> channelIds) {
        super(customTag, "GetKalturaChannelInfoRequest");
        this.channelIds = channelIds;
    }

    /**
     * Synchronized on the request because callbacks can arrive on different threads and share
     * channelIds and results.
     */
    public static void onChannelResult(KalturaChannelInfoRequest request, int channelId, Channel channel) {
        synchronized (request) {
            // Integer.valueOf selects remove(Object), so id 5 removes the value 5 and not the
            // element at index 5; a duplicated id needs one result per occurrence.
            request.channelIds.remove(Integer.valueOf(channelId));
            if (channel != null) {
                Channel item;
                for (KalturaChannel kalturaChannel :request.results) {
                    // Every placeholder with the channel's id receives its metadata.
                    if (kalturaChannel.getId() == channel.id) {
                        item = channel;
                        MenuItemMapper.applyChannelMeta(item, kalturaChannel);
                    }
                }
            }
            if (request.channelIds.isEmpty()) {
                // deliver result
                request.logSuccess(new PlaylistResponse(request.results));
            }
        }
    }

    @Override
    public void execute() {
        super.execute();
        if ( channelIds != null && !channelIds.isEmpty()) {
            // Iterates over a copy because a callback answering synchronously would remove from
            // channelIds during the loop; each placeholder is added before its request runs so
            // such an answer can find it.
            for (Integer i : new ArrayList<Integer>(channelIds)) {
                KalturaChannel kalturaChannel = new KalturaChannel();
                kalturaChannel.setId(i);
                results.add(kalturaChannel);
                RetryingRequest channelRequest = new RetryingRequest(true, new ChannelInfoCallback(this, i));
                channelRequest.run();
            }
        } else {
            // With a null or empty id list, an empty result is delivered at once.
            logSuccess(new PlaylistResponse(results));
        }
    }

    @Override
    public void onFinish() {
        logError(new PlaylistResponse(results), mThrowable);
    }
}
