/*
 * onCreateView binds the layout, routes focus searches in the secondary layout to a
 * RailViewDelegate and places a ZalveLixSingleFragment flagged for series events into the
 * episode-info container. It then picks the starting SeasonPositionSelector, either from
 * SeasonEpisodes.findPosition or by scanning the seasons in a way chosen by the source tag, and
 * gives the season selector the seasons and that season index. Focus moves pass through
 * findNextFocus, which sorts views into rails with getRailName and keeps the inherited
 * selectedView in step, and accepts relies on that field to turn DPAD_CENTER on the selector into
 * a move down. binding exists only from onCreateView until onDestroyView, and every method that
 * reads it needs the view to be alive.
 */
package app.zalvelix.buttons;

import android.os.Bundle;
import android.util.Pair;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleObserver;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.access.control.NtpClock;
import app.catalog.ContentItem;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.Season;
import app.catalog.WatchedStatus;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.SeasonPositionSelector;
import app.catalog.list.item.TvCategory;
import app.programme.rail.EpisodesAdapter;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.programme.button.ZalveLixButton;
import app.programme.button.RecordButton;
import app.programme.seasons.SeasonEpisodes;
import app.onboarding.AppEventBus;
import app.settings.AppUtils2;
import app.ui.binding.EpisodesBinding;
import recording.options.CancelSingleOption;
import recording.options.DeleteSingleOption;
import recording.options.RecordingOption;

import java.util.List;

/**
 * Series screen: a season selector, an episode rail and an embedded ZalveLixSingleFragment
 * for the chosen episode, with D-pad focus routed between them by findNextFocus.
 */
public class SeriesInfoFragment extends ZalveLixBaseFragment {

    /**
     * Serves as the episode index 0 for SCHEDULED_RAIL picks and as the season and group fallback
     * of the unwatched-recordings scan.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and nulled in onDestroyView; findNextFocus, accepts and
     * handleRecordingAction dereference it without a check.
     */
    public EpisodesBinding binding;
    /**
     * Created in onCreateView; the callbacks below check it for null because they can run when it
     * has not been created.
     */
    public ZalveLixSingleFragment episodesFragment;

    //State for the season selector
    public SeasonPositionSelector selectedPosition;

    /* Flags for adjusting the focus when accepting */
    public boolean hasSeasonRail;
    /**
     * findNextFocus only sends a down press from the selector to the list, and accepts only takes
     * DPAD_CENTER, when both flags are true.
     */
    public boolean hasEpisodeRail;

    /**
     * The season selector is tested first, so a view inside both containers counts as
     * SEASON_SELECTOR; a view inside neither gives NOT_DEFINED.
     */
    public final String getRailName(View v) {
        if (RailViewUtils.containsView(binding.seasonSelector, v)) {
            return "SEASON_SELECTOR";
        }
        if (RailViewUtils.containsView(binding.episodesList, v)) {
            return "EPISODE_RAIL";
        }
        return "NOT_DEFINED";
    }

