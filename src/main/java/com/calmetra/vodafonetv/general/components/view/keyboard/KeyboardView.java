/*
 * Shows keyboard keys in a RecyclerView laid out by a grid manager. applyGridLayout uses one
 * column per key of the longest row and gives every position a single span, so a position maps to
 * row position / columns and column position % columns. The inner FocusGridLayoutManager reads
 * wrapEdge on each focus search. With wrapping on, left or right focus that would leave a row
 * jumps to the row's opposite end, and vertical moves are left to the grid. The overridden
 * lifecycle, state and focus methods only delegate to the superclass.
 */
package com.calmetra.vodafonetv.general.components.view.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import keyboard.focus.UnhandledKeyIgnorer;
import app.keyboard.model.KeyboardRow;
import app.launch.KeyboardLayouts;

import java.util.List;

public class KeyboardView extends RecyclerView {

    /**
     * Default keyboard character mode.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Read on every horizontal focus search, so setWrapEdge changes behaviour at once; true by
     * default.
     */
    public boolean wrapEdge = true;

    public KeyboardView(@NonNull final Context context) {
        super(context);
        init();
    }

    public KeyboardView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Function that returns the maximum row length of the list.
     *
     * @param rows list of rows.
     * @return the maximum row length.
     */
    public int getMaxRowLength(@NonNull final List<KeyboardRow> rows) {
        // Gives 0 for an empty list. Rows of 10, 10 and 9 keys give 10.
        int maxLength = 0;
        for (KeyboardRow row : rows) {
            if (maxLength < row.getChars().size()) {
                maxLength = row.getChars().size();
            }
        }
        return maxLength;
    }

    /**
     * Sets up key handling and the fixed size flag, outside of edit mode.
     */
    public final void init() {
        if (isInEditMode()) {
            return;
        }

        // The unhandled-key listener API exists only from Android P, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            addOnUnhandledKeyEventListener(UnhandledKeyIgnorer.instance);
        }

        // Lets RecyclerView skip full relayouts when items change.
        setHasFixedSize(true);
    }

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    public void setCharMode(int newMode) {
    }

    /**
     * Applies a grid layout with one column per key of the longest row.
     */
    @NonNull
    public List<KeyboardRow> applyGridLayout(@NonNull List<KeyboardRow> rows) {
        // The column count must be at least 1, which GridLayoutManager enforces, so an empty or
        // all-empty row list fails here. The list is returned unchanged; it is not attached to any
        // adapter.
        final GridLayoutManager gridLayoutManager = new FocusGridLayoutManager(getContext(), getMaxRowLength(rows));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every key takes one cell, so the position arithmetic in the focus search matches
                // the grid.
                return 1;
            }
        });
        setLayoutManager(gridLayoutManager);
        return rows;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void requestChildFocus(final View child, final View focused) {
        super.requestChildFocus(child, focused);
    }

    @Override
    public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setWrapEdge(final boolean wrapEdge) {
        this.wrapEdge = wrapEdge;
    }

    /**
     * Grid layout manager that wraps horizontal focus around the edges of a row.
     */
    public class FocusGridLayoutManager extends GridLayoutManager {

        /** Whether the last delegated focus search found a view. */
        public boolean focusHandled = false;

        public FocusGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public View onFocusSearchFailed(View focused, int direction,
                                        Recycler recycler, State state) {
            return super.onFocusSearchFailed(focused, direction, recycler, state);
        }

        @Nullable
        @Override
        public View onInterceptFocusSearch(@NonNull View focused, int direction) {
            // Without wrapping, the grid's normal focus search runs unchanged.
            if (!wrapEdge) {
                return super.onInterceptFocusSearch(focused, direction);
            }

            boolean isAtLastSpan = false;

            // For example, with 10 columns, position 23 is column 3 of row 2.
            int focusedPosition = getPosition(focused);
            int spanCount = getSpanCount();
            int spanPos = focusedPosition % spanCount;

            switch (direction) {
                case View.FOCUS_RIGHT:
                    // Wraps at the rightmost column, or when the next cell is not laid out or
                    // cannot take focus.
                    if (spanPos == spanCount - 1) {
                        isAtLastSpan = true;
                    } else {
                        View nextItemView = findViewByPosition(focusedPosition + 1);
                        if (nextItemView == null || !nextItemView.isFocusable()) {
                            isAtLastSpan = true;
                        }
                    }
                    break;
                case View.FOCUS_LEFT:
                    // Wraps at the leftmost column, or when the previous cell is not laid out or
                    // cannot take focus.
                    if (spanPos == 0) {
                        isAtLastSpan = true;
                    } else {
                        View previousItemView = findViewByPosition(focusedPosition - 1);
                        if (previousItemView == null || !previousItemView.isFocusable()) {
                            isAtLastSpan = true;
                        }
                    }
                    break;
            }

            // Up and down moves never set the wrap flag and go to the grid's own search.
            int currentRow = getPosition(focused) / getSpanCount();
            View next = null;

            // In the example row 2, a left wrap starts at 10·3−1 = 29 and steps back past
            // unfocusable cells, and a right wrap starts at 20 and steps forward. A cell that is
            // not laid out yields null and stops the scan, and null lets the normal focus search
            // proceed.
            if (isAtLastSpan) {
                int index;
                if (direction == View.FOCUS_LEFT) {
                    // Wrap to the last focusable item of the row
                    index = getSpanCount() * (currentRow + 1) - 1;
                    next = findViewByPosition(index);
                    while (next != null && !next.isFocusable()) {
                        index--;
                        next = findViewByPosition(index);
                    }
                } else if (direction == View.FOCUS_RIGHT) {
                    // Wrap to the first focusable item of the row
                    index = getSpanCount() * currentRow;
                    next = findViewByPosition(index);
                    while (next != null && !next.isFocusable()) {
                        index++;
                        next = findViewByPosition(index);
                    }
                }
            } else {
                // Let GridLayoutManager handle the focus search
                next = super.onInterceptFocusSearch(focused, direction);
                // Updated only when the search is delegated; a wrap leaves the previous value.
                focusHandled = next != null;
            }

            return next;
        }

        @Override
        public boolean onRequestChildFocus(@NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state, @NonNull View child, @Nullable View focused) {
            return super.onRequestChildFocus(parent, state, child, focused);
        }
    }

}
