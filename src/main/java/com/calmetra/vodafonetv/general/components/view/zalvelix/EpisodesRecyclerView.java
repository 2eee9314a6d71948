/*
 * Builds a single-row horizontal Leanback rail for episode cards and owns the EpisodesAdapter that
 * feeds it. The three-argument constructor does all the setup, and the shorter constructors
 * delegate to it, so every creation path gets the same grid. Callers read the count through
 * getEpisodeCount and attach a listener through setEpisodeListener, and both go to the adapter.
 */
package com.calmetra.vodafonetv.general.components.view.zalvelix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;
import app.programme.rail.EpisodesAdapter;

public class EpisodesRecyclerView extends RelativeLayout {

    /**
     * Property data
     */
    @Nullable
    public EpisodesAdapter adapter;

    /**
     * Property layout
     */
    public HorizontalGridView episodesGrid;

    /**
     * Constructor
     */
    public EpisodesRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructor
     */
    public EpisodesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     */
    public EpisodesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Add rail
        episodesGrid = new HorizontalGridView(getContext());
        // The rail height comes from a dimension resource, so the grid has a fixed height and
        // fills the parent's width, while this view wraps that height.
        final int railHeight = RailViewUtils.getDimenSafe(getContext(), R.dimen.programme_info_episode_rail_card_height);
        episodesGrid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, railHeight));
        episodesGrid.setNumRows(1);
        episodesGrid.setItemAlignmentOffset(0);
        episodesGrid.setItemAlignmentOffsetPercent(HorizontalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED);
        episodesGrid.setItemAlignmentOffsetWithPadding(true);
        // With the percent disabled and NO_EDGE alignment, the focused card is held at this fixed
        // pixel offset from the start, even for the first and last cards, instead of snapping to
        // the rail's edges.
        episodesGrid.setWindowAlignmentOffset(
                RailViewUtils.getDimenSafe(getContext(), R.dimen.programme_info_episode_rail_margin_start));
        episodesGrid.setWindowAlignmentOffsetPercent(HorizontalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED);
        episodesGrid.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_NO_EDGE);
        episodesGrid.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                getContext(),
                R.anim.layout_anim_slide_in));

        // The adapter is created once here; the null checks below only matter if a caller clears
        // the public field.
        adapter = new EpisodesAdapter();
        episodesGrid.setAdapter(adapter);
        addView(episodesGrid);
    }

    /**
     * @return The number of items that are displayed at any given time
     */
    public int getEpisodeCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /**
     * @param listener Episode rail listener
     */
    public void setEpisodeListener(EpisodeListener listener) {
        // The listener is stored on the adapter rather than on this view, and the call is silently
        // dropped when the adapter is null.
        if (adapter != null) {
            adapter.episodeListener = listener;
        }
    }

    /**
     * Interface for episode items listener
     */
    public interface EpisodeListener {

    }
}
