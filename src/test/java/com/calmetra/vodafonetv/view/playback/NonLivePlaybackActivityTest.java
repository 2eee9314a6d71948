package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.general.components.view.progress.SmoothSeekBar;
import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.access.control.ApiClient;
import app.catalog.ProductType;
import app.catalog.WatchHistoryEntry;
import app.playback.watchoption.TrailerOption;
import app.programme.button.WatchButton;
import app.programme.button.ZalveLixButton;
import app.settings.AppUtils2;
import app.testing.Host;
import app.ui.binding.PlaybackControlsBinding;
import standin.StandInServer;

/**
 * The Family rail of On Demand starts with The Paper Kite (2002), a free film; every film carries a clear trailer file
 * (stubs/data/vod.json).
 */
@RunWith(RobolectricTestRunner.class)
public class NonLivePlaybackActivityTest {

    private PlaybackActivity player;

    /** Releases the player the test opened, so that no player thread outlives the test. */
    @After
    public void releasePlayer() {
        if (player != null) {
            player.stopWithState(true, "STOPPED");
        }
    }

    /**
     * Watch on the free film's programme page opens the on-demand player, which gets the film's stream once, when its
     * session is ready, and plays it on from there.
     */
    @Test
    public void watchOnTheProgrammePagePlaysTheMovie() {
        player = (NonLivePlaybackActivity) press(familyFilmPage(), false);

        assertTrue(url(player) + " " + StandInServer.get().requests(),
                url(player).startsWith(StandInServer.get().baseUrl() + "/media/2002/manifest.mpd"));
        waitFor(() -> position() >= 3);
        assertEquals(StandInServer.get().requests().toString(), 1,
                StandInServer.get().requests().stream().filter(path -> path.startsWith("/media/2002/manifest.mpd")).count());
    }

    /**
     * The remote's play/pause key holds the playing film and, pressed again, goes on from the same position with no
     * second manifest request; fast forward moves the film on, rewind moves it back, and it plays on from there.
     */
    @Test
    public void remotesPlaybackKeysPauseResumeAndMoveTheMovie() {
        player = (NonLivePlaybackActivity) press(familyFilmPage(), false);
        url(player);
        waitFor(() -> position() >= 10);
        long manifests = manifestRequests();

        long paused = pressKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        Host.idle(2000);
        assertEquals("PAUSED", player.playbackState);
        assertEquals(paused, position());
        pressKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        Host.idle(2000);
        assertTrue(player.playbackState + " at " + position(), player.reporter.player.isPlaying() && position() > paused);
        assertEquals(manifests, manifestRequests());

        long before = pressKey(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        waitFor(() -> player.reporter.player.isPlaying());
        long forward = position();
        assertTrue(before + " to " + forward, player.reporter.player.isPlaying() && forward > before + 20);
        pressKey(KeyEvent.KEYCODE_MEDIA_REWIND);
        waitFor(() -> player.reporter.player.isPlaying());
        assertTrue(forward + " to " + position(), player.reporter.player.isPlaying() && position() < forward);
    }

    /**
     * With the controls shown, RIGHT and LEFT step the controls' seek speeds as the remote's fast forward and rewind
     * do: RIGHT held to the last speed drops back to the first when it is let go, and the film plays on from further
     * on; LEFT moves it back; no second manifest request.
     */
    @Test
    public void dpadOnTheShownControlsMovesTheMovie() {
        player = (NonLivePlaybackActivity) press(familyFilmPage(), false);
        url(player);
        waitFor(() -> position() >= 10);
        long manifests = manifestRequests();
        pressKey(KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> player.isControlsShown());

        long before = position();
        for (int repeat = 0; repeat < 5; repeat++) {
            player.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, repeat));
        }
        assertEquals(3, player.playbackControls.forwardSpeedIndex);
        player.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        assertEquals(0, player.playbackControls.forwardSpeedIndex);
        waitFor(() -> player.reporter.player.isPlaying());
        long forward = position();
        assertTrue(before + " to " + forward, player.reporter.player.isPlaying() && forward > before + 20);
        pressKey(KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> player.isControlsShown());
        pressKey(KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor(() -> player.reporter.player.isPlaying());
        assertTrue(forward + " to " + position(), player.reporter.player.isPlaying() && position() < forward);
        assertEquals(manifests, manifestRequests());
    }

