/*
 * Channel guide result holding channels and providers. Both constructors resolve base error info
 * for the channel multifilter request in the tvGuide category; the no-argument one starts with an
 * empty channel list and null providers.
 */
package app.remote.response.guide;

import androidx.annotation.NonNull;

import app.access.control.ApiConstants;
import app.catalog.Channel;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChannelListResponse extends BaseResult {

    public List<Channel> channels;
    public List<Channel> providers;

    public ChannelListResponse() {
        super(ApiConstants.resolveMessageForType(
                ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER,
                ApiConstants.ContentCategory.tvGuide));
        channels = new ArrayList<>();
    }

    public ChannelListResponse(List<Channel> channels, List<Channel> providers) {
        super(ApiConstants.resolveMessageForType(
                ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER,
                ApiConstants.ContentCategory.tvGuide));
        // Copies into a CopyOnWriteArrayList, so later changes to the caller's list do not show
        // here and iteration works on a snapshot while the list is being modified. channels must
        // not be null; providers is kept by reference.
        this.channels = new CopyOnWriteArrayList<>(channels);
        this.providers = providers;
    }

    @Override
    public @NonNull
    String toString() {
        // Prints only the two list sizes, counting a null list as 0.
        return "ChannelListResponse{" +
                "channels=" + (channels == null ? 0 : channels.size()) +
                ", provider=" + (providers != null ? providers.size() : 0) +
                '}';
    }
}
