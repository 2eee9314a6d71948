package app.ui.focus.channeltune;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.ui.binding.ChannelTuneItemBinding;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ChannelTuneAdapter handles adapting ChannelTuneViews.
 */
public class ChannelTuneAdapter extends RecyclerView.Adapter {
    /**
     * Every item in the list is a copy of this value.
     */
    public String channelName;
    public int count;

    public List<String> items = new ArrayList<>();

    /**
     * ChannelTuneAdapter provides view population for ChannelTuneView.
     *
     * @param channelName value every item is filled with
     * @param count       number of items
     */
    public ChannelTuneAdapter(@NonNull String channelName, int count) {
        this.channelName = channelName;
        this.count = count;
        // Fills the list right away so getItemCount is correct before the first bind.
        reloadItems();
    }

    /**
     * Checks if the first item matches channelName, i.e. a slot is still free for a digit.
     */
    public boolean isFirstItemSelected() {
        // Only the first element of items is compared with channelName.
        String first = AppUtils2.first(items);
        return matchesChannel(first);
    }

    public final boolean matchesChannel(String item) {
        // TextUtils.isEmpty covers both null and empty, so a null item never reaches equals.
        return !TextUtils.isEmpty(item) && item.equals(channelName);
    }

    /**
     * Refills the list with count copies of channelName.
     */
    public void reloadItems() {
        // Rebuilds the whole list. With count 3 it holds three copies of channelName and reports
        // notifyItemRangeChanged(0, 3).
        items.clear();
        // A count of zero or below leaves the list empty.
        for (int i = 0; i < count; i++) {
            items.add(channelName);
        }
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public int getItemCount() {
        return AppUtils2.sizeOf(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelTuneViewHolder channelTuneViewHolder = (ChannelTuneViewHolder) holder;
        String item;
        if (position >= 0 && position <= AppUtils2.sizeOf(items)) {
            item = items.get(position);
        } else {
            item = null;
        }
        // A null or empty item leaves the recycled view showing whatever text it had before.
        if (!TextUtils.isEmpty(item)) channelTuneViewHolder.binding.secondText.setText(item);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout root must be an EnhancedTextView or the cast fails. The same view fills both
        // slots of the binding.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_channel_tune_item, parent, false);
        Objects.requireNonNull(inflate, "rootView");
        EnhancedTextView enhancedTextView = (EnhancedTextView) inflate;
        ChannelTuneItemBinding textPairBinding = new ChannelTuneItemBinding(enhancedTextView, enhancedTextView);
        return new ChannelTuneViewHolder(textPairBinding);
    }

    /**
     * Holder for channel tune items.
     */
    public class ChannelTuneViewHolder extends RecyclerView.ViewHolder {
        public final ChannelTuneItemBinding binding;

        public ChannelTuneViewHolder(@NonNull ChannelTuneItemBinding binding) {
            // The itemView is firstText, which is the inflated root view.
            super(binding.firstText);
            this.binding = binding;
        }
    }
}
