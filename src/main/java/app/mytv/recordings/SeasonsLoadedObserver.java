/*
 * Builds the season view of the single-recording management screen from a posted list of seasons.
 * The selector gets every season and a selection listener. Each non-null season is turned into
 * episode items for the activity's category, and seasons without episodes are dropped. The first
 * remaining season is then shown in the rail and its button is updated. A null or empty list
 * closes the activity instead.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import app.catalog.list.ContentAssetUI;
import app.programme.seasons.SeasonEpisodes;
import app.catalog.list.SeasonPositionSelector;
import app.catalog.list.item.TvCategory;
import app.catalog.Season;
import app.settings.AppUtils2;
import app.ui.binding.SeasonBinding;
import app.browse.listeners.SelectableRailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SeasonsLoadedObserver implements Observer {
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MyTvSingleRecordingManagementActivity activity = this.activity;
        List list = (List) obj;
        if (AppUtils2.isNullOrEmpty(list)) {
            activity.finish();
            return;
        }
        SeasonBinding binding = activity.getMActivityBinding();
        binding.seasonSelector.setSeasonSelectedListener(new SeasonSelectionListener(activity));
        // The selector receives the raw list with index 0 selected, including seasons that are
        // dropped below for being null or having no episodes.
        binding.seasonSelector.setSeasons(R.string.recordings_management_season_selection_title, list, 0);
        TvCategory category = activity.getMCategoryUI();
        ArrayList<app.catalog.list.Season> seasons = new ArrayList<>();
        for (Season season : (List<Season>) list) {
            if (season != null) {
                int seasonNumber = season.seasonNumber;
                // The selector is built from the season number with both other positions at 0, and
                // the episodes are converted against the activity's category.
                List<ContentAssetUI> episodes = ContentAssetUI.fromAssets(SeasonEpisodes.selectEpisodes(season,
                        new SeasonPositionSelector(seasonNumber, 0, 0)), category);
                if (!episodes.isEmpty()) {
                    seasons.add(new app.catalog.list.Season(season, episodes));
                }
            }
        }
        // The seasons are replaced before the rail is rebuilt, so the rail always reflects the
        // latest post. The first season is shown, as if chosen in the selector.
        activity.setSeasons(seasons);
        MyTvRecordingsFragment fragment = activity.getAdapter();
        // The selection count is updated even with no fragment, with null passed as the current
        // selection.
        List<ContentAssetUI> selected = fragment != null ? fragment.selectedItems : null;
        activity.updateSelectionCount(selected, seasons);
        // If every season was null or empty, the season, rail and season button stay as they were.
        if (!seasons.isEmpty()) {
            app.catalog.list.Season first = seasons.get(0);
            activity.setSeason(first);
            if (fragment != null) {
                fragment.updateRecordingRow(category, first.getEpisodes());
            }
            activity.updateSeasonButton(first, selected);
        }
    }

    public SeasonsLoadedObserver(MyTvSingleRecordingManagementActivity activity) {
        this.activity = activity;
    }
}