    /**
     * Returns the view that should take focus, or null when the season selector handled the key
     * itself; every case not matched below falls back to the inherited getNextFocus.
     */
    public final View findNextFocus(View focused, View next, int direction) {
        String rail = getRailName(focused);
        String nextRail = getRailName(next);
        RailViewUtils.getDirectionName(direction);
        switch (rail) {
            case "EPISODE_RAIL":
                // Moving up from the episode rail always focuses the selector container rather
                // than next; selectedView becomes the selector only when findView("SELECTED")
                // finds a view, and the navigation listener, if set, is told "Season Rail".
                if (nextRail.equals("SEASON_SELECTOR") && direction == View.FOCUS_UP) {
                    SeasonSelectorView ssv = binding.seasonSelector;
                    if (ssv.findView("SELECTED") != null) {
                        selectedView = binding.seasonSelector;
                    }
                    if (listener != null) {
                        listener.onNavigate("Season Rail");
                    }
                    return binding.seasonSelector;
                } else {
                    return getNextFocus(focused, next, direction);
                }
            case "SEASON_SELECTOR":
                // Left and right change the selected season without moving focus.
                if (direction == View.FOCUS_LEFT) {
                    //select the previous season, if there is one
                    SeasonSelectorView ssv = binding.seasonSelector;
                    // At season 0 a left press does nothing. Otherwise selectedIndex is
                    // decremented before the listener runs, so the listener already sees the new
                    // index.
                    int season = ssv.selectedIndex;
                    // Example: selectedIndex 2 becomes 1, the listener's onSeasonSelectionCleared
                    // runs, then the selector scrolls to season 1.
                    if (season > 0) {
                        season--;
                        ssv.selectedIndex = season;
                        SeasonSelectorView.SeasonSelectedListener seasonListener = ssv.seasonSelectedListener;
                        if (seasonListener != null) {
                            seasonListener.onSeasonSelectionCleared();
                        }
                        ssv.scrollToSeason(ssv.selectedIndex);
                    }
                    return null; //this change is handled by the season selector view and doesn't need to amend focus.
                } else if (direction == View.FOCUS_RIGHT) {
                    // Right delegates to selectNextSeason, so any bound check for the last season
                    // is left to the selector view.
                    binding.seasonSelector.selectNextSeason();
                    return null; //this change is handled by the season selector view and doesn't need to amend focus.
                } else if (direction == View.FOCUS_UP && "WATCH_TV".equals(getSourceTag())) {
                    showOptionsFor("UNDEFINED", getZalveLix());
                    return null;
                } else if (hasSeasonRail && hasEpisodeRail && nextRail.equals("EPISODE_RAIL") &&
                    direction == View.FOCUS_DOWN) {
                    selectedView = binding.episodesList;
                    binding.seasonSelector.setHighlighted(false);
                    return binding.episodesList;
                } else {
                    return getNextFocus(focused, next, direction);
                }
            case "NOT_DEFINED":
            default:
                return getNextFocus(focused, next, direction);
        }
    }

    @Override
    public void onItemFocused(ZalveLixButton button) {
        boolean recordingCancelledOrDeleted = false;

        if (button != null) {
            if (button instanceof RecordButton) {
                RecordButton recordButton = (RecordButton) button;
                RecordingOption option = recordButton.getRecordingOption();
                if (option instanceof DeleteSingleOption) {
                    handleRecordingAction("CONTENT_CHANGE_RECORDING_DELETE", option.asset);
                    recordingCancelledOrDeleted = true;
                } else if (option instanceof CancelSingleOption) {
                    handleRecordingAction("CONTENT_CHANGE_RECORDING_CANCEL", option.asset);
                    recordingCancelledOrDeleted = true;
                }
            }
        }
        //refresh the embedded episode info fragment
        if (!recordingCancelledOrDeleted && episodesFragment != null && button != null) {
            episodesFragment.loadRelatedContent(episodesFragment.getZalveLix());
        }
    }

    @Override
    public void onItemClicked(ZalveLixButton button) {
        // no action needed
    }

    /**
     * The embedded fragment handles the button first, then the base implementation runs as well.
     */
    @Override
    public void openProgrammeDetails(ZalveLixButton button) {
        if (episodesFragment != null) {
            episodesFragment.openProgrammeDetails(button);
        }
        super.openProgrammeDetails(button);
    }


    @Override
    public void onItemsUpdated(List<ZalveLixButton> options, boolean reloadRails) {
        if (episodesFragment != null) {
            if (AppUtils2.isEmpty(options) || episodesFragment.currentContent == null) {
                episodesFragment.selectBadgeFromEvents();
            }
            episodesFragment.pendingBadgeUpdate = true;
        }
    }

