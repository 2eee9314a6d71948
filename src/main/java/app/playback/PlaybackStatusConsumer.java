/*
 * Reports the outcome of an empty config request. On success, the view model's current session is
 * posted to errorStateLiveData in a playback error state built with 1. On failure, an error built
 * from the result's status, error info and throwable is posted instead.
 */
package app.playback;

import app.result.BaseResult;
import settings.EmptyConfigRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.event.PlaybackSession;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

public final class PlaybackStatusConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public PlaybackStatusConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        BaseResult baseResult = (EmptyConfigRequest) obj;
        playbackViewModel.getCurrentChannel();
        playbackViewModel.getCurrentAsset();
        if (baseResult.success) {
            // The session is read when the result arrives, so it is whichever session is current
            // then, not necessarily the one that made the request.
            PlaybackSession playbackSession = playbackViewModel.currentState;
            playbackViewModel.errorStateLiveData.postValue(new PlaybackViewModel.PlaybackErrorState(1, playbackSession));
        } else {
            playbackViewModel.postError(true, new ErrorResponse(StatusResponse.fromResult(baseResult), baseResult.errorInfo, baseResult.throwable));
        }
    }
}
