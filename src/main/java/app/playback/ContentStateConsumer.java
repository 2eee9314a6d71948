package app.playback;

import app.tv.core.common.filter.AssetFilter;
import household.DrmInfo;
import settings.ConfigFetchRequest;
import app.tv.core.sdk.event.task.LoadTask;
import app.settings.FeatureToggles;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.VodAssetUI;
import app.event.PlaybackInfoRequest;
import app.event.PlaybackSession;
import app.catalog2.model.PlaybackMode;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import java.util.Collections;

public final class ContentStateConsumer implements g.a.u.c_2 {
    public final PlaybackViewModel viewModel;

    public ContentStateConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        ConfigFetchRequest configFetchRequest = (ConfigFetchRequest) obj;
        // Removing the entry means each request id is handled once; results with unknown ids are
        // ignored.
        PlaybackInfoRequest playbackInfoRequest = playbackViewModel.pendingInfoRequests.remove(configFetchRequest.requestId);
        if (playbackInfoRequest != null) {
            PlaybackSession playbackSession = playbackInfoRequest.session;
            PlaybackMode playbackMode = playbackInfoRequest.mode;
            ContentAssetUI contentAssetUI = playbackInfoRequest.content;
            if (configFetchRequest.success) {
                // Results for a session that is no longer current are dropped and nothing is
                // posted.
                if (playbackSession.isSameSession(playbackViewModel.currentState)) {
                    PlaybackInfoHolder playbackInfoHolder = playbackSession.infoHolder;
                    if (playbackInfoHolder != null) {
                        DrmInfo drmInfo = configFetchRequest.drmInfo;
                        playbackInfoHolder.update(playbackMode, contentAssetUI, drmInfo == null ? null : drmInfo.data, configFetchRequest.playbackData);
                    }
                    ContentAssetUI nextContent = playbackSession.nextContent;
                    // Trailers and sessions started from UPNEXT never preload the next content.
                    if (nextContent != null && !playbackSession.hasTag("TRAILER") && !"UPNEXT".equals(playbackSession.source)) {
                        // Recordings and replays preload the next content and return, so the
                        // session is not posted here.
                        if (nextContent instanceof RecordingUI || ProgramUI.isReplay(nextContent)) {
                            playbackViewModel.contentLoader.load(playbackSession, Collections.singletonList(nextContent.mAsset), LoadTask.Priority.NORMAL);
                            return;
                        }
                        // VOD content must be unlocked, and while the feature toggle is on it must
                        // also pass the availability filter.
                        if (nextContent instanceof VodAssetUI && !nextContent.isLocked() && (!FeatureToggles.isEnabled()
                                || !AssetFilter.filterAvailable(Collections.singletonList(nextContent.mAsset)).isEmpty())) {
                            playbackViewModel.contentLoader.load(playbackSession, Collections.singletonList(nextContent.mAsset), LoadTask.Priority.NORMAL);
                            return;
                        }
                    }
                    // Checked again, so the session is posted only while it is still current.
                    if (playbackSession.isSameSession(playbackViewModel.currentState)) {
                        playbackViewModel.playbackLiveData.postValue(playbackSession);
                    }
                }
            } else {
                // A failed request posts an error even when the session has since changed.
                playbackViewModel.postError(true, new ErrorResponse(StatusResponse.from(configFetchRequest), configFetchRequest.errorCode, configFetchRequest.errorMessage));
            }
        }
    }
}