    /**
     * With zero or one episode in the list, the change is posted as a UI mode event and the
     * options are rebuilt; otherwise the matching recording is removed from the episode adapter.
     */
    public final void handleRecordingAction(String action, ContentAssetUI content) {
        //in case there is only one episode, update the programme info accordingly.
        if (binding.episodesList.getEpisodeCount() <= 1) {
            AppEventBus.postUiMode(action, content);
            showOptionsFor("UNDEFINED", getZalveLix());

        } else {
            //remove the episode from the listing
            EpisodesAdapter adapter = binding.episodesList.adapter;
            if (adapter != null) {
                //look up the position of the content
                int index = -1;
                for (int i = 0; i < adapter.episodes.size(); i++) {
                    ContentAssetUI c = adapter.episodes.get(i);
                    // Only RecordingUI entries can match, and the loop stops at the first one
                    // whose id equals the content's.
                    if (c instanceof RecordingUI && c.getId() == content.getId()) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    adapter.episodes.remove(index);
                    // Keeps the selection inside the shortened list: removing index 4 of five
                    // episodes leaves four, 4 >= 4, so selectedIndex becomes lastIndex 3; removing
                    // index 2 keeps selectedIndex at 2.
                    adapter.selectedIndex = index >= AppUtils2.sizeOf(adapter.episodes) ?
                        index = AppUtils2.lastIndex(adapter.episodes) : index;
                    // scrollPending is set before the refresh, which is posted to the recycler
                    // view's message queue and so runs after the current event has finished.
                    adapter.scrollPending = true;
                    adapter.recyclerView.post(() -> adapter.notifyDataSetChanged());
                }
            }
        }
    }

    /**
     * Consumes only DPAD_CENTER, and only when both rails exist and the selector is the selected
     * view; every other key returns false so it is handled elsewhere.
     */
    @Override
    public boolean accepts(int keyCode) {
        /*
         move focus from the season selector down to the episode list.
         */
        if (hasSeasonRail && hasEpisodeRail && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (selectedView == binding.seasonSelector) {
                FocusFinder finder = FocusFinder.getInstance();
                // FocusFinder looks for the view below the selector within the secondary layout,
                // and passing it through findNextFocus applies the same bookkeeping as a real down
                // press.
                View next = finder.findNextFocus(binding.secondaryLayout, binding.seasonSelector, View.FOCUS_DOWN);
                if (next != null) {
                    View v = findNextFocus(binding.seasonSelector, next, View.FOCUS_DOWN);
                    RailViewUtils.requestFocusSafely(v);
                }
                // The key counts as consumed even when no view was found below the selector.
                return true;
            }
        }
        return false;
    }

    @Override
    public String getScreenName() {
        return "CONTENT_SERIES";
    }

