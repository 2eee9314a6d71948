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
        // A successful reply with no sources is treated like a failure. Both lists are reset to
        // empty and each entry in response.errors is posted separately.
        if (response.success && !AppUtils2.isEmpty(response.result.sources)) {
            // Copies the values of the sources map, so their order follows the map's iteration
            // order.
            programme.playbackSources = new ArrayList<>(response.result.sources.values());
            programme.playbackOptions = response.options;
        } else {
            programme.playbackSources = new ArrayList<>();
            programme.playbackOptions = new ArrayList<>();
            for (ErrorHolder error : response.errors) {
                viewModel.errors.postValue(error);
            }
        }
        AppUtils2.size(programme.getPlaybackSources());
        AppUtils2.size(programme.getPlaybackOptions());
        // From the on-demand rail, loading continues with a season selector of 0, 0, 0 instead of
        // posting sourcesLoaded.
        if ("ONDEMAND_RAIL".equals(source)) {
            viewModel.loadSeason(programme, new SeasonPositionSelector(0, 0, 0));
        } else {
            viewModel.sourcesLoaded.postValue(programme);
        }
    }
}
