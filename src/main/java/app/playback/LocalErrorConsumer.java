package app.playback;

import app.result.BaseResult;
import settings.PlayerStatusResponse;
import app.access.control.ApiConstants;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.holder.BindingSettings;
import app.catalog.list.holder.TypedHolder;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

/**
 * Turns a PlayerStatusResponse into a media-mark error for the current session and content.
 */
public final class LocalErrorConsumer implements g.a.u.c_2 {
    public final PlaybackViewModel viewModel;

    public LocalErrorConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        BaseResult baseResult = (PlayerStatusResponse) obj;
        playbackViewModel.getSession();
        playbackViewModel.getContent();
        // The response's error code is replaced by the local mediaMarkConcurrent code; only the
        // status and message come from the response.
        playbackViewModel.mediaMarkErrorLiveData.postValue(new TypedHolder<>(new BindingSettings(playbackViewModel.getSession(), playbackViewModel.getContent()),
                new ErrorResponse(StatusResponse.from(baseResult), ApiConstants.buildErrorCode(ApiConstants.ErrorCategory.LOCAL_ERRORS, ApiConstants.ErrorCode.mediaMarkConcurrent), baseResult.errorMessage)));
    }
}