    /**
     * Asks the host to load the buttons of the page's programme.
     */
    public final void refreshButtons() {
        // Without a listener this does nothing, and no buttons are requested.
        if (listener != null) {
            listener.onAssetSelected(getZalveLix());
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return super.getLifecycleObservers();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated root is used as both rootView and secondaryLayout; id always holds the last
        // view id looked up, so the exception at the end names the first required view that is
        // missing.
        View view = inflater.inflate(R.layout.fragment_programme_info_series, container, false);
        FocusConstraintLayout secondaryLayout = (FocusConstraintLayout) view;
        int id = R.id.erv_scroll_view;
        EpisodesRecyclerView episodesView = view.findViewById(id);
        if (episodesView != null) {
            id = R.id.fcv_episodes_info;
            FragmentContainerView episodeInfoContainer = view.findViewById(id);
            if (episodeInfoContainer != null) {
                id = R.id.ssv_season_selector;
                SeasonSelectorView ssv = view.findViewById(id);
                if (ssv != null) {
                    binding = new EpisodesBinding((FocusConstraintLayout) view, secondaryLayout, episodesView, episodeInfoContainer, ssv);

                    // The view is still built and returned after back navigation is requested for
                    // an empty programme.
                    if (isProgrammeEmpty()) {
                        Navigator.goBack(getActivity());
                    }

                    episodesView = binding.episodesList;
                    selectedView = episodesView;
                    binding.secondaryLayout.setFocusListener(new RailViewDelegate(this));

                    //the embedded episodes fragment works on series events
                    Bundle args = new Bundle();
                    // The embedded fragment is told it works on series events, then placed into
                    // the fcv_episodes_info container.
                    args.putBoolean("ARG_SERIES_EVENT", true);
                    episodesFragment = new ZalveLixSingleFragment();
                    episodesFragment.setArguments(args);
                    Navigator.replaceFragment(requireActivity(), episodesFragment, R.id.fcv_episodes_info);

                    //Set episode rail data and season rail state
                    ContentAssetUI content = getZalveLix();
                    String source = getSourceTag();
                    FragmentActivity activity = this.getActivity();
                    // Only a ZalveLixActivity host can supply focusOnAsset; any other host uses
                    // the source-specific search.
                    boolean isZalveLixActivity = (activity instanceof ZalveLixActivity);
                    // This is true only when hosted by ZalveLixActivity with
                    // selectCurrentEpisode set. The position then comes from findPosition and the
                    // source-specific search below is skipped.
                    boolean hasWatchedEpisode = isZalveLixActivity && ((ZalveLixActivity) activity).focusOnAsset;
                    // With no content the season selector gets no listener or seasons and
                    // selectedPosition keeps its earlier value, but refreshButtons still runs.
                    if (content != null) {
                        if (hasWatchedEpisode) {
                            selectedPosition = SeasonEpisodes.findPosition(content);
                        } else {
                            SeasonPositionSelector newSeason;
                            sourceSwitch:
                            switch (source) {
                                // Scans backward from the last group of the last season and tests
                                // only the first item of each group; the first playable group wins
                                // with item index 0. Example: if the last group of three seasons
                                // cannot play but the one before it can, the pick is (2, lastIndex
                                // - 1, 0).
                                case "ONDEMAND_RAIL": {
                                    //find the last playable episode
                                    List<Season> seasons = content.getSeasons();
                                    for (int s = AppUtils2.lastIndex(seasons); s >= 0; s--) {
                                        List<List<ContentItem>> seasonEpisodes = seasons.get(s).seasonEpisodes;
                                        for (int e = AppUtils2.lastIndex(seasonEpisodes); e >= 0; e--) {
                                            List<ContentItem> episodes = seasonEpisodes.get(e);
                                            ContentItem episode = AppUtils2.firstOrNull(episodes);
                                            if (SeasonEpisodes.canPlay(episode, episodes, content.getChannelList(), content.getAssetsByInternalId(episode))) {
                                                newSeason = new SeasonPositionSelector(s, e, 0);
                                                // Leaving the labelled switch skips the
                                                // EMPTY_POSITION fallback below.
                                                break sourceSwitch;
                                            }
                                        }
                                    }
                                    newSeason = SeasonEpisodes.EMPTY_POSITION;
                                    break;
                                }
                                case "RECORDED_CATEGORY_RAIL":
                                case "UPNEXT": {
                                    // The first phase scans every item of every group backward and
                                    // stops at the latest Recording marked Watched or
                                    // PartiallyWatched; items of any other type or status are
                                    // passed over.
                                    List<Season> seasons = content.getSeasons();
                                    Pair<WatchedStatus, SeasonPositionSelector> restored = null;
                                    int restoredSeason2 = AppUtils2.lastIndex(seasons);
                                    seekLoop:
                                    while (restoredSeason2 >= 0) {
                                        List<List<ContentItem>> seasonEpisodes = seasons.get(restoredSeason2).seasonEpisodes;
                                        int restoredSeason1 = AppUtils2.lastIndex(seasonEpisodes);
                                        while (restoredSeason1 >= 0) {
                                            List<ContentItem> episodes = seasonEpisodes.get(restoredSeason1);
                                            int episodeId = AppUtils2.lastIndex(episodes);
                                            while (episodeId >= 0) {
                                                ContentItem episode = episodes.get(episodeId);
                                                if (episode instanceof Recording) {
                                                    Recording record = (Recording) episode;
                                                    if (record.alreadyWatched == WatchedStatus.Watched) {
                                                        //move immediately to the next episode group
                                                        restored = Pair.create(record.alreadyWatched,
                                                            new SeasonPositionSelector(restoredSeason2, restoredSeason1 + 1, episodeId));
                                                        break seekLoop;
                                                    } else if (record.alreadyWatched == WatchedStatus.PartiallyWatched) {
                                                        restored = Pair.create(record.alreadyWatched,
                                                            new SeasonPositionSelector(restoredSeason2, restoredSeason1, episodeId));
                                                        break seekLoop;
                                                    }
                                                }
                                                episodeId--;
                                            }
                                            restoredSeason1--;
                                        }
                                        restoredSeason2--;
                                    }

                                    // restored stays null when no such recording exists; a null
                                    // position is replaced by EMPTY_POSITION below.
                                    WatchedStatus restoredValue = AppUtils2.firstOfPair(restored);
                                    SeasonPositionSelector restoredPosition = AppUtils2.secondOfPair(restored);

                                    collectLoop:
                                    if (WatchedStatus.PartiallyWatched != restoredValue) {
                                        seasons = content.getSeasons();
                                        restoredPosition = restoredPosition != null ? restoredPosition : SeasonEpisodes.EMPTY_POSITION;
                                        int s1 = restoredPosition.seasonPosition;
                                        while (s1 < AppUtils2.sizeOf(seasons)) {
                                            List<List<ContentItem>> seasonEpisodes = seasons.get(s1).seasonEpisodes;
                                            int e = restoredPosition.nextEpisodePosition(false);
                                            while (e < AppUtils2.sizeOf(seasonEpisodes)) {
                                                List<ContentItem> episodes = seasonEpisodes.get(e);
                                                ContentItem episode = AppUtils2.firstOrNull(episodes);
                                                if (SeasonEpisodes.canPlay(episode, episodes, content.getChannelList(), content.getAssetsByInternalId(episode))) {
                                                    restoredPosition = new SeasonPositionSelector(s1, e, 0);
                                                    // Breaking out of the labelled if skips the
                                                    // EMPTY_POSITION assignment, which runs only when no
                                                    // playable group was found.
                                                    break collectLoop;
                                                }
                                                e++;
                                            }
                                            s1++;
                                        }
                                        restoredPosition = SeasonEpisodes.EMPTY_POSITION;
                                    }

                                    restoredPosition.nextEpisodePosition(true);
                                    newSeason = restoredPosition;
                                    break;
                                }
                                // Picks the group whose first item is a Program with the smallest
                                // start time relative to now; negative differences count, so a
                                // show that already started beats one starting later. Example:
                                // differences of +600000, -3600000 and +60000 pick the -3600000
                                // group.
                                case "SCHEDULED_RAIL": {
                                    newSeason = SeasonEpisodes.EMPTY_POSITION;
                                    List<Season> seasons = content.getSeasons();
                                    Long seasonStartTime = null;
                                    for (int s = 0; s < AppUtils2.sizeOf(seasons); s++) {
                                        List<List<ContentItem>> seasonEpisodes = seasons.get(s).seasonEpisodes;
                                        for (int e = 0; e < AppUtils2.sizeOf(seasonEpisodes); e++) {
                                            List<ContentItem> episodes = seasonEpisodes.get(e);
                                            ContentItem episode = AppUtils2.firstOrNull(episodes);
                                            // startDate is multiplied by 1000 before NtpClock's
                                            // current time is subtracted; groups whose first item
                                            // is not a Program are skipped.
                                            Long episodeStartTime = episode instanceof Program ? ((Program) episode).startDate * 1000L : null;
                                            Long timeDifference = null;
                                            if (episodeStartTime != null) {
                                                timeDifference = episodeStartTime - NtpClock.getState().getCurrentTime();
                                            }
                                            if (timeDifference != null) {
                                                // The strict comparison keeps the earlier group when
                                                // two start times tie.
                                                if (seasonStartTime == null || timeDifference < seasonStartTime) {
                                                    newSeason = new SeasonPositionSelector(s, e, DEFAULT_VALUE);
                                                    seasonStartTime = timeDifference;
                                                }
                                            }
                                        }
                                    }
                                    newSeason.nextEpisodePosition(true);
                                    break;
                                }
                                case "RECORDED_RAIL": {
                                    Category ownerCategory = content.getCategory();
                                    // Recordings shown from the unwatched-recordings category get
                                    // their own backward scan; any other category falls through to
                                    // the completed-recording search further down.
                                    if (ownerCategory instanceof TvCategory &&
                                        "RECORDING_UNWATCHED".equals(ownerCategory.findCategoryType())) {
                                        //seek the next episode to be played:
                                        int restoredNextEpisodeSeason = DEFAULT_VALUE;
                                        int restoredCurrentEpisodeSeason = DEFAULT_VALUE;
                                        List<Season> seasons = content.getSeasons();
                                        for (int s = seasons.size() - 1; s >= 0; s--) {
                                            List<List<ContentItem>> seasonEpisodesList = seasons.get(s).seasonEpisodes;
                                            for (int e = AppUtils2.sizeOf(seasonEpisodesList) - 1; e >= 0; e--) {
                                                List<ContentItem> episodes = seasonEpisodesList.get(e);
                                                ContentItem episode = AppUtils2.firstOrNull(episodes);
                                                if (episode instanceof Recording) {
                                                    Recording record = (Recording) episode;
                                                    if (record.alreadyWatched == WatchedStatus.Watched) {
                                                        // From the group after a Watched one, the search
                                                        // continues into later seasons and restarts at group
                                                        // 0 in each. Only playable Recording groups
                                                        // count.
                                                        int nextE = e + 1;
                                                        List<Season> nextSeasons = content.getSeasons();
                                                        newSeason = null;
                                                        episodeLoop:
                                                        for (int selectedSeason = s; selectedSeason < AppUtils2.sizeOf(nextSeasons); selectedSeason++) {
                                                            List<List<ContentItem>> nextSeasonEpisode = nextSeasons.get(selectedSeason).seasonEpisodes;
                                                            for (int nextE1 = nextE; nextE1 < AppUtils2.sizeOf(nextSeasonEpisode); nextE1++) {
                                                                List<ContentItem> episodes1 = nextSeasonEpisode.get(nextE1);
                                                                ContentItem episode1 = AppUtils2.firstOrNull(episodes1);
                                                                if (episode1 instanceof Recording &&
                                                                    SeasonEpisodes.canPlay(episode1, episodes1, content.getChannelList(), content.getAssetsByInternalId(episode1))) {
                                                                    newSeason = new SeasonPositionSelector(selectedSeason, nextE1, 0);
                                                                    break episodeLoop;
                                                                }
                                                            }
                                                            nextE = 0;
                                                        }
                                                        if (newSeason != null) {
                                                            //found it:
                                                            break sourceSwitch;
                                                        }
                                                    }
                                                    if (record.alreadyWatched == WatchedStatus.PartiallyWatched) {
                                                        //if it's partially watched, move immediately into that season:
                                                        newSeason = new SeasonPositionSelector(s, e, 0);
                                                        break sourceSwitch;
                                                    }
                                                    boolean playable = SeasonEpisodes.canPlay(episode,
                                                        episodes, content.getChannelList(), content.getAssetsByInternalId(episode));
                                                    // As the scan runs backward and overwrites these on
                                                    // each match, the fallback ends at the earliest
                                                    // playable NotWatched recording.
                                                    if (record.alreadyWatched == WatchedStatus.NotWatched && playable) {
                                                        //find the last not watched episode, to be used if nothing else is found:
                                                        restoredCurrentEpisodeSeason = e;
                                                        restoredNextEpisodeSeason = s;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when nothing was found; with no playable
                                        // unwatched recording the fallback is season 0, group 0.
                                        newSeason = new SeasonPositionSelector(restoredNextEpisodeSeason, restoredCurrentEpisodeSeason, 0);
                                        break;
                                    }
                                    //find last completed recording episode, if any
                                    List<Season> seasons = content.getSeasons();
                                    int seasonsSize = AppUtils2.lastIndex(seasons);
                                    for (int selectedSeason = seasonsSize; selectedSeason >= 0; selectedSeason--) {
                                        List<List<ContentItem>> season = seasons.get(selectedSeason).seasonEpisodes;
                                        int lastEpisode = AppUtils2.lastIndex(season);
                                        for (int e = lastEpisode; e >= 0; e--) {
                                            List<ContentItem> episodes = season.get(e);
                                            ContentItem episode = AppUtils2.firstOrNull(episodes);
                                            if (episode instanceof Recording) {
                                                Recording record = (Recording) episode;
                                                // Status is derived here from the recording's dates
                                                // compared in seconds. Example: with now 1000, a
                                                // recording from 900 to 950 is Completed and one
                                                // from 900 to 1100 is Ongoing.
                                                long now = NtpClock.getState().getCurrentTimeMillis() / 1000L;
                                                long endDate = record.endDate;
                                                RecordingStatus status = endDate < now ? RecordingStatus.Completed
                                                    : record.startDate <= now && endDate >= now ? RecordingStatus.Ongoing
                                                    : RecordingStatus.Scheduled;
                                                if (status == RecordingStatus.Completed) {
                                                    newSeason = new SeasonPositionSelector(selectedSeason, e, 0);
                                                    break sourceSwitch;
                                                }
                                            }
                                        }
                                    }
                                    newSeason = SeasonEpisodes.EMPTY_POSITION;
                                    break;
                                }
                                case "WISHLIST_RAIL":
                                case "WATCH_NEXT_RAIL":
                                case "PURCHASES_RENTALS_RAIL":
                                case "RELATED_RAIL":
                                // Unlisted sources share this case: the last group of the last
                                // season, or EMPTY_POSITION when there are no seasons.
                                default: {
                                    List<Season> seasons = content.getSeasons();
                                    if (!AppUtils2.isEmpty(seasons)) {
                                        int selectedSeason = AppUtils2.lastIndex(seasons);
                                        int selectedEpisode = AppUtils2.lastIndex(seasons.get(selectedSeason).seasonEpisodes);
                                        newSeason = new SeasonPositionSelector(selectedSeason, selectedEpisode, 0);
                                    } else {
                                        newSeason = SeasonEpisodes.EMPTY_POSITION;
                                    }
                                    break;
                                }
                                // Java matches string cases regardless of their order, so these
                                // five tags reach findPosition even though they come after
                                // default.
                                case "DEEP_LINK_IN":
                                case "WATCH_TV":
                                case "TV_GUIDE":
                                case "CHANNEL_LINEUP":
                                case "SEARCH": {
                                    newSeason = SeasonEpisodes.findPosition(content);
                                    break;
                                }
                            }
                            // Only the source-based search assigns here; the focusOnAsset path
                            // assigned selectedPosition above.
                            selectedPosition = newSeason;
                        }

                        //Initialise the seasons selector after selected season.
                        binding.seasonSelector.setSeasonSelectedListener(new SeasonSelectedListener(this));
                        // The selector receives only the season index; the group and item of the
                        // chosen position stay in selectedPosition.
                        binding.seasonSelector.setSeasons(R.string.programme_information_text_season_header, content.getSeasons(),
                            selectedPosition.seasonPosition);
                    }
                    // Called on both paths, whether or not content was present.
                    refreshButtons();
                    return binding.rootView;
                }
            } else {
                id = R.id.fcv_episodes_info;
            }
        }
        // Reached only when a required view is missing, and reports its resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both views drop their listeners before binding is cleared, so they no longer call back
        // into this fragment; calling findNextFocus, accepts or handleRecordingAction afterwards
        // throws NullPointerException.
        this.binding.seasonSelector.setSeasonSelectedListener(null);
        this.binding.episodesList.setEpisodeListener(null);
        this.binding = null;
    }

}
