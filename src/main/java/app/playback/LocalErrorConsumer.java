/*
 * Turns a player status response into a local concurrency error for the current binding. The
 * current channel and asset are paired with an error, and the pair is posted to
 * bindingHolderLiveData.
 */
package app.playback;

import app.result.BaseResult;
import settings.PlayerStatusResponse;
import app.access.control.ApiConstants;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.holder.BindingSettings;
import app.catalog.list.holder.TypedHolder;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

public final class LocalErrorConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public LocalErrorConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        BaseResult baseResult = (PlayerStatusResponse) obj;
        playbackViewModel.getCurrentChannel();
        playbackViewModel.getCurrentAsset();
        // The message comes from the local-errors table for the concurrent-media type and not from
        // the response, so every such response shows the same text. Only the status and the
        // throwable come from the result.
        playbackViewModel.bindingHolderLiveData.postValue(new TypedHolder<>(new BindingSettings(playbackViewModel.getCurrentChannel(), playbackViewModel.getCurrentAsset()),
                new ErrorResponse(StatusResponse.fromResult(baseResult), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.mediaMarkConcurrent), baseResult.throwable)));
    }
}
