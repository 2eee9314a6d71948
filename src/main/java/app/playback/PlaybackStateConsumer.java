/*
 * Posts a config request result as an error for the current binding. The current channel and asset
 * are paired with an error built from the result's status, error info and throwable, and the pair
 * is sent to holderLiveData.
 */
package app.playback;

import app.result.BaseResult;
import settings.ConfigRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.holder.BindingSettings;
import app.catalog.list.holder.TypedHolder;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

public final class PlaybackStateConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public PlaybackStateConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        BaseResult baseResult = (ConfigRequest) obj;
        playbackViewModel.getCurrentChannel();
        playbackViewModel.getCurrentAsset();
        // No success check is made here, so every result this consumer receives is posted as an
        // error.
        playbackViewModel.holderLiveData.postValue(new TypedHolder<>(new BindingSettings(playbackViewModel.getCurrentChannel(), playbackViewModel.getCurrentAsset()),
                new ErrorResponse(StatusResponse.fromResult(baseResult), baseResult.errorInfo, baseResult.throwable)));
    }
}
