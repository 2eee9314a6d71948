/*
 * Handles a change of the live channel session, delivered as a pair of sessions. It clears the
 * error retry state when the channel really changed and records the channel's EPG id. For an
 * unavailable channel it may schedule the controls. It then sends a CHANGE_CHANNEL playback event,
 * nulls the mini player's cached audio and subtitle buttons, and shows the playback controls.
 */
package app.playback.handlers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.ui.binding.PlaybackOverlayBinding;
import app.settings.AppUtils2;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.event.PlaybackSession;
import playback.minipi.MiniPiOptionsFragment;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import java.util.Objects;

public final class LivePlaybackChannelObserver implements Observer {
    public final LivePlaybackActivity activity;

    public LivePlaybackChannelObserver(LivePlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        Pair pair = (Pair) obj;
        Objects.requireNonNull(livePlaybackActivity);
        // Either extracted session can be null; each check below handles the null case on its own.
        PlaybackSession previousSession = (PlaybackSession) AppUtils2.extractPrevious(pair);
        PlaybackSession currentSession = (PlaybackSession) AppUtils2.extractCurrent(pair);
        // The retry state is cleared only when both sessions exist and their channels differ by
        // equals. Re-emitting the same channel keeps it.
        if (currentSession != null && previousSession != null && !Objects.equals(currentSession.toResponse(), previousSession.toResponse())) {
            livePlaybackActivity.errorRetryState = null;
        }
        if (currentSession != null) {
            Channel channel = currentSession.toResponse();
            if (channel != null) {
                livePlaybackActivity.channelEpgId = channel.getEpgId();
                boolean resumed = livePlaybackActivity.resumed;
                boolean isAvailable = channel.isAvailable();
                // Controls are scheduled only while resumed on an unavailable channel. Even then
                // they are not scheduled if the asset is selectable and resolveOption returns 0.
                if (resumed && !isAvailable) {
                    ContentAssetUI playbackAsset = currentSession.playbackAsset;
                    boolean selectable = playbackAsset != null && playbackAsset.isSelectable();
                    // The || short-circuits, so resolveOption runs only for a selectable asset.
                    // That means playbackAsset is known to be non-null whenever resolveOption is
                    // called.
                    if (!selectable || livePlaybackActivity.resolveOption(currentSession.playbackAsset.getCategory(), currentSession.playbackAsset) != 0) {
                        livePlaybackActivity.scheduleShowControls();
                    }
                }
            }
        }
        // pair.first goes straight into the event without passing through AppUtils2, and it may be
        // null.
        livePlaybackActivity.sendPlaybackEvent("CHANGE_CHANNEL", true, (PlaybackSession) pair.first);
        PlaybackOverlayBinding playbackOverlayBinding = livePlaybackActivity.viewHolder;
        if (playbackOverlayBinding != null) {
            MiniPiOptionsFragment miniPiOptionsFragment = playbackOverlayBinding.miniPiView.buttonsFragment;
            if (miniPiOptionsFragment != null) {
                // The three button references are cleared on each emission that gets this far,
                // whether or not the channel changed.
                miniPiOptionsFragment.audioLanguageButton = null;
                miniPiOptionsFragment.audioDescriptionButton = null;
                miniPiOptionsFragment.subtitleButton = null;
            }
        }
        // Runs after any scheduled show above, and does not depend on the resumed or availability
        // checks.
        livePlaybackActivity.playbackControls.showControls();
    }
}
