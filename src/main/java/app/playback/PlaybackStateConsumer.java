package app.playback;

import app.result.BaseResult;
import settings.ConfigRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.holder.BindingSettings;
import app.catalog.list.holder.TypedHolder;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

/**
 * Every ConfigRequest result it receives becomes a playback error tied to the current session and
 * content.
 */
public final class PlaybackStateConsumer implements g.a.u.c_2 {
    public final PlaybackViewModel viewModel;

    public PlaybackStateConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        BaseResult baseResult = (ConfigRequest) obj;
        playbackViewModel.getSession();
        playbackViewModel.getContent();
        // The error keeps the result's own status, code and message.
        playbackViewModel.playbackErrorLiveData.postValue(new TypedHolder<>(new BindingSettings(playbackViewModel.getSession(), playbackViewModel.getContent()),
                new ErrorResponse(StatusResponse.from(baseResult), baseResult.errorCode, baseResult.errorMessage)));
    }
}
