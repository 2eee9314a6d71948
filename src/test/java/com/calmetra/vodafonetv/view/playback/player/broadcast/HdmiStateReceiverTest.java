package com.calmetra.vodafonetv.view.playback.player.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import app.onboarding.AppEventBus;
import app.testing.Host;
import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import hdmi.audio.HdmiState;
import standin.StandInServer;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;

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

    /**
     * With the screen off the live player stops, and the periodic refresh that comes due (every 30 s while the session
     * knows no next programme) leaves it stopped: no stream is fetched again until the screen is on.
     */
    @Test
    public void screenOffStopsTheLivePlayerAndTheRefreshKeepsItStopped() {
        LivePlaybackActivity live = liveAfterTheHomeMenu();
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            Host.idle(1000);
            long streams = streams();
            live.periodicRefresh.run();
            Host.idle(5000);

            assertEquals("STOPPING", live.playbackState);
            assertEquals(streams, streams());
        } finally {
            live.stopWithState(true, "STOPPED");
        }
    }

    /**
     * Screen on again, then the HDMI output added again, with the box awake (its activities stay started): each time,
     * 3 s later, the live player that the screen off or the HDMI removal stopped asks the stand-in for channel 1's
     * stream again and plays it.
     */
    @Test
    public void screenOnOrHdmiOutputAddedPlaysTheChannelAgain() {
        LivePlaybackActivity live = liveAfterTheHomeMenu();
        AudioDeviceInfo hdmi = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build();
        ShadowAudioManager audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        audio.addOutputDevice(hdmi, false);
        List<Runnable> offOn = List.of(
                () -> RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF)),
                () -> RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON)),
                () -> audio.removeOutputDevice(hdmi, true), () -> audio.addOutputDevice(hdmi, true));
        try {
            for (int i = 0; i < offOn.size(); i += 2) {
                offOn.get(i).run();
                Host.idle(12000);
                assertEquals("STOPPING", live.playbackState);
                long streams = streams();
                offOn.get(i + 1).run();
                Host.idle(12000);

                assertEquals("PLAYING", live.playbackState);
                assertTrue(streams() > streams);
                assertTrue(((VideoPlayerDorsafen) live.reporter.player).mediaUrl,
                        ((VideoPlayerDorsafen) live.reporter.player).mediaUrl.contains("/media/1101/"));
            }
        } finally {
            live.stopWithState(true, "STOPPED");
        }
    }

    /**
     * Screen off then on: the reports of channel 1 read stream, first_play, stop, stream, first_play; off for longer
     * than a live hit's interval (45 s), no hit is sent.
     */
    @Test
    public void screenOffThenOnReportsTheStopAndAFirstPlayAfter() {
        LivePlaybackActivity live = liveAfterTheHomeMenu();
        try {
            for (int i = 0; i < 100 && !reports().contains("first_play"); i++) {
                Host.idle(200);
            }
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            Host.idle(50000);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            for (int i = 0; i < 150 && reports().stream().filter("first_play"::equals).count() < 2; i++) {
                Host.idle(200);
            }
            assertEquals(StandInServer.get().bodies().toString(),
                    List.of("stream", "first_play", "stop", "stream", "first_play"), reports());
        } finally {
            live.stopWithState(true, "STOPPED");
        }
    }

    /** Channel 1's stream requests and its first_play, hit and stop reports, in order. */
    private static List<String> reports() {
        List<String> requests = StandInServer.get().requests();
        List<String> bodies = StandInServer.get().bodies();
        List<String> reports = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).startsWith("/media/1101/manifest.mpd")) {
                reports.add("stream");
            }
            for (String action : new String[] {"first_play", "hit", "stop"}) {
                if (i < bodies.size() && bodies.get(i).contains("\"assetID\":\"1101\"")
                        && bodies.get(i).contains("\"action\":\"" + action + "\"")) {
                    reports.add(action);
                }
            }
        }
        return reports;
    }

    /**
     * Follows the start to the home menu and waits until the menu has handed back to the live player; returns it.
     * Channel 1's programme goes on for the whole test (its hour of news began ten minutes before the start): the app's
     * clock, which runs ahead of the stand-in's here, may ask for the next programme before the stand-in airs it.
     */
    private static LivePlaybackActivity liveAfterTheHomeMenu() {
        Host.freshStandIn();
        long change = (System.currentTimeMillis() / 60000 + 50) * 60;
        StandInServer.changeProgrammeAt(0, LocalTime.ofSecondOfDay(change % 86400).toString());
        Activity screen = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) screen);
        screen = Host.nextScreen(screen);
        LivePlaybackActivity live = null;
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            live = screen instanceof LivePlaybackActivity ? (LivePlaybackActivity) screen : live;
            screen = Host.nextScreen(screen);
        }
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Host.idle(200);
        }
        return live;
    }

    /** How many times the stand-in was asked for a stream. */
    private static long streams() {
        return StandInServer.get().requests().stream().filter(r -> r.startsWith("/media/")).count();
    }
}