    /**
     * Watch on the page of a free film (Lanterns over Kestrel Bay, 92 minutes) with a bookmark of 20 minutes starts it
     * there (the player reads it, GetAssetsBookmarks), and it plays on from there. Paused once its first controls
     * have gone, the controls show the elapsed time a gap after the play icon, and Remaining a gap before the time
     * that remains.
     */
    @Test
    public void watchGoesOnFromTheFilmsBookmark() {
        Host.homeMenu();
        StandInServer.bookmark(2007, 1200);
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vtv://programInfoScreen/media/2007?src=2007"))).setup().get());
        waitFor(() -> !page.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        player = (NonLivePlaybackActivity) press(page, false);
        url(player);
        waitFor(() -> position() > 1200);

        assertTrue(position() + " " + StandInServer.get().requests(), position() > 1200 && position() < 1260);

        waitFor(() -> !player.isControlsShown());
        pressKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        Host.idle(1000);
        PlaybackControlsBinding controls = player.playbackControls.binding;
        assertTrue(controls.programTitle.isShown());
        int[] icon = at(controls.playbackLabel);
        int[] elapsed = at(controls.elapsedTime);
        int[] label = at(controls.programTitle);
        int[] remaining = at(controls.remainingTime);
        String where = "icon " + icon[0] + " elapsed " + elapsed[0] + " label " + label[0] + " remaining " + remaining[0];
        assertTrue(where, icon[0] + controls.playbackLabel.getWidth() < elapsed[0] && elapsed[0] < label[0]
                && label[0] + controls.programTitle.getWidth() < remaining[0]);
    }

    /** OK in the film's first seconds finds the controls' bar on screen (no key after their first hide needed). */
    @Test
    public void aKeyAtTheFilmsStartFindsTheControlsShown() {
        player = (NonLivePlaybackActivity) press(familyFilmPage(), false);
        url(player);
        waitFor(() -> position() >= 1);
        pressKey(KeyEvent.KEYCODE_DPAD_CENTER);
        Host.idle(500);

        assertTrue(position() + " s", position() < 4 && player.playbackControls.binding.controlsLayout.isShown());
    }

    /**
     * The film's controls (DOWN) show its progress bar: a bar of some height whose filled part is as long, in the
     * bar's track, as the film's position is in its length.
     */
    @Test
    public void theFilmsControlsShowItsProgressBar() {
        player = (NonLivePlaybackActivity) press(familyFilmPage(), false);
        url(player);
        waitFor(() -> position() >= 10);
        pressKey(KeyEvent.KEYCODE_DPAD_DOWN);
        Host.idle(1500);

        SmoothSeekBar bar = player.playbackControls.binding.seekBar;
        assertNotNull(bar.getProgressDrawable());
        Drawable filled = ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        int width = filled.getBounds().width() * filled.getLevel() / 10000;
        String seen = "height " + bar.getHeight() + " progress " + bar.getProgress() + " of " + bar.getMax() + " at "
                + position() + " s, filled " + width + " of " + track;
        assertTrue(seen, bar.isShown() && bar.getHeight() > 0 && Math.abs(bar.getProgress() - position()) <= 2
                && Math.abs(width - (long) track * bar.getProgress() / bar.getMax()) <= 1);
    }

    /** The trailer button opens the trailer player with the rail's trailers; the player gets the film's trailer stream. */
    @Test
    public void trailerOnTheProgrammePagePlaysTheTrailer() {
        player = (TrailerPlaybackActivity) press(familyFilmPage(), true);

        assertTrue(url(player) + " " + StandInServer.get().requests(),
                url(player).startsWith(StandInServer.get().baseUrl() + "/media/2002/trailer.mpd"));
    }

    /** A page opened by a deep link has no rail (no category trailers): its trailer button plays the film's own trailer. */
    @Test
    public void trailerOfAPageOpenedByADeepLinkPlaysTheFilmsTrailer() {
        Host.homeMenu();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vtv://programInfoScreen/media/2006?src=2006"))).setup().get());
        waitFor(() -> !page.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        player = (TrailerPlaybackActivity) press(page, true);

        assertTrue(url(player), url(player).startsWith(StandInServer.get().baseUrl() + "/media/2006/trailer.mpd"));
    }

    /**
     * Live TV plays channel 2 until its first play is reported; the free film's trailer stops it with its stop, and Back
     * tunes it again with one stream and one first play; then the free film, watched past its first play mark
     * (vodMediaMark, by default 61 s), stops it again and reports its own first play with its media id, and Back its
     * stop. Live TV's stops are kept under its own mode (LIVE), so the film is the only watch entry that Watch next may
     * list. Channel 2's programme goes on for the whole test (its hour of news began ten minutes ago): live TV left
     * under the menu still moves on at a programme's end and reports it (README, Notes).
     */
    @Test
    public void aTrailerAndAFilmOverLiveTvReportLiveTvsStopsAndKeepOnlyTheFilm() {
        Host.freshStandIn();
        long change = (System.currentTimeMillis() / 60000 + 50) * 60;
        StandInServer.changeProgrammeAt(1, LocalTime.ofSecondOfDay(change % 86400).toString());
        Activity screen = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) screen);
        screen = Host.nextScreen(screen);
        LivePlaybackActivity live = null;
        for (; !(screen instanceof TopLevelMenuActivity); screen = Host.nextScreen(screen)) {
            live = screen instanceof LivePlaybackActivity ? (LivePlaybackActivity) screen : live;
        }
        long now = SystemClock.uptimeMillis();
        screen.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP, 0));
        screen.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CHANNEL_UP, 0));
        waitFor(() -> reported("1102", "first_play"));
        assertTrue(StandInServer.get().bodies().toString(), reported("1102", "first_play"));
        live.onBackPressed();
        ZalveLixActivity page = familyFilmPage((TopLevelMenuActivity) Host.nextScreen(live));
        Activity trailer = press(page, true);
        waitFor(() -> reports().contains("stop"));
        assertEquals(StandInServer.get().bodies().toString(), List.of("stream", "first_play", "stop"), reports());
        trailer.onBackPressed();
        for (int i = 0; i < 5 && reports().size() < 5; i++) {
            waitFor(() -> reports().size() >= 5);
        }
        waitFor(() -> !page.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        player = (NonLivePlaybackActivity) press(page, false);

        for (int i = 0; i < 5 && !reported("2002", "first_play"); i++) {
            waitFor(() -> reported("2002", "first_play"));
        }
        player.onBackPressed();
        waitFor(() -> reported("2002", "stop") && kept().contains("2002"));
        List<String> reports = reports();
        assertEquals(StandInServer.get().bodies().toString(), List.of("stream", "first_play", "stop", "stream",
                "first_play", "stop", "2002 first_play", "2002 stop"), reports.subList(0, reports.indexOf("2002 stop") + 1));
        assertEquals(List.of("2002"), kept());
    }

    /** Home menu -> On Demand -> the Family rail's first card (The Paper Kite); waits for its programme page's buttons. */
    private static ZalveLixActivity familyFilmPage() {
        return familyFilmPage(Host.homeMenu());
    }

    /** The given home menu -> On Demand -> the Family rail's first card, as familyFilmPage() does. */
    private static ZalveLixActivity familyFilmPage(TopLevelMenuActivity tlm) {
        tlm.onDemandFragment.binding.tvTitleOndemand.performClick();
        Activity onDemand = Host.nextScreen(tlm);
        waitFor(() -> Host.visibleTexts(onDemand.getWindow().getDecorView()).contains("The Paper Kite"));
        focusedCard(onDemand.getWindow().getDecorView()).performClick();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(onDemand);
        waitFor(() -> !page.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        return page;
    }

    /** Presses the page's trailer button, or its other watch button, and returns the player screen it opens. */
    private static Activity press(ZalveLixActivity page, boolean trailer) {
        List<String> titles = new ArrayList<>();
        WatchButton watch = null;
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            titles.add(button.getTitle());
            if (button instanceof WatchButton && ((WatchButton) button).getWatchOption() instanceof TrailerOption == trailer) {
                watch = (WatchButton) button;
            }
        }
        assertNotNull(titles.toString(), watch);
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, watch);
        return Host.nextScreen(page);
    }

    /** The stream the player screen's player was given (waits for it, at most 20 s). */
    private static String url(PlaybackActivity screen) {
        waitFor(() -> ((VideoPlayerDorsafen) screen.reporter.player).mediaUrl != null);
        return String.valueOf(((VideoPlayerDorsafen) screen.reporter.player).mediaUrl);
    }

    /** One press of the remote's key on the player; the film's position (in seconds) when it was pressed. */
    private long pressKey(int keyCode) {
        long position = position();
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return position;
    }

    /** Where the view stands in the player's window. */
    private static int[] at(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    private long position() {
        return player.reporter.player.getPlaybackPosition();
    }

    private static long manifestRequests() {
        return StandInServer.get().requests().stream().filter(path -> path.contains("/manifest.mpd")).count();
    }

    /** The focused asset card on the screen (the selected rail's selected item), or null. */
    private static View focusedCard(View view) {
        if (view instanceof BaseAssetCardView) {
            return view.isFocused() ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = focusedCard(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Channel 2's stream requests and first_play and stop reports, then the film's (2002 ...), in order. */
    private static List<String> reports() {
        List<String> requests = StandInServer.get().requests();
        List<String> bodies = StandInServer.get().bodies();
        List<String> reports = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).startsWith("/media/1102/manifest.mpd")) {
                reports.add("stream");
            }
            for (String action : new String[] {"first_play", "stop"}) {
                for (String asset : new String[] {"1102", "2002"}) {
                    if (i < bodies.size() && bodies.get(i).contains("\"assetID\":\"" + asset + "\"")
                            && bodies.get(i).contains("\"action\":\"" + action + "\"")) {
                        reports.add(asset.equals("1102") ? action : asset + " " + action);
                    }
                }
            }
        }
        return reports;
    }

    /** The media ids of the stored watch entries that Watch next may list (those of a mode other than LIVE). */
    private static List<String> kept() {
        List<String> kept = new ArrayList<>();
        for (WatchHistoryEntry entry : ApiClient.getDataStore().selectBookmarks(AppUtils2.getProfileId())) {
            if (entry.watchMode != ProductType.LIVE) {
                kept.add(entry.mediaId);
            }
        }
        return kept;
    }

    /** Whether the stand-in got a playback report (TVPAPI AssetBookmark) of the action for the asset. */
    private static boolean reported(String asset, String action) {
        return StandInServer.get().bodies().stream().anyMatch(b -> b.contains("\"assetID\":\"" + asset + "\"")
                && b.contains("\"action\":\"" + action + "\""));
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
