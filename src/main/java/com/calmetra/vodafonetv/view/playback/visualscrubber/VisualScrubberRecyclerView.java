/*
 * A single-row horizontal grid of scrubber sprites, backed by its own ScrubberAdapter and not
 * focusable. Its window alignment keeps the aligned item centred on the screen, including at the
 * first and last items.
 */
package com.calmetra.vodafonetv.view.playback.visualscrubber;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import app.image.loading.RailViewUtils;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Sprite;
import app.playback.scrubber.ScrubberAdapter;

import java.util.ArrayList;
import java.util.List;

public class VisualScrubberRecyclerView
        extends HorizontalGridView {

    public ScrubberAdapter adapter;

    public String primaryText;

    public String secondaryText;

    /**
     * Returns the adapter's own item list, or a new empty list if the adapter field has been set
     * to null after construction.
     */
    public List<Sprite> getVisualScrubberSprites() {
        if (adapter != null)
            return adapter.items;
        else
            return new ArrayList<>();
    }

    public VisualScrubberRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VisualScrubberRecyclerView(@NonNull Context context,
                                      @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisualScrubberRecyclerView(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Prepare and configure the VisualScrubber's Recycler as a HorizontalGridView
        setFocusable(false);    // Avoids the user to focus on this view
        setNumRows(1);
        setItemAlignmentOffset(0);
        // NO_ID takes the place of a percentage here, so item and window alignment come from the
        // pixel offsets alone.
        setItemAlignmentOffsetPercent(NO_ID);
        // Half the display width minus half an item width puts the item's centre at the screen
        // centre. For example, a 1920 px display and 200 px items give 960 - 100 = 860 px. The
        // width comes from the system display metrics, not this view's width.
        setWindowAlignmentOffset(Resources.getSystem().getDisplayMetrics().widthPixels / 2 - RailViewUtils.getDimenSafe(getContext(), R.dimen.visual_scrubber_item_width) / 2);
        setWindowAlignmentOffsetPercent(NO_ID);
        // NO_EDGE keeps that centring at both ends of the list instead of snapping to an edge.
        setWindowAlignment(WINDOW_ALIGN_NO_EDGE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new ScrubberAdapter();
        setAdapter(adapter);
    }
}
