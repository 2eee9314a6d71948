/*
 * Applies each new live playback session to the live playback activity. For a non-null session it
 * decides whether to close overlays from the lock state of the current and pending channels and
 * from the asset's option. It updates the shown asset and info and schedules a refresh when no
 * next programme is known. It then either stops for a hidden programme or resumes the right
 * playback mode. Finally it writes the pending session and the current controls back into the view
 * model's state cache.
 */
package app.playback.handlers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;
import com.calmetra.vodafonetv.viewmodel.BaseDataHolderViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.cache.PlaybackSessionCache;
import app.event.PlaybackSession;

public final class LiveDataObserver implements Observer {
    public final LivePlaybackActivity activity;

    public LiveDataObserver(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        PlaybackSession session = (PlaybackSession) obj;
        if (session != null) {
            // The view model's current session gives the channel now playing; without a session,
            // that channel stays null.
            PlaybackSession liveSession = livePlaybackActivity.playbackViewModel.currentState;
            Channel liveChannel;
            if (liveSession != null) {
                liveChannel = liveSession.toResponse();
            } else {
                liveChannel = null;
            }
            PlaybackSession pendingSession = livePlaybackActivity.playbackViewModel.stateStore.controller;
            // Falls back to the live channel when no pending session is cached, so pendingChannel
            // is null only when both are.
            Channel pendingChannel = pendingSession != null ? pendingSession.toResponse() : liveChannel;
            // Overlays are only touched while the activity is resumed.
            if (livePlaybackActivity.resumed) {
                if (session.isLive && liveChannel != null) {
                    // When neither channel is locked, overlays close if the session has no asset
                    // or its option resolves to anything other than 0. A locked channel keeps them
                    // open.
                    if (!liveChannel.isLocked() && !pendingChannel.isLocked()) {
                        ContentAssetUI asset = session.playbackAsset;
                        if (asset == null
                                || livePlaybackActivity.resolveOption(asset.getCategory(), session.playbackAsset) != 0) {
                            livePlaybackActivity.closeOverlays();
                        }
                    }
                } else {
                    // A non-live session, or a live one with no current channel, always closes the
                    // overlays.
                    livePlaybackActivity.closeOverlays();
                }
            }
            livePlaybackActivity.updateAsset(session, session.isLive);
            // Without a next programme, retry the refresh after 30 seconds
            if (session.nextStatus == null) {
                // Removing the callback first keeps only one refresh pending, however many
                // sessions arrive without a next status.
                livePlaybackActivity.removeCallbacks(livePlaybackActivity.periodicRefresh);
                livePlaybackActivity.postDelayed(livePlaybackActivity.periodicRefresh, 30000L);
            }
            livePlaybackActivity.updatePlaybackInfo(session, false);
            // None of the stop or mode logic below runs while the user is scrubbing.
            if (!livePlaybackActivity.getPlaybackState().equals("SCRUBBING_START")) {
                // An option of 2 without a granted PIN stops playback and tells the user that the
                // programme is hidden.
                if (livePlaybackActivity.resolveOption(null, session.playbackAsset) == 2
                        && !livePlaybackActivity.isPinGranted()) {
                    livePlaybackActivity.stopWithState(false, "STOPPING");
                    livePlaybackActivity.showInfoNotification(R.string.notification_programme_hidden_title,
                            R.string.notification_programme_hidden_description, true);
                } else {
                    // Live scrubbing and start-over sessions switch the controls to start-over
                    // mode, with a seek range from 0 to the asset's duration narrowed to int.
                    if (livePlaybackActivity.playbackControls != null
                            && session.isPlaybackModeIn("LIVE_SCRUBBING", "LIVE_START_OVER") && session.isLive) {
                        livePlaybackActivity.playbackControls.setPlaybackMode("LIVE_START_OVER");
                        livePlaybackActivity.setSeekRange(
                                Pair.create(0, (int) livePlaybackActivity.playbackControls.getDuration(session.playbackAsset, null)));
                    }
                    PlaybackViewModel playbackViewModel = livePlaybackActivity.playbackViewModel;
                    // Playback continues here only when the first value of the fingerprint state
                    // is true.
                    if (playbackViewModel.resolveFingerprintState(session).first) {
                        // Without a seek position and outside continuous rewind, the session's own
                        // mode is reapplied. Otherwise a live session seeks by its offset and a
                        // non-live one is posted back to the session LiveData.
                        if (session.seekPosition == null
                                && !session.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
                            playbackViewModel.changePlaybackMode(session.playbackMode, true);
                        } else if (session.isLive) {
                            livePlaybackActivity.seekWithOffset(Pair.create((int) session.offset, null));
                        } else {
                            playbackViewModel.sessionLiveData.postValue(session);
                        }
                    }
                }
            }
            BaseDataHolderViewModel model = livePlaybackActivity.playbackViewModel;
            PlaybackControls controls = livePlaybackActivity.playbackControls;
            PlaybackSessionCache cache = model.stateStore;
            // Writes back the pending session that was read before the updates above, together
            // with the activity's current controls.
            cache.controller = pendingSession;
            cache.controls = controls;
        }
    }
}
