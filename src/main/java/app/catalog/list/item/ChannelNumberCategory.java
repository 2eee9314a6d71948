/*
 * Rail category for a single channel, keyed by the channel's numeric id and labelled with its
 * name. Adult status follows the channel's lock flag. The static factories build one from a
 * wrapped channel or from app.catalog channel data, and items pass through unchanged.
 */
package app.catalog.list.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;
import app.catalog.list.AssetUI;

public class ChannelNumberCategory extends Category {

    private final Channel mChannel;

    /**
     * The channel must not be null, because getTitle, getName and isAdult all dereference it; use
     * of to get null back instead.
     */
    public ChannelNumberCategory(final Channel channel) {

        this.mChannel = channel;
    }

    @Override
    public String getTitle() {
        return Integer.toString(mChannel.getId());
    }

    @Override
    public String getName() {
        String channelName = mChannel.getName();
        // A null or empty name falls back to a localized no-information string.
        if(TextUtils.isEmpty(channelName)) {
            return RailViewUtils.getString(R.string.programme_title_override_no_info_available);
        } else {
            return channelName;
        }
    }

    @Override
    public boolean isAdult() {
        return mChannel.isLocked();
    }

    @Override
    public Category copy() {
        return new ChannelNumberCategory(this);
    }

    public static ChannelNumberCategory fromChannelData(final app.catalog.Channel channel) {
        return of(Channel.wrap(channel));
    }

    public static ChannelNumberCategory of(final Channel channel) {
        // Null in gives null out, so callers must check the result.
        return channel == null ? null : new ChannelNumberCategory(channel);
    }

    public Channel getChannel() {
        return mChannel;
    }

    public ChannelNumberCategory(@NonNull final ChannelNumberCategory source) {
        super(source);
        this.mChannel = source.mChannel;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
