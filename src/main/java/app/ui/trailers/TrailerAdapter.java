/*
 * Feeds a trailer selector list. Each row shows one trailer title plus a left label and a right
 * label, and which label is visible depends on where the row sits relative to selectedPosition.
 * The labels are set only when a holder is created, from leftLabel and rightLabel, so those fields
 * must be set before rows are first laid out. TrailerFocusListener refreshes a row's label
 * visibility on each focus change and, when focus is gained, forwards that trailer to the playback
 * activity behind callback.
 */
package app.ui.trailers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.general.components.view.trailer.TrailerSelectorView;

import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.ui.binding.TripleTextBinding;

import java.util.ArrayList;
import java.util.List;

public class TrailerAdapter extends RecyclerView.Adapter {

    public final List<ContentAssetUI> trailers = new ArrayList<>();
    /**
     * Copied into each holder's texts at creation only; changing them later does not reach rows
     * that already exist.
     */
    public String leftLabel, rightLabel;
    /**
     * Reference row for label visibility: rows after it show the left label, rows before it show
     * the right label, and the row itself shows neither.
     */
    public int selectedPosition = 0;
    public TrailerSelectorView.Listener callback;
    public RecyclerView recyclerView;

    public TrailerAdapter() {
    }

    @Override
    public int getItemCount() {
        return AppUtils2.sizeOf(trailers);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderParam, int i) {
        TrailerViewHolder holder = (TrailerViewHolder) viewHolderParam;
        // Visibility is recomputed on every bind because a recycled holder may have been set up
        // for another position.
        holder.updateLabelVisibility(i);
        ContentAssetUI trailer = AppUtils2.itemAt(holder.adapter.trailers, i);
        if (trailer != null) {
            holder.binding.firstText.setText(trailer.getTitle());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trailer_selector_item, viewGroup, false);
        int id = R.id.tv_label;
        MutableTextView label = view.findViewById(id);
        if (label != null) {
            id = R.id.tv_left_icon;
            MutableTextView leftIcon = view.findViewById(id);
            if (leftIcon != null) {
                id = R.id.tv_right_icon;
                MutableTextView rightIcon = view.findViewById(id);
                if (rightIcon != null) {
                    // The root is passed as both root and content layout, so the whole row is the
                    // focus target.
                    return new TrailerViewHolder(new TripleTextBinding((ConstraintLayout) view, (ConstraintLayout) view, label, leftIcon, rightIcon));
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public class TrailerViewHolder extends RecyclerView.ViewHolder {

        final TrailerAdapter adapter;
        public final TripleTextBinding binding;

        public TrailerViewHolder(@NonNull TripleTextBinding binding) {
            super(binding.rootLayout);

            this.adapter = TrailerAdapter.this;
            this.binding = binding;
            this.binding.contentLayout.setOnFocusChangeListener(new TrailerFocusListener(this));
            // thirdText gets leftLabel and secondText gets rightLabel, and updateLabelVisibility
            // depends on this pairing.
            binding.thirdText.setText(leftLabel);
            binding.secondText.setText(rightLabel);
        }

        /**
         * Example with selectedPosition 2: position 2 hides both labels, position 4 shows only
         * thirdText (leftLabel), and position 0 shows only secondText (rightLabel). INVISIBLE
         * keeps each label's space, so the title does not shift.
         */
        public final void updateLabelVisibility(int position) {
            if (position == selectedPosition) {
                RailViewUtils.setVisibilityOnUi(View.INVISIBLE, binding.secondText, binding.thirdText);
            } else if (position > selectedPosition) {
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.thirdText);
                RailViewUtils.setVisibilityOnUi(View.INVISIBLE, binding.secondText);
            } else {
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.secondText);
                RailViewUtils.setVisibilityOnUi(View.INVISIBLE, binding.thirdText);
            }
        }
    }
}
