/*
 * Keeps the series info episode list in step with the season selector. Selecting a season installs
 * a new episode listener, refills the adapter with that season's episodes, selects and scrolls to
 * the next episode position, and marks the season rail present and the episode rail absent.
 * Clearing the selection tells the host the rails were cleared and marks both rails absent.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;

import app.catalog.Season;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.SeasonPositionSelector;
import app.programme.rail.EpisodesAdapter;
import app.programme.seasons.SeasonEpisodes;

public class SeasonSelectedListener implements SeasonSelectorView.SeasonSelectedListener {
    public final SeriesInfoFragment owner;

    public SeasonSelectedListener(SeriesInfoFragment seriesInfoFragment) {
        this.owner = seriesInfoFragment;
    }

    @Override // com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView.SeasonSelectedListener
    public void onSeasonSelected(Season season) {
        SeriesInfoFragment seriesInfoFragment = this.owner;
        // A new listener is set on every selection, even when the list is not refilled.
        seriesInfoFragment.binding.episodesView.setEpisodeListener(new EpisodeListener(seriesInfoFragment));
        EpisodesRecyclerView episodesView = seriesInfoFragment.binding.episodesView;
        SeasonPositionSelector selectedPosition = seriesInfoFragment.selectedPosition;
        EpisodesAdapter adapter = episodesView.adapter;
        // Without an adapter, season or selected position, the old episodes stay, but the rail
        // flags below still change.
        if (adapter != null && season != null && selectedPosition != null) {
            adapter.episodes.clear();
            adapter.episodes.addAll(ContentAssetUI.fromAssets(SeasonEpisodes.selectEpisodes(season, selectedPosition), null));
            // The selected index is set before the refresh and the scroll, so both use the new
            // episode position.
            adapter.selectedIndex = selectedPosition.nextEpisodePosition(false);
            adapter.scrollPending = true;
            adapter.notifyDataSetChanged();
            adapter.recyclerView.scheduleLayoutAnimation();
            // Scrolls to the index computed above; the refresh and the layout animation run first.
            adapter.recyclerView.scrollToPosition(adapter.selectedIndex);
        }
        SeriesInfoFragment seriesInfoFragment2 = this.owner;
        seriesInfoFragment2.hasSeasonRail = true;
        seriesInfoFragment2.hasEpisodeRail = false;
    }

    @Override // com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView.SeasonSelectedListener
    public void onSeasonSelectionCleared() {
        // The host is told first, then both flags are cleared.
        RailsCallbacks railsCallbacks = this.owner.listener;
        if (railsCallbacks != null) {
            railsCallbacks.onRailsCleared();
        }
        SeriesInfoFragment seriesInfoFragment = this.owner;
        seriesInfoFragment.hasSeasonRail = false;
        seriesInfoFragment.hasEpisodeRail = false;
    }
}
