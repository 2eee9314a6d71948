package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ErrorHolder;
import app.catalog2.PlaybackAssets;
import app.settings.AppUtils2;
import app.settings.EpisodeSpriteCache;
import app.catalog.list.item.TvCategory;
import app.catalog.Season;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class RecordingsStateConsumer implements Consumer<PlaybackAssets> {
    public final MyTvRecordingsViewModel viewModel;
    public final TvCategory category;

    public RecordingsStateConsumer(MyTvRecordingsViewModel ownerViewModel, TvCategory entry) {
        super();
        viewModel = ownerViewModel;
        category = entry;
    }

    @Override
    public final void accept(PlaybackAssets playbackAssets) {
        MyTvRecordingsViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);

        // Buffered errors are posted only when the result is flagged unchanged, one delete event
        // per holder.
        if (!playbackAssets.changed) {
            for (ErrorHolder errorHolder : playbackAssets.assetsBuffer) {
                viewModel.deleteEvent.postValue(errorHolder);
            }
        }

        EpisodeSpriteCache cache = playbackAssets.channelInfo;
        // This is a fresh list of the sprite cache values, so later changes to the map do not
        // alter what was posted.
        // The seasons of the series go to the season selector of the management screen.
        List<Season> seasons = new ArrayList<>(cache.seasons.values());

        AppUtils2.size(seasons);
        viewModel.itemsList.postValue(seasons);
    }
}
