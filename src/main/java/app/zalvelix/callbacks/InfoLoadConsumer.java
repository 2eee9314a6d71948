package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog2.PlaybackAssets;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.SeasonPositionSelector;
import app.catalog.ErrorHolder;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class InfoLoadConsumer implements Consumer {

    public final ZalveLixViewModel viewModel;
    public final ContentAssetUI programme;
    public final String source;

    public InfoLoadConsumer(ZalveLixViewModel viewModel, ContentAssetUI programme, String source) {
        this.viewModel = viewModel;
        this.programme = programme;
        this.source = source;
    }

    @Override
    public final void accept(Object object) {
        PlaybackAssets response = (PlaybackAssets) object;
        // A successful reply with no seasons is treated like a failure. Both lists are reset to
        // empty and each buffered error is posted separately.
        if (response.changed && !AppUtils2.isMapEmpty(response.channelInfo.seasons)) {
            // Copies the values of the seasons map, so their order follows the map's iteration
            // order.
            programme.seasons = new ArrayList<>(response.channelInfo.seasons.values());
            programme.channels = response.pendingAssets;
        } else {
            programme.seasons = new ArrayList<>();
            programme.channels = new ArrayList<>();
            for (ErrorHolder error : response.assetsBuffer) {
                viewModel.errorEvent.postValue(error);
            }
        }
        AppUtils2.size(programme.getSeasons());
        AppUtils2.size(programme.channels);
        // From the on-demand rail, loading continues with a season selector of 0, 0, 0 instead of
        // posting the loaded sources.
        if ("ONDEMAND_RAIL".equals(source)) {
            viewModel.loadNextSeason(programme, new SeasonPositionSelector(0, 0, 0));
        } else {
            viewModel.programmeLiveData.postValue(programme);
        }
    }
}
