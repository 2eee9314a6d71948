/*
 * Holds an ordered list of channels for a RecyclerView, binds each one to a card with an image and
 * a name, and reports clicks and the empty state to a Callback. Clicks go through
 * ChannelClickListener, which posts a ChannelSelectRunnable on the attached RecyclerView after a
 * short delay. ChannelFocusListener records the focused row in focusedPosition, and findView uses
 * that to return the row's view. The RecyclerView is captured in onAttachedToRecyclerView, so
 * insertChannel, findView and the click path all require the adapter to be attached first.
 * insertChannel keeps the list sorted by channel number, and removeChannel tells the Callback once
 * the list becomes empty.
 */
package app.ui.settings.privacy;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.tlm.menu.ViewFinder;
import app.ui.binding.ChannelCardBinding;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter implements ViewFinder {

    public interface Callback {
        void onChannelsEmpty();
        void onChannelSelected(Channel channel);
    }

    /**
     * Image size sets picked from the two resolution tables; both are handed to
     * ChannelImageView.setChannel for every bound row.
     */
    public final Point[] thumbnailSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionN);
    public final Point[] logoSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionQ);

    /**
     * Backing list, changed in place by setChannels, insertChannel and removeChannel; view holders
     * read it through their adapter reference.
     */
    public final List<Channel> channels = new ArrayList<Channel>();
    /**
     * Receives delayed selections through ChannelSelectRunnable and the empty notice from
     * removeChannel; it must be set before removeChannel can empty the list, because that call is
     * made without a null check.
     */
    public Callback callback;
    /**
     * Layout position of the card that last gained focus, written by ChannelFocusListener; reset
     * to 0 when the list is replaced or emptied.
     */
    public int focusedPosition = 0;
    public RecyclerView recyclerView;
    /**
     * Selection posted on recyclerView but not yet run; ChannelClickListener cancels it when a
     * newer click arrives.
     */
    public Runnable pendingSelection;

    public ChannelAdapter() {
    }

    /**
     * Replaces the whole list with the given items and refreshes every row; a null argument leaves
     * the current list, focus and views untouched.
     */
    public void setChannels(List<Channel> channels) {
        if (channels != null) {
            this.channels.clear();
            this.channels.addAll(channels);
            focusedPosition = 0;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return AppUtils2.sizeOf(channels);
    }

    @Override
    public View findView(String itemId) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.findViewByPosition(focusedPosition);
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so click handling can post delayed work and insertChannel can refresh item
        // decorations.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderParam, int i) {
        ChannelViewHolder holder = (ChannelViewHolder) viewHolderParam;
        Channel channel;
        // For a negative position the channel stays null and nothing is bound, so a recycled view
        // keeps its previous content.
        if (i >= 0 && i <= AppUtils2.sizeOf(holder.adapter.channels)) {
            channel = holder.adapter.channels.get(i);
        } else {
            channel = null;
        }
        if (channel != null) {
            // A new click listener is created on each bind and captures this row's channel, so a
            // recycled holder never reports the channel it showed before.
            holder.binding.contentLayout.setOnClickListener(new ChannelClickListener(holder, channel));
            holder.binding.titleText.setText(channel.getDisplayName());
            holder.binding.channelImage.setChannel(channel, thumbnailSizes, logoSizes);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // id is updated before each lookup, so if a required child is missing the exception names
        // exactly that view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_content_settings_locked_channel, viewGroup, false);
        int id = R.id.civ_channel;
        ChannelImageView channelImage = view.findViewById(id);
        if (channelImage != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tv_channel_name;
            EnhancedTextView channelName = view.findViewById(id);
            if (channelName != null) {
                // The root ConstraintLayout serves as both the holder root and the clickable,
                // focusable content area.
                return new ChannelViewHolder(new ChannelCardBinding(constraintLayout, channelImage, constraintLayout, channelName));
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        final ChannelAdapter adapter;
        public final ChannelCardBinding binding;

        public ChannelViewHolder(@NonNull ChannelCardBinding binding) {
            super(binding.rootLayout);
            this.adapter = ChannelAdapter.this;
            this.binding = binding;
            // The focus listener is attached once per holder rather than per bind, because it
            // reads the holder's position at the moment focus changes.
            this.binding.contentLayout.setOnFocusChangeListener(new ChannelFocusListener(this));
        }
    }

    /**
     * The loop counts entries whose number is not greater than the new one, so the list stays
     * ascending and equal numbers go after existing ones. Example: numbers 1, 5, 9 and a new 5
     * give position 2, producing 1, 5, 5, 9. Null channels and channels already present (by
     * equals) are ignored.
     */
    public void insertChannel(Channel channel) {
        if (channel != null && !channels.contains(channel)) {
            int position = 0;
            for (Channel chn : channels) {
                if (chn.getNumber() > channel.getNumber()) {
                    break;
                }
                ++position;
            }
            channels.add(position, channel);
            notifyItemInserted(position);

            // Decorations are re-measured because the insert shifts every later row.
            recyclerView.invalidateItemDecorations();
        }
    }

    public void removeChannel(Channel channel) {
        if (channel != null) {
            int index = channels.indexOf(channel);
            // indexOf returns -1 for an absent channel, and this check rejects that value.
            if (index >= 0 && index < getItemCount()) {
                channels.remove(index);
                notifyItemRemoved(index);

                // When the last channel is gone, focus resets to the first slot and the callback
                // is told, so the screen can react to the empty list.
                if (channels.isEmpty()) {
                    focusedPosition = 0;
                    callback.onChannelsEmpty();
                }
            }
        }
    }
}
