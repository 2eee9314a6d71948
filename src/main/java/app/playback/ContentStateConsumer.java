/*
 * Handles the result of a playback-info request for a pending playback. The result's message key
 * finds its pending request, and results with no pending request are dropped. On success, and only
 * while the request's session is still the view model's current one, the session's info holder
 * gets the DRM data and URL. Then either bookmark loading starts for the played content, or the
 * session is posted directly. A failed result posts an error instead.
 */
package app.playback;

import household.DrmInfo;
import settings.ConfigFetchRequest;
import app.content.merge.ApiRequest;
import app.settings.ContentUtils;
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

public final class ContentStateConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public ContentStateConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        ConfigFetchRequest configFetchRequest = (ConfigFetchRequest) obj;
        // The entry is removed rather than read, so a second result with the same key finds
        // nothing and is ignored.
        PlaybackInfoRequest playbackInfoRequest = playbackViewModel.streamsByKey.remove(configFetchRequest.message);
        if (playbackInfoRequest != null) {
            PlaybackSession playbackSession = playbackInfoRequest.session;
            PlaybackMode playbackMode = playbackInfoRequest.type;
            ContentAssetUI contentAssetUI = playbackInfoRequest.asset;
            if (configFetchRequest.success) {
                // A result for a session that is no longer current is ignored, so it cannot
                // overwrite the newer session's info or state.
                if (playbackSession.isSameSession(playbackViewModel.currentState)) {
                    PlaybackInfoHolder playbackInfoHolder = playbackSession.playbackInfoHolder;
                    if (playbackInfoHolder != null) {
                        DrmInfo drmInfo = configFetchRequest.config;
                        // A null config passes null DRM data to the holder instead of failing.
                        playbackInfoHolder.update(playbackMode, contentAssetUI, drmInfo == null ? null : drmInfo.data, configFetchRequest.url);
                    }
                    ContentAssetUI nextContent = playbackSession.playbackAsset;
                    // Trailers and sessions started from UPNEXT never load the played content's bookmarks.
                    if (nextContent != null && !playbackSession.isPlaybackModeIn("TRAILER") && !"UPNEXT".equals(playbackSession.playbackEntryPoint)) {
                        // Recordings and replays load its bookmarks and return, so the session is
                        // posted once they are read (WatchingProfileConsumer).
                        if (nextContent instanceof RecordingUI || ProgramUI.isReplay(nextContent)) {
                            playbackViewModel.myTVRepository.loadAvailableContent(playbackSession, Collections.singletonList(nextContent.mAsset), ApiRequest.RequestMode.NORMAL);
                            return;
                        }
                        // VOD content must be unlocked, and while on-net/off-net is on it must also
                        // be among the playable assets.
                        if (nextContent instanceof VodAssetUI && !(nextContent.mAsset != null && nextContent.mAsset.isAdsEnabled()) && (!FeatureToggles.isOnNetOffNetEnabled()
                                || !ContentUtils.getPlayableAssets(Collections.singletonList(nextContent.mAsset)).isEmpty())) {
                            playbackViewModel.myTVRepository.loadAvailableContent(playbackSession, Collections.singletonList(nextContent.mAsset), ApiRequest.RequestMode.NORMAL);
                            return;
                        }
                    }
                    // Reached when no bookmark load was started: there is no played asset, the
                    // session is a trailer or comes from UPNEXT, or the content matches neither
                    // branch above. The session is checked once more before it is posted.
                    if (playbackSession.isSameSession(playbackViewModel.currentState)) {
                        playbackViewModel.stateLiveData.postValue(playbackSession);
                    }
                }
            } else {
                // The failure branch does not compare sessions, so the error is posted even when
                // the request's session is no longer current.
                playbackViewModel.postError(true, new ErrorResponse(StatusResponse.fromResult(configFetchRequest), configFetchRequest.errorInfo, configFetchRequest.throwable));
            }
        }
    }
}
