/*
 * An RxJava consumer that reacts to HDMI state changes for the live playback activity. On plug-in
 * it may post one of two runnables on the activity's handler, three seconds later. The choice
 * depends on the static PlaybackViewModel.defaultFlag and the current playback mode. On unplug it
 * reports a stop with the state STOPPING.
 */
package app.playback.handlers;

import android.os.Handler;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import hdmi.audio.HdmiState;

import java.util.Objects;

public final class HdmiStateConsumer implements io.reactivex.functions.Consumer {
    public final LivePlaybackActivity activity;

    public HdmiStateConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        HdmiState hdmiState = (HdmiState) obj;
        Objects.requireNonNull(livePlaybackActivity);
        // A state other than plugged or unplugged, including null, fails both equals checks and
        // does nothing.
        if (HdmiState.HDMI_PLUGGED.equals(hdmiState)) {
            new StringBuilder().append("handleOnHdmiConnected | was watching Non Live content = ").append(PlaybackViewModel.defaultFlag).toString();
            // defaultFlag is static and shared. It is reset before LiveStopRunnable is posted, so
            // a later plug event checks the LIVE mode branch instead.
            if (PlaybackViewModel.defaultFlag) {
                PlaybackViewModel.defaultFlag = Boolean.FALSE;
                LiveStopRunnable liveStopRunnable = new LiveStopRunnable(livePlaybackActivity);
                Handler handler = livePlaybackActivity.handler;
                // Without a handler nothing is posted, and this plug event has no effect.
                if (handler != null) {
                    handler.postDelayed(liveStopRunnable, 3000L);
                }
            } else if (livePlaybackActivity.playbackViewModel.currentState.isPlaybackModeIn("LIVE")) {
                // Reached only when defaultFlag was false and the mode is LIVE. Any other mode
                // ignores the plug event.
                LiveBackRunnable liveBackRunnable = new LiveBackRunnable(livePlaybackActivity);
                Handler handler = livePlaybackActivity.handler;
                if (handler != null) {
                    handler.postDelayed(liveBackRunnable, 3000L);
                }
            }
        } else if (HdmiState.HDMI_UNPLUGGED.equals(hdmiState)) {
            livePlaybackActivity.stopReportedWithState("STOPPING");
        }
    }
}
