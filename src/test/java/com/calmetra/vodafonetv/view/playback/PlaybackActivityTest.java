/*
 * Builds a trailer player screen for a bare movie asset, sets its state to PLAYING by hand, then
 * passes it two player-specific errors. The test checks that a buffering info name leaves the
 * state as it is, while an I/O error name moves it to ERROR.
 */
package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.catalog.ContentItemType;
import app.catalog.VodAsset;
import app.catalog.list.VodAssetUI;
import player.api.PlaybackErrorType.PlayerErrorType;

@RunWith(RobolectricTestRunner.class)
public class PlaybackActivityTest {

    /** The player passes its info events (buffering, metadata) as player-specific errors: only real errors end playback. */
    @Test
    public void playerInfoEventsKeepPlayingAndPlayerErrorsStopIt() {
        VodAsset movie = new VodAsset(ContentItemType.VodMovie);
        movie.id = 2002;
        movie.title = "The Paper Kite";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPlaybackActivity.class)
                .putExtra("ARG_ASSET", new VodAssetUI(movie, null))
                .putExtra("ARG_ENTRY_POINT", "PROGRAMME_INFO");
        TrailerPlaybackActivity activity = Robolectric.buildActivity(TrailerPlaybackActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper, so that work posted during setup is done
        // before the state is set.
        shadowOf(Looper.getMainLooper()).idle();
        // With the state set by hand, each assertion below shows only what onError changed.
        activity.playbackState = "PLAYING";

        activity.onError(PlayerErrorType.PLAYER_SPECIFIC, "MEDIA_INFO_BUFFERING_START");
        // Idles again, so that any state change onError posts to the main thread is applied before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PLAYING", activity.playbackState);

        // An error name, unlike the info name above, is expected to end playback.
        activity.onError(PlayerErrorType.PLAYER_SPECIFIC, "MEDIA_ERROR_IO");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ERROR", activity.playbackState);
    }
}
