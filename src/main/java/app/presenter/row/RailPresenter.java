/*
 * Binds RailRow items into leanback list rows and expands or collapses each row as selection
 * moves. Selecting a row posts a delayed task on the shared handler; the task calls applyFocus,
 * which asks RowFocusCallback and then animates RailViewHolder.updateLayout(true). Deselecting
 * calls removeFocus, which leads to updateLayout(false). Every updateLayout ends by posting a
 * RowHeaderBindTask to refresh the header. Moving within a row goes through selectPosition, which
 * sets selectionPending until a RowSelectTask clears it.
 */
package app.presenter.row;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ListRowView;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ViewHolderTask;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;

import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.RailUtils;
import app.image.loading.RailViewUtils;
import app.launch.TimeConstants;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.settings.AppUtils2;

import java.util.concurrent.atomic.AtomicBoolean;

public class RailPresenter extends ListRowPresenter {
    /**
     * RowChildLaidOutListener calls this once per child layout, passing the bound row's category
     * title and the child's position.
     */
    public static abstract class RowLaidOutCallback {
        public boolean enabled = true;
        public abstract void onLaidOut(String message, int position);
    }
    public RowLaidOutCallback laidOutCallback;

    public final int horizontalSpacing;
    public final int verticalSpacing;
    public int startSpacing;
    public final boolean delayedFocus;
    public RowFocusCallback focusCallback;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the presenter
     * must be built on a looper thread, and pending focus tasks run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Only one focus task is pending across all rows of this presenter, so selecting any row
     * cancels the task left by the previous selection.
     */
    public Runnable pendingFocusTask;

    /**
     * One pool is shared by the grid of every row this presenter creates, so item views recycle
     * between rails; the overrides only delegate to the base pool.
     */
    public RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool() {
        @Nullable
        @Override
        public RecyclerView.ViewHolder getRecycledView(int viewType) {
            return super.getRecycledView(viewType);
        }

        @Override
        public int getRecycledViewCount(int viewType) {
            return super.getRecycledViewCount(viewType);
        }

        @Override
        public void putRecycledView(RecyclerView.ViewHolder viewHolder) {
            super.putRecycledView(viewHolder);
        }
    };

    /**
     * When this callback is null, applyFocus and removeFocus act unconditionally.
     * onAnimationFinished fires from the end listener of each height animation.
     */
    public interface RowFocusCallback {
        boolean shouldDeferFocus(RailViewHolder vh);

        boolean shouldFocus(RailViewHolder vh);

        void onAnimationFinished(RailViewHolder vh);
    }

    public RailPresenter(@DimenRes int horizontalSpacing, @DimenRes int verticalSpacing,
                         boolean useFocusDimmer, boolean delayedFocus, RowFocusCallback focusCallback) {
        super(FocusHighlight.ZOOM_FACTOR_SMALL, useFocusDimmer);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        // This is a default that a subclass may overwrite in its constructor; holders read it only
        // when they are created.
        this.startSpacing = R.dimen.rails_spacing_start;
        this.delayedFocus = delayedFocus;
        this.focusCallback = focusCallback;
        setShadowEnabled(false);
        // Caps the pool at 50 views for each view type from 0 to TimeConstants.MAX_SIZE minus one;
        // other view types keep the pool's default limit.
        for (int i = 0; i < TimeConstants.MAX_SIZE; ++i) {
            recycledViewPool.setMaxRecycledViews(i, 50);
        }
    }

    public void applyFocus(RailViewHolder vh) {
        if (vh == null) return;
        // Expands only when there is no callback or the callback agrees; otherwise nothing
        // changes.
        boolean shouldFocus = focusCallback == null || focusCallback.shouldFocus(vh);
        if (shouldFocus) {
            vh.updateLayout(true);
        }
    }

    public void removeFocus(RailViewHolder vh) {
        if (vh == null) return;
        // Collapses when there is no callback or shouldDeferFocus returns true.
        boolean shouldDefer = focusCallback == null || focusCallback.shouldDeferFocus(vh);
        if (shouldDefer) {
            vh.updateLayout(false);
        }
    }

