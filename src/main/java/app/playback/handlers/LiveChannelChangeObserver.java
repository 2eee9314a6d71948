/*
 * Reacts to each new live playback session. It clears notifications and stops the current stream,
 * and when the channel differs from the previous session it also stops the reporter's player. For
 * a session with a channel it refreshes the controls and the zapper, flags unsubscribed channels
 * and shows their background picture. For a session without one it updates the asset and shows a
 * channel-unavailable notice. The periodic refresh callback is removed at the end on every path.
 */
package app.playback.handlers;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;

import app.catalog.ImageType;
import app.catalog.list.Channel;
import app.event.PlaybackSession;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.playback.core.PlaybackReporter;

import java.util.Objects;

public final class LiveChannelChangeObserver implements Observer {
    public final LivePlaybackActivity activity;

    public LiveChannelChangeObserver(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        PlaybackSession playbackSession = (PlaybackSession) obj;
        livePlaybackActivity.clearNotifications(true);
        livePlaybackActivity.stopWithState(false, "STOPPING");
        PlaybackSession previousSession = livePlaybackActivity.playbackViewModel.previousState;
        // A null new session counts as unchanged, and a non-null one after a null previous session
        // counts as changed. Otherwise the channels from toResponse are compared with
        // Objects.equals, which accepts nulls on either side.
        boolean channelChanged = playbackSession == null ? false : previousSession == null ? true : !Objects.equals(playbackSession.toResponse(), previousSession.toResponse());
        if (channelChanged) {
            PlaybackReporter playbackReporter = livePlaybackActivity.reporter;
            if (playbackReporter != null && playbackReporter.player != null) {
                // Reached only when the channel changed; the player is stopped with true, not just
                // the stopWithState call above.
                playbackReporter.player.stop(true);
            }
        }
        boolean sameChannel = false;
        if (playbackSession != null && playbackSession.channel != null) {
            if (livePlaybackActivity.playbackControls != null) {
                livePlaybackActivity.playbackControls.updateChannelInfo(playbackSession);
            }
            Channel channelUi = playbackSession.toResponse();
            ZapperInfo zapperInfo = livePlaybackActivity.zapperInfo;
            if (zapperInfo != null) {
                // The indexOf result is used as the content type that is compared with
                // zapperInfo.contentType.
                int channelType = livePlaybackActivity.indexOf(channelUi);
                // The zapper counts as current only when both the channel and this type match what
                // it already shows; if either differs it is rebound.
                if (channelUi != null && channelUi.equals(zapperInfo.currentChannel) && zapperInfo.contentType == channelType) {
                    sameChannel = true;
                }
                if (!sameChannel) {
                    zapperInfo.bind(channelUi, channelType);
                    View[] views;
                    if (RailViewUtils.allVisible(zapperInfo.binding.fourthLayout, zapperInfo.binding.thirdLayout)) {
                        // When both layouts are visible, running animations are cancelled before
                        // the new set is started and stored in animatorSet.
                        zapperInfo.cancelAnimations();
                        views = new View[2];
                        views[0] = zapperInfo.binding.fourthLayout;
                        views[1] = zapperInfo.binding.thirdLayout;
                        zapperInfo.animatorSet = RailViewUtils.animateViews(4, 100, views);
                    }
                }
                if (channelUi != null && !channelUi.isSubscribed()) {
                    // Set for unsubscribed channels before the zapper is shown; this observer
                    // never clears it.
                    livePlaybackActivity.zapperPending = true;
                }
                livePlaybackActivity.showZapper();
            }
            // Unsubscribed channels show their background picture behind the player
            if (playbackSession.channel != null && !playbackSession.channel.isSubscribed) {
                livePlaybackActivity.liveViewModel.loadChannelPackage(playbackSession.channel);
                // Picks a resolution from the poster size table, then looks up the channel's
                // BACKGROUND picture at that resolution.
                String pictureUrl = RailViewUtils.findPictureUrl(RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionK), playbackSession.channel, ImageType.BACKGROUND);
                if (!TextUtils.isEmpty(pictureUrl)) {
                    // The request is sized to the logo view's current width and height and
                    // center-cropped. A null or empty URL takes the clear branch instead, so no
                    // earlier picture stays visible.
                    ImageLoader.load(livePlaybackActivity.viewHolder.logoImage, new ImageLoader.UriRequest(RailViewUtils.parseUriSafe(pictureUrl), livePlaybackActivity.viewHolder.logoImage.getWidth(), livePlaybackActivity.viewHolder.logoImage.getHeight(), ImageLoader.ScaleMode.CENTER_CROP), ImageLoader.LoadType.DEFAULT);
                } else {
                    ImageLoader.clear(livePlaybackActivity.viewHolder.logoImage);
                }
            } else {
                // Subscribed channels clear the view, so a previous channel's background is
                // removed.
                ImageLoader.clear(livePlaybackActivity.viewHolder.logoImage);
            }
        } else {
            // Also reached for a null session, which updateAsset receives as is.
            livePlaybackActivity.updateAsset(playbackSession, true);
            livePlaybackActivity.showInfoNotification(R.string.notification_playback_channel_unavailable_title, R.string.notification_playback_channel_unavailable_description, true);
        }
        // Runs on both the channel and no-channel paths.
        livePlaybackActivity.removeCallbacks(livePlaybackActivity.periodicRefresh);
    }
}
