package com.calmetra.vodafonetv.view.playback.player.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import app.onboarding.AppEventBus;
import hdmi.audio.HdmiState;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HDMI receiver that the App's HdmiManager registers: screen off and on reach the HDMI state stream
 * as unplugged and plugged; from Android M on the HDMI audio plug broadcast is left to the audio device callback.
 */
@RunWith(RobolectricTestRunner.class)
public class HdmiStateReceiverTest {

    @Test
    public void screenBroadcastsBecomeHdmiStatesAndThePlugBroadcastIsIgnored() {
        List<HdmiState> states = new ArrayList<>();
        Disposable subscription = AppEventBus.hdmiStates.subscribe(states::add);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG)
                    .putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(HdmiState.HDMI_UNPLUGGED, HdmiState.HDMI_PLUGGED), states);
        } finally {
            subscription.dispose();
        }
    }
}