    public void updateHeaderFocus(RailRow row, RowHeaderPresenter.ViewHolder headerViewHolder, boolean selected, View view) {
        // Header holders of any other type are left untouched.
        if (headerViewHolder instanceof RowHeaderViewHolder) {
            RailViewUtils.hasFocusView(view);
            RowHeaderViewHolder holder = (RowHeaderViewHolder) headerViewHolder;
            boolean hadFocus = RailViewUtils.hasFocusView(view);
            // The header shows as selected only while the row view contains focus and the caller
            // passes true; RowHeaderBindTask passes its animate flag here.
            holder.setSelectedState(hadFocus && selected);
        }
    }

    @Override
    public RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        ListRowView rowView = new ListRowView(parent.getContext());
        // Every row holder is a RailViewHolder, which the casts in bind, select and unbind rely
        // on.
        return new RailViewHolder(rowView);
    }

    @Override
    public void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        long startTime = System.currentTimeMillis();
        RailViewHolder vh = (RailViewHolder)holder;
        RailRow row = (RailRow)item;
        // Set before the listeners are attached, because RowChildLaidOutListener and updateLayout
        // both read railRow.
        vh.railRow = row;
        RecyclerView grid = vh.getGridView();
        if (grid != null && row.adapterHolder != null) {
            // This pairs with clearOnScrollListeners in onUnbindRowViewHolder; without that call,
            // rebinding a recycled holder would stack scroll listeners.
            grid.addOnScrollListener(row.adapterHolder);
        }

        BaseGridView grid2 = vh.getGridView();
        if (grid2 != null) {
            grid2.setOnChildLaidOutListener(new RowChildLaidOutListener(vh));
        }
        // A recycled holder may still be expanded from an earlier row, so each bind resets it to
        // the collapsed layout without animation.
        vh.updateLayout(false);
        long duration = System.currentTimeMillis() - startTime;
    }

    @Override
    public boolean isUsingDefaultListSelectEffect() {
        // Turns off leanback's default select effect on the row's items, so the select level does
        // not dim them.
        return false;
    }

    @Override
    public void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
        // Applies the select level and dispatches the item-selected listener here instead of
        // calling the superclass method.
        setSelectLevel(holder, selected ? 1 : 0);
        dispatchItemSelectedListener(holder, selected);
        long startSelect = System.currentTimeMillis();
        RailViewHolder vh = (RailViewHolder)holder;
        if (!selected) {
            // Deselection collapses at once. It does not cancel a pending task; that task's own
            // selection check stops it.
            removeFocus(vh);
        }
        else {
            if (pendingFocusTask != null) {
                handler.removeCallbacks(pendingFocusTask);
            }
            RailRow focusRow = vh.railRow;
            // At run time the task checks that the holder is still selected and still bound to the
            // same row, so a holder deselected or rebound during the delay is not expanded.
            pendingFocusTask = () -> {
                if (vh.isSelected() && vh.railRow == focusRow) {
                    applyFocus(vh);
                }
            };
            // For example, with delayedFocus false, moving from row A to row B within 75 ms
            // cancels A's task, and only B expands, 75 ms after it was selected; with delayedFocus
            // true the wait is 500 ms.
            handler.postDelayed(pendingFocusTask, delayedFocus ? 500 : 75);
        }
        long duration = System.currentTimeMillis() - startSelect;
        if (vh.railRow != null) vh.railRow.getCategoryTitle();
    }

    @Override
    public void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        long startTime = System.currentTimeMillis();

        RailViewHolder vh = (RailViewHolder)holder;
        HorizontalGridView grid = vh.getGridView();
        if (grid != null) {
            // This removes every scroll listener on the grid, not only the row's adapterHolder,
            // and also detaches the laid-out listener set at bind.
            grid.clearOnScrollListeners();
            grid.setOnChildLaidOutListener(null);
        }
        long duration = System.currentTimeMillis() - startTime;
    }

    public class RailViewHolder extends ListRowPresenter.ViewHolder {

        public RailRow railRow;
        public Animator animator;
        /**
         * selectPositionWithTask sets this and RowSelectTask clears it; it is read through get and
         * set only.
         */
        public final AtomicBoolean selectionPending = new AtomicBoolean(false);
        /**
         * updateLayout sets this whenever the expanded and collapsed sizes differ, and clears it
         * after the one catch-up animation in the equal-sizes branch.
         */
        public boolean expanded = false;

        public RailViewHolder(ListRowView view) {
            super(view, view.getGridView(), RailPresenter.this);
            HorizontalGridView gridView = view.getGridView();
            if (gridView != null) {
                // disable accessibility for the row grid
                gridView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                gridView.setAccessibilityDelegate(null);
                // startSpacing is read once here, so a later change does not reach holders that
                // already exist.
                int startPadding = RailViewUtils.getDimenFromView(view, startSpacing);
                RailUtils.configureGrid(getGridView(), startPadding);
                RailUtils.clearItemAnimator(gridView);
                gridView.setRecycledViewPool(recycledViewPool);

                // A value of -1 keeps the grid's current spacing; any other value is treated as a
                // dimension resource id and resolved against this view.
                if (horizontalSpacing != -1) {
                    gridView.setHorizontalSpacing(RailViewUtils.getDimenFromView(view, horizontalSpacing));
                }
                if (verticalSpacing != -1) {
                    gridView.setVerticalSpacing(RailViewUtils.getDimenFromView(view, verticalSpacing));
                }
            }
            // Each new holder starts in the collapsed layout, without animation.
            updateLayout(false);
        }

        public void cancelAnimation() {
            if (animator != null && animator.isStarted()) {
                // Listeners are removed before cancel so that the old end listener cannot reset
                // height, alpha or clipping on top of a newer animation.
                animator.removeAllListeners();
                animator.cancel();
                if (railRow != null) railRow.getCategoryTitle();
            }
        }

        public final int measureRow(RailRow row, boolean expand) {
            if (row == null) {
                return 0;
            }
            // For a null row both sizes are 0, so updateLayout takes its equal-sizes branch.
            return expand ? row.presenter.getMinPosition(row) : row.presenter.getMaxPosition(row);
        }

        public boolean isSelectionPending() {
            return selectionPending.get();
        }

        public void updateLayout(boolean animate) {
            if (railRow != null) railRow.getCategoryTitle();
            int currentHeight;
            int itemHeight = measureRow(railRow, true);
            int closeHeight = measureRow(railRow, false);
            // When the sizes differ, the grid is made transparent; alpha returns to 1 only in an
            // animation's end listener or in the equal-sizes branch.
            if (itemHeight != closeHeight) {
                HorizontalGridView gridView = getGridView();
                if (railRow != null) railRow.getCategoryTitle();
                if (gridView != null) {
                    gridView.setAlpha(0);
                    if (animate) {
                        if (delayedFocus) {
                            setClipping(gridView, (ListRowView)view, true);
                        }
                        int spacing = RailViewUtils.getDimenFromView(gridView, R.dimen.spacing_xs);
                        gridView.setPadding(0, spacing, 0, spacing);
                        // Example: with a collapsed size of 0 and an expanded size of 300, the
                        // grid animates from 0 to 300, and the end listener then sets the height
                        // to exactly 300 if it is not already 300.
                        animatePadding(gridView, closeHeight, itemHeight);
                    }
                    else {
                        if (delayedFocus) {
                            cancelAnimation();
                        }
                        if (railRow != null) railRow.getCategoryTitle();
                        // On the non-animated path, a running animation is cancelled first when
                        // delayedFocus is set, then the height is set straight to the collapsed
                        // size.
                        RailViewUtils.setViewHeight(gridView, closeHeight);
                    }
                }
                expanded = true;
            }
            else {
                HorizontalGridView gridView = getGridView();
                // Clipping is turned on only for a non-animated update whose collapsed size is
                // zero or less; in every other case it is turned off.
                setClipping(gridView, (ListRowView)view, !animate && closeHeight <= 0);
                if (gridView != null) {
                    gridView.setAlpha(1);
                    // The two sizes are equal in this branch, so the height is the same whichever
                    // value is chosen.
                    currentHeight = animate ? itemHeight : closeHeight;
                    RailViewUtils.setViewHeight(gridView, currentHeight);
                    // After an earlier differing measure, a collapsed size of 0 triggers one
                    // animation and then clears expanded, so this runs once for each such change.
                    if (expanded && closeHeight == 0) {
                        animatePadding(gridView, closeHeight, itemHeight);
                        expanded = false;
                    }
                }
            }

            // Posted rather than called directly, so the header updates after the current message
            // finishes; animate becomes the header's selected flag.
            view.post(new RowHeaderBindTask(this, animate));
        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    "railRow=" + railRow +
                    '}';
        }

        RailPresenter getPresenter() {
            return RailPresenter.this;
        }

        public void setClipping(HorizontalGridView gridView, ListRowView listRowView, boolean shouldClip) {
            if (gridView != null) {
                // Each view is compared and written separately, using its own clipToPadding state,
                // and clipChildren always follows clipToPadding.
                if (gridView.getClipToPadding() != shouldClip) {
                    if (railRow != null) railRow.getCategoryTitle();
                    gridView.setClipToPadding(shouldClip);
                    gridView.setClipChildren(shouldClip);
                }
            }
            if (listRowView != null) {
                if (listRowView.getClipToPadding() != shouldClip) {
                    if (railRow != null) railRow.getCategoryTitle();
                    listRowView.setClipToPadding(shouldClip);
                    listRowView.setClipChildren(shouldClip);
                }
            }
        }

        public void selectPosition(int position, boolean focus, boolean selectOnReady) {
            selectPositionWithTask(position, focus, selectOnReady, new RowSelectTask(this, selectOnReady));
        }

        public void selectPositionWithTask(int position, boolean focus, boolean selectOnReady, androidx.leanback.widget.ViewHolderTask task) {
            // The && binds before the ||. The block runs when the position differs from the
            // current one, or when the position is 0 with selectOnReady true and focus false, even
            // if 0 is already selected. For example, with 0 selected, (0, false, true) passes and
            // (0, true, true) does not.
            if (getSelectedPosition() != position || position == 0 && selectOnReady && !focus) {
                BaseGridView gridView = getGridView();
                if (gridView == null) {
                    return;
                }
                // Set only after the null-grid return, so a missing grid leaves the flag
                // unchanged.
                selectionPending.set(true);
                if (focus) {
                    // With focus, the grid scrolls smoothly to the position, and leanback runs the
                    // task with the view holder at that position.
                    gridView.setSelectedPositionSmooth(position, task);
                }
                else {
                    if (position == 0 && selectOnReady) {
                        // Selection moves through 1 first, so that the following move to 0 is a
                        // change of selection.
                        gridView.setSelectedPosition(1);
                    }
                    gridView.setSelectedPosition(position, task);
                }
            }
        }

        @Override
        public int getSelectedPosition() {
            BaseGridView gridView = getGridView();
            // With no grid this reports 0, which feeds the position comparison in
            // selectPositionWithTask.
            return gridView != null ? gridView.getSelectedPosition() : 0;
        }

        public void animatePadding(HorizontalGridView gridView, int start, int end) {
            // Stops any running animation without its end listener, so only the newest animation's
            // end handling runs.
            cancelAnimation();
            NoOpAnimatorListener animatorListener = new NoOpAnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    if (railRow != null) railRow.getCategoryTitle();
                    setClipping(gridView, (ListRowView)view, false);
                    // Sets the exact end size if the grid's height differs from it when the
                    // animation ends.
                    if (gridView.getHeight() != end) {
                        RailViewUtils.setViewHeight(gridView, end);
                    }
                    gridView.setAlpha(1);
                    RowFocusCallback rowFocusCallback = getPresenter().focusCallback;
                    if (rowFocusCallback != null) {
                        rowFocusCallback.onAnimationFinished(RailViewHolder.this);
                    }
                }

                @Override
                public void onAnimationStart(@Nullable Animator animation) {
                    if (railRow != null) railRow.getCategoryTitle();
                }
            };
            // Passes 200 or 0, chosen by delayedFocus, together with 1f to
            // RailViewUtils.animateSize; the animator is kept so that cancelAnimation can stop it.
            animator = RailViewUtils.animateSize(gridView, start, end, delayedFocus ? 200 : 0, 1f, animatorListener);
            animator.start();
        }

        public void clearSelectionPending() {
            // RowSelectTask calls this after each selection task it runs.
            selectionPending.set(false);
        }
    }
}
