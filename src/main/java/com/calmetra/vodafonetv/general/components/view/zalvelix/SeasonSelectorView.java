/*
 * Shows a horizontal selector of season numbers with a sliding window, plus header and footer
 * parts around it. setSeasons stores the full list and calls scrollToSeason. scrollToSeason picks
 * a window of at most nine seasons around the selected index and passes it to
 * updateVisibleSeasons, which copies that slice into the SeasonsAdapter and toggles two side
 * containers. selectNextSeason moves the selection forward by one after telling the listener its
 * selection was cleared. findView offers the divider view and highlights the rail, unless the last
 * list had an unnumbered season.
 */
package com.calmetra.vodafonetv.general.components.view.zalvelix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.catalog.Season;
import app.image.loading.RailViewUtils;
import app.programme.rail.HighlightRefreshTask;
import app.programme.rail.SeasonSelectorListener;
import app.programme.rail.SeasonsAdapter;
import app.programme.seasons.SeasonEpisodes;
import app.settings.AppUtils2;
import app.tlm.menu.ViewFinder;
import app.ui.binding.ListScreenBinding;

import java.util.ArrayList;
import java.util.List;

public class SeasonSelectorView extends RelativeLayout implements ViewFinder {
    public static final int INITIAL_INDEX = 0;
    @Nullable
    public SeasonSelectedListener seasonSelectedListener;

    /**
     * The full season list; the adapter only ever holds a slice of it.
     */
    public final List<Season> seasons = new ArrayList<>();

    /**
     * This is an index into seasons, not into the adapter's window.
     */
    public int selectedIndex = INITIAL_INDEX;
    public boolean hasNoSeasons = false;

    @Nullable
    public SeasonsAdapter seasonAdapter;

    public ListScreenBinding viewBinding;

    @Nullable
    public Runnable pendingAction;

