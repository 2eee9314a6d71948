package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** Channels 1 to 4 (1101-1104) are free, channel 5 (1105) is in an unbought package (stubs/data/channels.json). */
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
     * After sign-in the app opens the live player with the home menu on top; the player is given channel 1's stream
     * from the stand-in; channel up on the home menu tunes channel 2; once the menu has handed back to the player,
     * channel down there tunes channel 1 again, and the playback of channel 2 is reported to the stand-in.
     */
    @Test
    public void homeMenuStartPlaysChannelOneAndChannelKeysZap() {
        Activity home = home();
        String base = StandInServer.get().baseUrl();

        press(home, KeyEvent.KEYCODE_CHANNEL_UP);
        waitFor(() -> String.valueOf(url(live)).startsWith(base + "/media/1102/"));
        assertEquals(1102, live.liveViewModel.getCurrentChannel().id);
        assertTrue(url(live), url(live).startsWith(base + "/media/1102/manifest.mpd"));

        waitFor(home::isFinishing);
        assertTrue("the home menu did not hand back to the player", home.isFinishing());
        press(live, KeyEvent.KEYCODE_CHANNEL_DOWN);
        waitFor(() -> String.valueOf(url(live)).startsWith(base + "/media/1101/"));
        assertEquals(1101, live.liveViewModel.getCurrentChannel().id);
        assertTrue(url(live), url(live).startsWith(base + "/media/1101/manifest.mpd"));
        // Leaving channel 2 reports its playback (TVPAPI AssetBookmark here); the stand-in keeps it as a bookmark of the
        // profile the app works as, the household's default user.
        waitFor(() -> StandInServer.get().store().bookmarks("700100").containsKey(1102L));
        assertTrue(StandInServer.get().requests().toString(),
                StandInServer.get().store().bookmarks("700100").containsKey(1102L));
    }

    /** Channel 5 (1105) belongs to a package the household has not bought: the app tunes it but asks no stream. */
    @Test
    public void unboughtChannelIsNotPlayed() {
        home();
        press(live, KeyEvent.KEYCODE_5);
        waitFor(() -> live.liveViewModel.getCurrentChannel().id == 1105);
        Host.idle(3000);

        assertEquals(1105, live.liveViewModel.getCurrentChannel().id);
        assertEquals("STOPPING", live.playbackState);
        assertNull(url(live));
        assertFalse(StandInServer.get().requests().toString(),
                StandInServer.get().requests().stream().anyMatch(r -> r.startsWith("/media/1105/")));
    }

    /**
     * Follows the screens the app opens after sign-in to the home menu; checks that the live player on the way was
     * given channel 1's stream (the player fetched the manifest the stand-in's getPlaybackContext named). Whether it
     * still plays behind the menu depends on timing: the menu's hand-over (LiveOkRunnable -> navigateBack) stops it
     * when the stream came first.
     */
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
        waitFor(() -> StandInServer.get().requests().stream().anyMatch(r -> r.startsWith("/media/1101/manifest.mpd")));
        assertTrue(live.playbackState + " " + StandInServer.get().requests(),
                StandInServer.get().requests().stream().anyMatch(r -> r.startsWith("/media/1101/manifest.mpd")));
        assertEquals(1101, live.liveViewModel.getCurrentChannel().id);
        return screen;
    }

    private static void press(Activity on, int keyCode) {
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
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
