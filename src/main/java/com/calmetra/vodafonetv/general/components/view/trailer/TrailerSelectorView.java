/*
 * Builds a one-row horizontal trailer picker. Every constructor ends in setup, which inflates the
 * layout, binds the background image and the grid, and attaches a TrailerAdapter. The adapter
 * holds the state the other methods share: scrollNext moves its selection, and
 * refreshTrailerVisibility reads its trailer list.
 */
package com.calmetra.vodafonetv.general.components.view.trailer;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.leanback.widget.HorizontalGridView;

import app.settings.AppUtils2;
import app.ui.binding.GridBinding;
import app.ui.trailers.TrailerAdapter;
import app.image.loading.RailViewUtils;
import com.vodafone.vtv.atv.es.R;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import java.util.List;

public class TrailerSelectorView extends ConstraintLayout {

    public GridBinding binding;
    /**
     * Set in setup. Its selectedPosition, recyclerView and trailers are what scrollNext and
     * refreshTrailerVisibility work on.
     */
    public TrailerAdapter adapter;

    public interface Listener {

    }

    public TrailerSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public TrailerSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrailerSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_trailer_selector, this);

        // Holds the id looked up last, so a failed lookup makes the exception below name that
        // view.
        int missingId = R.id.iv_background;
        final ImageView background = findViewById(R.id.iv_background);
        if (background != null) {
            missingId = R.id.rv_selector;
            final HorizontalGridView gridView = findViewById(R.id.rv_selector);
            if (gridView != null) {
                binding = new GridBinding(this, background, gridView);

                setLayoutParams(new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

                // + Grid view setup
                binding.gridView.setNumRows(1);

                // Uses the system display metrics, not this view's context, and falls back to a
                // width of 0.
                final Resources system = Resources.getSystem();
                final DisplayMetrics displayMetrics;
                final int widthPixels;
                if (system != null && (displayMetrics = system.getDisplayMetrics()) != null) {
                    widthPixels = displayMetrics.widthPixels;
                } else {
                    widthPixels = 0;
                }
                // Half the screen width puts the alignment line at the horizontal centre, e.g. 960
                // px on a 1920 px screen. A width of 0 puts it at the left edge.
                final int offsetX = widthPixels / 2;
                binding.gridView.setWindowAlignmentOffset(offsetX);
                // -1 turns off the percentage offset, so only the pixel offset applies. With
                // no-edge alignment, the selected item is held on that line even at either end of
                // the row.
                binding.gridView.setWindowAlignmentOffsetPercent(-1);
                binding.gridView.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_NO_EDGE);
                binding.gridView.setItemAnimator(new FadeInAnimator());

                adapter = new TrailerAdapter();
                binding.gridView.setAdapter(adapter);
                // - Grid view setup
                return;
            }
        }
        final String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void scrollNext() {
        final TrailerAdapter adapter = this.adapter;
        // Does nothing until the adapter has an attached recyclerView. It stops at the last index
        // and does not wrap: with a last index of 2, position 1 moves to 2, and position 2 stays.
        if (adapter != null && adapter.recyclerView != null)
            if (adapter.selectedPosition < AppUtils2.lastIndex(adapter.trailers)) {
                adapter.selectedPosition++;
                adapter.recyclerView.smoothScrollToPosition(adapter.selectedPosition);
            }
    }

    /**
     * The selector shows only while there is more than one trailer to choose from.
     */
    public void refreshTrailerVisibility() {
        // GONE takes no layout space, and a null adapter also hides the view.
        setVisibility(adapter != null && AppUtils2.sizeOf(adapter.trailers) > 1 ? VISIBLE : GONE);
    }
}