    public SeasonSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public SeasonSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SeasonSelectorView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without being attached and then added as the only child, so its
        // root keeps the layout parameters that suit this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_season_selector,
                this,
                false);
        addView(view);

        // Bind views
        int missingId = R.id.cl_first_element_container;
        ConstraintLayout firstElementContainer = view.findViewById(R.id.cl_first_element_container);
        if (firstElementContainer != null) {
            missingId = R.id.cl_last_element_container;
            ConstraintLayout lastElementContainer = view.findViewById(R.id.cl_last_element_container);
            if (lastElementContainer != null) {
                missingId = R.id.cl_seasons;
                ConstraintLayout seasonsContainer = view.findViewById(R.id.cl_seasons);
                if (seasonsContainer != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = R.id.rv_seasons_number;
                    RecyclerView seasonsList = view.findViewById(R.id.rv_seasons_number);
                    if (seasonsList != null) {
                        missingId = R.id.tv_first_element;
                        MutableTextView firstElement = view.findViewById(R.id.tv_first_element);
                        if (firstElement != null) {
                            missingId = R.id.tv_first_element_ellipsis;
                            MutableTextView firstElementEllipsis = view.findViewById(R.id.tv_first_element_ellipsis);
                            if (firstElementEllipsis != null) {
                                missingId = R.id.tv_last_element;
                                MutableTextView lastElement = view.findViewById(R.id.tv_last_element);
                                if (lastElement != null) {
                                    missingId = R.id.tv_last_element_ellipsis;
                                    MutableTextView lastElementEllipsis = view.findViewById(R.id.tv_last_element_ellipsis);
                                    if (lastElementEllipsis != null) {
                                        missingId = R.id.tv_season_header;
                                        EnhancedTextView seasonHeader = view.findViewById(R.id.tv_season_header);
                                        if (seasonHeader != null) {
                                            missingId = R.id.v_dummy;
                                            View dummyView = view.findViewById(R.id.v_dummy);
                                            if (dummyView != null) {
                                                // The root layout is passed twice, so two binding
                                                // fields refer to the same view.
                                                viewBinding = new ListScreenBinding(rootLayout, firstElementContainer,
                                                        lastElementContainer, seasonsContainer, rootLayout, seasonsList,
                                                        firstElement, firstElementEllipsis, lastElement,
                                                        lastElementEllipsis, seasonHeader, dummyView);

                                                // Add rail
                                                seasonsList.setFocusable(false);
                                                viewBinding.listView.setLayoutManager(new LinearLayoutManager(getContext(),
                                                        LinearLayoutManager.HORIZONTAL, false));
                                                seasonAdapter = new SeasonsAdapter();
                                                viewBinding.listView.setAdapter(seasonAdapter);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only if a required child is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Changes view's highlight state
     *
     * @param highlighted true if needs to be highlighted false otherwise
     */
    public void setHighlighted(boolean highlighted) {
        if (seasonAdapter != null) {
            // The flag is stored at once, but the refresh task is posted to the list, so it runs
            // later on the list's message queue rather than inside this call.
            seasonAdapter.highlighted = highlighted;

            seasonAdapter.listView.post(new HighlightRefreshTask(seasonAdapter));
        }
    }

    /**
     * Select next season (Scroll One Season)
     */
    public void selectNextSeason() {
        // Does nothing at the last season; with five seasons, the index stops at 4.
        if (selectedIndex < seasons.size() - 1) {
            ++selectedIndex;
            if (seasonSelectedListener != null) {
                // The listener hears that the selection was cleared before the rail scrolls;
                // onSeasonSelected is not called here.
                seasonSelectedListener.onSeasonSelectionCleared();
            }
            scrollToSeason(selectedIndex);
        }
    }

    /**
     * @param index List of seasons to be displayed
     */
    @SuppressLint("SetTextI18n")
    public void setSeasons(@StringRes int seasonInfoMessage, @NonNull List<Season> index,
                           int selection) {
        // The incoming elements are copied into seasons, so later changes to the caller's list
        // don't reach this view, and the selection is scrolled to before the visibility checks.
        seasons.clear();
        seasons.addAll(index);
        scrollToSeason(selection);

        // True when the list is empty or no season has number -1; a single season numbered -1
        // makes it false and hides the footer and message.
        final boolean seasonNumberAvailable = AppUtils2.isNullOrEmpty(index)
                || index.stream().noneMatch(season -> season.seasonNumber == -1);

        if (!seasonNumberAvailable) {
            // Set to true here and cleared when a numbered list arrives; while set, findView returns null.
            hasNoSeasons = true;
            viewBinding.footerLayout.setVisibility(INVISIBLE);
            viewBinding.messageText.setVisibility(INVISIBLE);
            viewBinding.bottomLayout.setFocusable(false);

            return;
        }

        // A numbered list re-enables focus and shows the footer and the message text given as a
        // string resource.
        hasNoSeasons = false;
        viewBinding.footerLayout.setVisibility(VISIBLE);
        viewBinding.bottomLayout.setFocusable(true);
        viewBinding.messageText.setText(RailViewUtils.getString(seasonInfoMessage));
        viewBinding.messageText.setVisibility(VISIBLE);

        viewBinding.dividerView.setFocusable(true);
        // Setup first and last element
        viewBinding.titleText.setText(SeasonEpisodes.seasonLabel(AppUtils2.first(seasons)));
        // Together with the label above, this shows the first and last stored seasons, the range
        // of the whole list, whatever window is on screen.
        viewBinding.subtitleText.setText(
                SeasonEpisodes.seasonLabel(AppUtils2.last(seasons)));
    }

    /**
     * Select desired position in the rail
     *
     * @param index desired season index
     */
    public final void scrollToSeason(final int index) {
        selectedIndex = index;
        if (seasonAdapter != null) {
            // Up to nine seasons fit in one window with no side containers; for example, seven
            // seasons show indexes 0 to 6 with the selection unchanged.
            if (seasons.size() <= 9) {
                updateVisibleSeasons(0, seasons.size(), selectedIndex, false, false);
            } else {
                // Near the start, the window is the first seven seasons and the selection keeps
                // its index; with twelve seasons and index 2, it shows 0 to 6.
                if (selectedIndex < 4) {
                    updateVisibleSeasons(0, 7, selectedIndex, false, true);
                } else if (seasons.size() - 1 - selectedIndex < 4) {
                    // Near the end, the window is the last seven seasons; with twelve seasons and
                    // index 10, it shows 5 to 11 and the local selection is 7 - (12 - 10) = 5,
                    // which is season 10.
                    updateVisibleSeasons(seasons.size() - 7,
                            seasons.size(),
                            7 - (seasons.size() - selectedIndex),
                            true,
                            false);
                } else {
                    // In the middle, the window holds five seasons with the selection in slot 2;
                    // with twelve seasons and index 6, it shows 4 to 8.
                    updateVisibleSeasons(selectedIndex - 2,
                            selectedIndex + 3,
                            2,
                            true,
                            true);
                }
            }
        }
    }

    /**
     * Asks for a given view
     *
     * @param id string identification for the view
     * @return view
     */
    @Override
    public View findView(String id) {
        // The id argument is not used, and no view is offered while the last list had an
        // unnumbered season.
        if (hasNoSeasons) {
            return null;
        }

        // Handing out the divider also highlights the rail as a side effect.
        setHighlighted(true);
        return viewBinding.dividerView;
    }

    public final void updateVisibleSeasons(int startIndex, int endIndex, int selection,
                                           boolean isBinge, boolean hasListings) {
        // Update the visible seasons
        List<Season> newSeasons = null;
        // A range outside the list, or an empty one, gives an empty window rather than an
        // exception.
        if (seasons != null && startIndex >= 0 && endIndex <= seasons.size() && startIndex < endIndex) {
            newSeasons = new ArrayList<>();
            for (int index = startIndex; index < endIndex; index++) {
                newSeasons.add(seasons.get(index));
            }
        }

        if (newSeasons == null) {
            newSeasons = new ArrayList<>();
        }

        // Update adapter data
        seasonAdapter.seasons.clear();
        seasonAdapter.seasons.addAll(newSeasons);
        // The selection is an index into the window, not into the full list.
        seasonAdapter.selection = selection;
        seasonAdapter.notifyDataSetChanged();
        AppUtils2.checkList(seasonAdapter.seasons);

        // Setup visibility for containers
        viewBinding.contentLayout.setVisibility(isBinge ? VISIBLE : GONE);
        // The fourth argument shows contentLayout and the fifth shows headerLayout; scrollToSeason
        // sets the fourth whenever seasons lie before the window and the fifth whenever seasons
        // lie after it.
        viewBinding.headerLayout.setVisibility(hasListings ? VISIBLE : GONE);
    }

    /**
     * Setter for season selected listener;
     *
     * @param seasonSelectedListener season selected callback.
     */
    public void setSeasonSelectedListener(@Nullable SeasonSelectedListener seasonSelectedListener) {
        // The adapter does not get this listener; it gets a SeasonSelectorListener that wraps this
        // view, and it is set even when null is passed.
        this.seasonSelectedListener = seasonSelectedListener;
        if (seasonAdapter != null) {
            seasonAdapter.listener = new SeasonSelectorListener(this);
        }
    }

    public interface SeasonSelectedListener {
        /**
         * Callback resolution for success season selection
         *
         * @param data season selected.
         */
        void onSeasonSelected(Season data);

        /**
         * Callback resolution for success season selection clear
         */
        void onSeasonSelectionCleared();
    }
}
