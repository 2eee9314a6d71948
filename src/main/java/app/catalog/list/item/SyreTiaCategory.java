/*
 * Rail category for one channel, keyed by the channel id and labelled with its name or a localized
 * no-information fallback. getChannelInfo reaches through the wrapper to the underlying
 * app.catalog channel, and items pass through unchanged.
 */
package app.catalog.list.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public class SyreTiaCategory extends Category {

    private final Channel mChannel;

    /**
     * There is no null check, and getTitle, getName and getChannelInfo all dereference the
     * channel.
     */
    public SyreTiaCategory(final Channel channel) {
        this.mChannel = channel;
    }

    public Channel getChannel() {
        return mChannel;
    }

    @Override
    public String getTitle() {
        return Integer.toString(mChannel.getId());
    }

    @Override
    public String getName() {
        String channelName = mChannel.getName();
        // Null and empty names both trigger the fallback.
        if(TextUtils.isEmpty(channelName)) {
            return RailViewUtils.getString(R.string.programme_title_override_no_info_available);
        } else {
            return channelName;
        }
    }

    @Override
    public Category copy() {
        return new SyreTiaCategory(this);
    }

    @Override
    public String toString() {
        return "SyreTiaCategoryUI{" +
                "channel=" + mChannel +
                '}';
    }

    public app.catalog.Channel getChannelInfo() {
        return mChannel.getChannel();
    }

    /**
     * The channel reference is shared with the source.
     */
    public SyreTiaCategory(@NonNull final SyreTiaCategory source) {
        super(source);
        this.mChannel = source.mChannel;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
