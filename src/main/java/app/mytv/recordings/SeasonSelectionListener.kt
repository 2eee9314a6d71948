/*
 * Rebuilds a recording management activity's rail when a season is picked. It selects that
 * season's episodes starting from position zero and wraps them as content items of the activity's
 * category. The result is stored on the activity as its season, or null when there are no
 * episodes. It then updates the rail and refreshes the season button with the current selection.
 */
package app.mytv.recordings

import app.catalog.Season
import app.catalog.list.ContentAssetUI
import app.catalog.list.SeasonPositionSelector
import app.programme.seasons.SeasonEpisodes
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity

class SeasonSelectionListener(val activity: MyTvSingleRecordingManagementActivity) :
    SeasonSelectorView.SeasonSelectedListener {
    override fun onSeasonSelected(season: Season) {
        activity.let {
            // Get items from season
            val category = it.mCategoryUI
            // Season number with both positions at 0, so episode selection starts at the beginning
            // of the season.
            val positionSelector = SeasonPositionSelector(season.seasonNumber, 0, 0)
            val episodes = ContentAssetUI.fromAssets(SeasonEpisodes.selectEpisodes(season, positionSelector), category)

            // Update model and adapter with new season information
            val selectedSeason = if (episodes.isNotEmpty()) {
                app.catalog.list.Season(season, episodes)
            } else null
            it.season = selectedSeason
            it.adapter?.updateRecordingRow(it.mCategoryUI, selectedSeason?.episodes)
            activity.updateSeasonButton(it.season, it.adapter?.selectedItems)
        }
    }

    /**
     * Clearing the selection does nothing, so the last chosen season's rail and button stay as
     * they are.
     */
    override fun onSeasonSelectionCleared() {

    }
}
