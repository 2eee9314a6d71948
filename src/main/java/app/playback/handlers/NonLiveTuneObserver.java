/*
 * Observes a channel picked during non-live playback and hands it to the navigator to launch live
 * playback in LIVE mode.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.launch.Navigator;
import app.catalog.list.Channel;

import java.util.Objects;

public final class NonLiveTuneObserver implements Observer {
    public final NonLivePlaybackActivity activity;

    public NonLiveTuneObserver(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NonLivePlaybackActivity nonLivePlaybackActivity = this.activity;
        Channel channel = (Channel) obj;
        Objects.requireNonNull(nonLivePlaybackActivity);
        // The channel is passed as received, null included. The values false, 0 and true are fixed
        // arguments, and their meaning lies with launchLivePlaybackForEpg.
        Navigator.launchLivePlaybackForEpg(nonLivePlaybackActivity, false, channel, "LIVE", 0, true);
    }
}
