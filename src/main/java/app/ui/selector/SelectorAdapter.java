/*
 * RecyclerView adapter for a selector that collapses to one row and expands to show every option.
 * allItems holds the full ordered option list, and items holds the visible rows. selectItem
 * shrinks items to the chosen entry, while ItemClickSelectListener expands it again by inserting
 * the rest from allItems. Each holder shows a title label on the side chosen by textSide. The
 * label slides into view when the adapter is collapsed and out when it is expanded, and it is
 * re-run through the ICON_PAYLOAD partial bind.
 */
package app.ui.selector;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.TripleTextBinding;
import app.settings.AppUtils2;
import e.h.d.q.animation.NoOpAnimatorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SelectorAdapter extends RecyclerView.Adapter {
    /**
     * Optional; every caller in these files checks it for null before use.
     */
    public SelectorView.SelectorListener listener;
    public RecyclerView recyclerView;
    /**
     * Label text, read only when a holder is constructed, so later changes do not reach existing
     * holders.
     */
    public String title;
    public final boolean multiSelect;
    /**
     * 0 puts the label in the second text, and any other value puts it in the third; animateLabel
     * reads it again on each call.
     */
    public int textSide;
    public SelectorViewItem selectedItem;
    /**
     * Visible rows; getItemCount and binding read this list, not allItems.
     */
    public List<SelectorViewItem> items = new CopyOnWriteArrayList<>();

    /**
     * Full option list; selectItem ignores items that are not in it, and expansion copies from it.
     */
    public List<SelectorViewItem> allItems = new ArrayList<>();

    public boolean expanded = false;

    /**
     * Updated only when a single-select adapter expands.
     */
    public int selectedIndex = 0;

    /**
     * When set, scrolling rotates the item list instead of moving the position.
     */
    public boolean looping = false;

    public SelectorAdapter(boolean isMultiSelect) {
        multiSelect = isMultiSelect;
    }

    /**
     * Selects the given item and collapses the selector to show only that item.
     *
     * @param item item to be selected.
     */
    public void selectItem(SelectorViewItem item) {
        // The contains check uses SelectorViewItem.equals, so a different instance with the same
        // value is accepted.
        if (allItems.contains(item)) {
            // Selecting the item that is already selected does nothing, so there is no redundant
            // full refresh.
            if (selectedItem == null || !selectedItem.equals(item)) {
                this.selectedItem = item;
                items.clear();
                items.add(item);
                expanded = false;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return AppUtils2.sizeOf(items);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectorItemViewHolder viewHolder = (SelectorItemViewHolder) holder;

        // When no item comes back for this position, the holder is left as it is.
        SelectorViewItem item = AppUtils2.getOrNull(viewHolder.adapter.items, position);


        if (item != null) {
            viewHolder.binding.firstText.setText(item.value);
            // New click and focus listeners are set on every bind so they hold this position's
            // item; the focus listener replaces the one set at construction.
            viewHolder.binding.contentLayout.setOnClickListener(new ItemClickSelectListener(viewHolder, item));
            viewHolder.binding.contentLayout.setOnFocusChangeListener(new ItemFocusSelectListener(viewHolder, item));

            // Runs on every bind so the label matches the current expanded state.
            viewHolder.animateLabel();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root serves as both the content layout and the root layout of the binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_selector_item, parent, false);
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // missingId tracks the lookup in progress, so the exception names the first view that is
        // absent.
        int missingId = R.id.tv_label;
        MutableTextView firstText = (MutableTextView) view.findViewById(R.id.tv_label);
        if (firstText != null) {
            missingId = R.id.tv_left_icon;
            MutableTextView secondText = (MutableTextView) view.findViewById(R.id.tv_left_icon);
            if (secondText != null) {
                missingId = R.id.tv_right_icon;
                MutableTextView thirdText = (MutableTextView) view.findViewById(R.id.tv_right_icon);
                if (thirdText != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    TripleTextBinding binding = new TripleTextBinding(rootLayout, contentLayout, firstText, secondText, thirdText);
                    return new SelectorItemViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        SelectorItemViewHolder viewHolder = (SelectorItemViewHolder) holder;

        // With no payloads, the superclass delegates to the full two-argument bind; otherwise only
        // ICON_PAYLOAD strings are handled and every other payload is ignored.
        if (AppUtils2.isEmpty(payloads)) {

            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            for (Object o : payloads) {
                if (o instanceof String) {
                    switch (((String) o)) {
                        case "ICON_PAYLOAD":
                            viewHolder.animateLabel();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Inner class, so each holder reads the adapter's title, textSide and expanded state directly.
     */
    public class SelectorItemViewHolder extends RecyclerView.ViewHolder {
        public final TripleTextBinding binding;
        // Owning adapter, used by the item listeners
        public final SelectorAdapter adapter = SelectorAdapter.this;

        /**
         * Set the required actions as hide/show the icon.
         */
        public SelectorItemViewHolder(@NonNull TripleTextBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;

            // Focus handling before any bind; onBindViewHolder replaces this listener.
            binding.contentLayout.setOnFocusChangeListener(new ItemFocusListener(this));

            // The unused side becomes GONE and takes no space. The label starts INVISIBLE, keeping
            // its space, until animateLabel shows it.
            if (textSide == 0) {
                binding.thirdText.setVisibility(View.GONE);
                binding.secondText.setText(title);
                binding.secondText.setVisibility(View.INVISIBLE);
            } else {
                binding.secondText.setVisibility(View.GONE);
                binding.thirdText.setText(title);
                binding.thirdText.setVisibility(View.INVISIBLE);
            }
        }

        // Slides the title label in or out depending on the expanded state
        public void animateLabel() {
            TextView label = textSide == 0
                    ? binding.secondText
                    : binding.thirdText;
            // Cancels any running animation on the label so only the newest one moves it.
            AppUtils2.cancelAnimation(label);
            NoOpAnimatorListener animatorListener = new NoOpAnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    // Both callbacks read expanded when they fire, not when the animation was
                    // created.
                    if (expanded) {
                        label.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationStart(@Nullable Animator animation) {
                    if (!expanded) {
                        label.setVisibility(View.VISIBLE);
                    }
                }
            };

            // The target is the label's own height when expanded, using deceleration, and 0 when
            // collapsed, using acceleration, over 250 milliseconds.
            AppUtils2.animateTranslationY(label, 0L,
                    250L,
                    expanded ? label.getHeight() : 0,
                    null,
                    expanded ? new DecelerateInterpolator() : new AccelerateInterpolator(),
                    animatorListener);
        }
    }
}
