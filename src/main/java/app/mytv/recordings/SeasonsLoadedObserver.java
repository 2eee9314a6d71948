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
import app.tv.client.util.seasons.EpisodeFilter;
import app.browse.listeners.SelectableRailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the season selector and the per-season episode rails when the seasons list is posted.
 */
public final class SeasonsLoadedObserver implements Observer {
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MyTvSingleRecordingManagementActivity activity = this.activity;
        List list = (List) obj;
        int state = MyTvSingleRecordingManagementActivity.MANAGEMENT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null or empty season list closes the screen instead of showing empty rails.
        if (AppUtils2.isNullOrEmpty(list)) {
            activity.finish();
        } else {
            SeasonBinding binding = activity.mActivityBinding;
            // The binding is a late-initialised property; reaching this before it is set throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityBinding");
                throw null;
            }
            // The listener is set before the seasons are given to the selector.
            binding.seasonSelector.setSeasonSelectedListener(new SeasonSelectedListener(activity));
            AppUtils2.sizeOf(list);
            if (list != null) {
                SeasonBinding seasonBinding = activity.mActivityBinding;
                if (seasonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivityBinding");
                    throw null;
                }
                // The selector receives the full list, empty seasons included, with the first
                // entry (index 0) selected.
                seasonBinding.seasonSelector.setSeasons(R.string.recordings_management_season_selection_title, list, 0);
            }
            TvCategory category = activity.mCategoryUI;
            if (category == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCategoryUI");
                throw null;
            }
            // Only seasons that are non-null and have at least one episode become entries. For
            // example, 3 seasons with one empty yield 2 entries.
            ArrayList<SeasonEpisodes> seasons = new ArrayList<>();
            if (list != null) {
                for (Season season : (List<Season>) list) {
                    SeasonEpisodes seasonEpisodes;
                    if (season != null) {
                        int seasonNumber = season.seasonNumber;
                        List<ContentAssetUI> episodes = ContentAssetUI.fromRecordings(EpisodeFilter.getEpisodes(season,
                                new SeasonPositionSelector(seasonNumber, 0, 0)), category);
                        Intrinsics.checkNotNullExpressionValue(episodes, "episodes");
                        if (!((ArrayList) episodes).isEmpty()) {
                            seasonEpisodes = new SeasonEpisodes(season, episodes);
                        } else {
                            seasonEpisodes = null;
                        }
                    } else {
                        seasonEpisodes = null;
                    }
                    if (seasonEpisodes != null) {
                        seasons.add(seasonEpisodes);
                    }
                }
            }
            // The field is replaced before updateSeasons reads it, so the rails always reflect the
            // latest post.
            activity.mSeasonEpisodes = seasons;
            SelectableRailFragment fragment = activity.mManagementFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                throw null;
            }
            // Old rows are cleared first, so seasons from an earlier post do not linger.
            fragment.resetRows();
            SelectableRailFragment managementFragment = activity.mManagementFragment;
            if (managementFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                throw null;
            }
            activity.updateSeasons(managementFragment.getCurrentSelection(), activity.mSeasonEpisodes);
        }
    }

    public SeasonsLoadedObserver(MyTvSingleRecordingManagementActivity activity) {
        this.activity = activity;
    }
}
