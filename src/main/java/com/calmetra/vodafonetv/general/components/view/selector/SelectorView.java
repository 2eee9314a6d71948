/*
 * Horizontal selector built on a single-row leanback grid and a SelectorAdapter, with a background
 * image shown only while expanded. setItems gives the adapter a wrapper listener. The wrapper
 * keeps the view's expanded flag, background and grid width in step with the adapter's expand and
 * collapse events, then forwards them to the caller. The scroll methods either rotate the
 * adapter's item list in looping mode or move the selected index by one. collapse trims that list
 * to the selected item and fires the same collapse path.
 */
package com.calmetra.vodafonetv.general.components.view.selector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;

import app.core.AppStyleables;
import app.ui.binding.GridItemBinding;
import app.image.loading.RailUtils;
import app.image.loading.RailViewUtils;
import app.image.loading.ScrollAlignmentListener;
import app.ui.selector.SelectorAdapter;
import app.ui.selector.SelectorScrollListener;
import app.ui.selector.SelectorViewItem;
import app.settings.AppUtils2;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SelectorView extends ConstraintLayout {
    /**
     * Mirrors the adapter's expanded state; only the wrapper listener built in setItems changes
     * it.
     */
    public boolean expanded = false;
    public boolean centered;
    public boolean animated;
    public boolean focusable;
    public boolean showBackground;
    public int alignment;
    public int offset;
    public GridItemBinding binding;
    public SelectorAdapter adapter;
    /**
     * The wrapper reads this at event time, so replacing it redirects events without touching the
     * adapter.
     */
    public SelectorListener listener;

    public interface SelectorListener {
        void onItemFocused(@NonNull SelectorViewItem item);

        void onCollapse();

        void onExpand();

        void onItemSelected(@NonNull SelectorViewItem item);
    }

    public SelectorView(@NonNull Context context) {
        this(context, null);
    }

    public SelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into AppStyleables.SelectorView; alignment defaults to 1,
        // showBackground to true and offset to the selector_view_start_offset dimension.
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.SelectorView);
        alignment = a.getInt(5, 1);
        focusable = a.getBoolean(3, false);
        showBackground = a.getBoolean(2, true);
        centered = a.getBoolean(0, false);
        offset = a.getDimensionPixelSize(4, RailViewUtils.getDimenSafe(getContext(), R.dimen.selector_view_start_offset));
        animated = a.getBoolean(1, false);
        a.recycle();

        setup(context);
    }

    private void setup(Context context) {
        // missingId tracks the lookup in progress, so the throw below names whichever of the two
        // views is absent.
        LayoutInflater.from(context).inflate(R.layout.view_selector, this);
        int missingId = R.id.iv_background;
        ImageView background = (ImageView) findViewById(R.id.iv_background);
        if (background != null) {
            missingId = R.id.rv_selector;
            HorizontalGridView gridView = (HorizontalGridView) findViewById(R.id.rv_selector);
            if (gridView != null) {
                binding = new GridItemBinding(this, background, gridView);

                setBackgroundVisibility(GONE);

                //setup layout
                binding.gridView.setNumRows(1);
                // A nonzero alignment mirrors the offset: with the default alignment 1 and an
                // offset of 40 px, the grid aligns at -40.
                binding.gridView.setWindowAlignmentOffset(alignment != 0 ? -offset : offset);
                // In leanback, -1 disables the percentage, so only the pixel offset places the
                // focused item.
                binding.gridView.setWindowAlignmentOffsetPercent(-1f);
                // No-edge alignment keeps the focused item at the offset even at the start and end
                // of the list.
                binding.gridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE);
                binding.gridView.setItemAnimator(new FadeInAnimator());

                if (centered) {
                    RailUtils.configureAlignment(binding.gridView);
                    RailUtils.setAlignmentOffset(binding.gridView, alignment != 0 ? -offset : offset);
                    RailUtils.applyAlignment(binding.gridView);
                }

                //instance adapter
                this.adapter = new SelectorAdapter(focusable);
                binding.gridView.setAdapter(adapter);
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * allItems goes to the adapter as given; selectItem then picks the initial item, and the grid
     * width is refreshed for the current expanded state.
     */
    public void setItems(List<SelectorViewItem> allItems, SelectorViewItem selected, @StringRes int title, SelectorListener listener) {
        this.listener = listener;
        if (adapter != null) {
            SelectorListener wrapperListener = new SelectorListener() {
                @Override
                public void onItemFocused(@NonNull SelectorViewItem item) {
                    if (SelectorView.this.listener != null)
                        SelectorView.this.listener.onItemFocused(item);
                }

                @Override
                public void onCollapse() {
                    // Updates the view's own flag, background and width before the caller hears of
                    // the change.
                    expanded = false;
                    applyBackgroundVisibility(SelectorView.this, GONE);
                    updateWindowAlignment(false);
                    if (SelectorView.this.listener != null) {
                        SelectorView.this.listener.onCollapse();
                    }
                }

                @Override
                public void onExpand() {
                    expanded = true;
                    applyBackgroundVisibility(SelectorView.this, VISIBLE);
                    updateWindowAlignment(true);
                    if (SelectorView.this.listener != null)
                        SelectorView.this.listener.onExpand();
                }

                @Override
                public void onItemSelected(@NonNull SelectorViewItem item) {
                    if (SelectorView.this.listener != null)
                        SelectorView.this.listener.onItemSelected(item);
                }
            };
            adapter.textSide = alignment;
            adapter.title = RailViewUtils.getString(title);
            adapter.listener = wrapperListener;
            adapter.allItems = allItems;
            adapter.selectItem(selected);
            updateWindowAlignment(expanded);
        }
    }

    public static void applyBackgroundVisibility(SelectorView selectorView, int visibility) {
        selectorView.setBackgroundVisibility(visibility);
    }

    /**
     * Does nothing unless animated is set. Expanding lets the grid wrap its content; collapsing
     * sizes it from the measured width of the items.
     */
    public final void updateWindowAlignment(boolean expanded) {
        if (animated) {
            if (expanded) {
                RailViewUtils.setViewWidth(binding.gridView, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                HorizontalGridView gridView = binding.gridView;
                SelectorScrollListener widthListener = new SelectorScrollListener(this);
                if (gridView != null) {
                    int width = RailViewUtils.getItemsWidth(gridView);
                    // getItemsWidth reports -1 before the items are measured; any other value is
                    // applied at once through the listener.
                    if (width == -1) {
                        // wait for the layout pass before aligning
                        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollAlignmentListener(gridView, widthListener));
                    } else {
                        widthListener.onOffsetChanged(width);
                    }
                }
            }
        }
    }

    private void setBackgroundVisibility(int visibility) {
        // Only VISIBLE together with showBackground shows the image; INVISIBLE or any other value
        // sets it to GONE.
        if (visibility == VISIBLE && showBackground) {
            binding.imageView.setVisibility(VISIBLE);
        } else {
            binding.imageView.setVisibility(GONE);
        }
    }

    public List<SelectorViewItem> getItems() {
        return adapter != null ? adapter.allItems : new ArrayList<>();
    }

    public SelectorViewItem getSelected() {
        return adapter != null ? adapter.selectedItem : null;
    }

    public void setSelect(SelectorViewItem item) {
        if (adapter != null) {
            adapter.selectItem(item);
            // When animated is set, any new selection recomputes the collapsed width, even while
            // the selector is expanded.
            if (animated) {
                updateWindowAlignment(false);
            }
        }
    }

    public void scrollForward() {
        SelectorAdapter adapter = this.adapter;
        if (adapter != null) {
            // Looping mode rotates instead of scrolling: [A, B, C] becomes [B, C, A], followed by
            // a full refresh.
            if (adapter.looping) {
                SelectorViewItem first = AppUtils2.removeFirst(adapter.items);
                if (first != null) {
                    AppUtils2.append(adapter.items, first);
                }
                adapter.notifyDataSetChanged();
            } else if (adapter.selectedIndex < AppUtils2.lastIndex(adapter.items)) {
                adapter.recyclerView.scrollToPosition(++adapter.selectedIndex);
            }
        }
    }

    public void scrollBackward() {
        SelectorAdapter adapter = this.adapter;
        if (adapter != null) {
            if (adapter.looping) {
                List<SelectorViewItem> items = adapter.items;
                // The last item moves to the front: [A, B, C] becomes [C, A, B]. An empty list is
                // left as it is but still refreshed.
                SelectorViewItem last = !AppUtils2.isEmpty(items) ? items.remove(AppUtils2.lastIndex(items)) : null;
                if (last != null) {
                    List<SelectorViewItem> current = adapter.items;
                    if (current != null) {
                        current.add(0, last);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                int position = adapter.selectedIndex;
                if (position > 0) {
                    RecyclerView recyclerView = adapter.recyclerView;
                    position--;
                    adapter.selectedIndex = position;
                    recyclerView.scrollToPosition(position);
                }
            }
        }
    }

    /**
     * Returns true only when the adapter was expanded; with no adapter or a collapsed one, nothing
     * changes and it returns false.
     */
    public boolean collapse() {
        SelectorAdapter adapter = this.adapter;
        boolean collapsed = false;
        if (adapter != null && adapter.expanded) {
            adapter.expanded = false;
            // The selected item is looked up in the visible items list; -1 means it is not shown,
            // which skips the scroll and both trims below.
            int selectedIndex = adapter.items.indexOf(adapter.selectedItem);
            if (selectedIndex != -1) {
                adapter.recyclerView.scrollToPosition(selectedIndex);
                adapter.notifyItemChanged(selectedIndex, "ICON_PAYLOAD");
            }
            // drop the items before the selected one
            if (selectedIndex > 0) {
                // Example: with items [A, B, C, D, E] and C selected at index 2, A and B are
                // removed and reported as range (0, 2), leaving [C, D, E].
                CopyOnWriteArrayList<SelectorViewItem> list = new CopyOnWriteArrayList<>(adapter.items);
                list.removeAll(list.subList(0, selectedIndex));
                adapter.items = list;
                adapter.notifyItemRangeRemoved(0, selectedIndex);
            }
            // drop the items after the selected one
            int newIndex = adapter.items.indexOf(adapter.selectedItem);
            // Continuing the example, C is now at 0 and the last index is 2, so start is 1; D and
            // E are removed and reported as range (1, 2), leaving [C].
            if (newIndex != -1 && newIndex != AppUtils2.lastIndex(adapter.items)) {
                int size = adapter.items.size();
                int start = newIndex + 1;
                CopyOnWriteArrayList<SelectorViewItem> list = new CopyOnWriteArrayList<>(adapter.items);
                list.removeAll(list.subList(start, adapter.items.size()));
                adapter.items = list;
                adapter.notifyItemRangeRemoved(start, size - start);
            }
            // After setItems this is the wrapper, which clears expanded, hides the background and
            // refreshes the width before notifying the caller.
            SelectorListener adapterListener = adapter.listener;
            if (adapterListener != null) {
                adapterListener.onCollapse();
            }
            collapsed = true;
        }
        return collapsed;
    }
}
