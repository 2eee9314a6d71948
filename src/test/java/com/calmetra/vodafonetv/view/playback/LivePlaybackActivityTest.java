package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.testing.Host;
import standin.StandInServer;

/** Channels 1 to 4 (1101-1104) are free (stubs/data/channels.json). */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackActivityTest {

    private LivePlaybackActivity live;

    /** Releases the player the test started, so that no player thread outlives the test. */
    @After
    public void releasePlayer() {
        if (live != null) {
            live.stopWithState(true, "STOPPED");
        }
    }

    /**
     * After sign-in the app opens the live player with the home menu on top; the player tunes channel 1 and gets the
     * stream the stand-in's getPlaybackContext gave; channel up on the home menu tunes channel 2.
     */
    @Test
    public void homeMenuStartPlaysChannelOneAndChannelUpTunesTheNext() {
        Activity home = home();
        String base = StandInServer.get().baseUrl();

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CHANNEL_UP));
        waitFor(() -> String.valueOf(url(live)).startsWith(base + "/media/1102/"));
        assertEquals(1102, live.liveViewModel.getCurrentChannel().id);
        assertTrue(url(live), url(live).startsWith(base + "/media/1102/manifest.mpd"));
    }

    /** Follows the screens the app opens after sign-in to the home menu; checks that the live player plays channel 1. */
    private Activity home() {
        Activity screen = Host.signedIn();
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            if (screen instanceof LivePlaybackActivity) {
                live = (LivePlaybackActivity) screen;
            }
            screen = Host.nextScreen(screen);
        }
        assertNotNull("the start did not open the live player", live);
        assertNotNull("the live player did not open the home menu", screen);
        String base = StandInServer.get().baseUrl();
        waitFor(() -> url(live) != null);
        assertTrue(live.playbackState + " " + url(live) + " " + StandInServer.get().requests(),
                String.valueOf(url(live)).startsWith(base + "/media/1101/manifest.mpd"));
        return screen;
    }

    /** The stream the live screen's player was last given. */
    private static String url(LivePlaybackActivity live) {
        return ((VideoPlayerDorsafen) live.reporter.player).mediaUrl;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
