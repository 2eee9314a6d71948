package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.catalog.Recording;
import app.catalog.list.ProgramUI;
import app.playback.watchoption.WatchCatchupOption;
import app.playback.watchoption.WatchRecordingOption;
import app.programme.button.RecordButton;
import app.programme.button.WatchButton;
import app.programme.button.ZalveLixButton;
import app.testing.Host;
import recording.options.RecordSeriesOption;
import standin.StandInServer;

/**
 * Programmes played after they aired, from the TV guide: an ended programme's catch-up and a recorded episode (the
 * channels of stubs/data/channels.json repeat their day; the stand-in serves an aired programme's own stream).
 */
@RunWith(RobolectricTestRunner.class)
public class CatchUpPlaybackTest {

    /** The profile the app works as once signed in: the household's default user (stubs/data/household.json). */
    private static final String USER_ID = "700100";
    /** Channel 4's guide id (stubs/data/channels.json): its series airs at 00:00 and 12:00, two programmes apart. */
    private static final int DOCS_CHANNEL = 9104;

    private PlaybackActivity player;
    /** The live players that the app's starts opened under the home menu. */
    private final List<PlaybackActivity> players = new ArrayList<>();

    /** Releases the players the test opened, so that no player thread outlives the test. */
    @After
    public void releasePlayer() {
        if (player != null) {
            players.add(player);
        }
        players.forEach(opened -> opened.stopWithState(true, "STOPPED"));
    }

    /**
     * Guide -> an earlier episode on channel 1 -> its page's catch-up Watch: the player gets its stream and goes on from
     * the user's bookmark; leaving it sends the bookmark, moved on from there.
     */
    @Test
    public void catchUpOfAnEarlierProgrammeFromTheGuidePlaysIt() {
        TVGuideActivity guide = guide(home(Host.signedIn()));
        // An aired series episode (the morning film's page also waits on the catalogue's offers for its film).
        ProgramUI programme = move(guide, KeyEvent.KEYCODE_DPAD_LEFT, p -> aired(p) && series(p) != null);
        StandInServer.bookmark(programme.mAsset.id, 600);
        ZalveLixActivity page = open(guide, WatchCatchupOption.class);

        String url = play(page, WatchCatchupOption.class);
        assertTrue(url, url.startsWith(StandInServer.get().baseUrl() + "/media/" + programme.mAsset.id + "/manifest.mpd"));
        // It goes on from the user's bookmark.
        waitFor(() -> player.reporter.player.getPlaybackPosition() > 600);
        long position = player.reporter.player.getPlaybackPosition();
        assertTrue(String.valueOf(position), position > 600 && position < 660);

        // BACK once it plays leaves the player; its report reaches the stand-in as the user's bookmark of the programme.
        waitFor(() -> "PLAYING".equals(player.playbackState));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        player = null;
        waitFor(() -> StandInServer.get().store().bookmarks(USER_ID).getOrDefault((long) programme.mAsset.id, 0) > 600);
        assertTrue(StandInServer.get().requests().toString(),
                StandInServer.get().store().bookmarks(USER_ID).getOrDefault((long) programme.mAsset.id, 0) > 600);
    }

    /**
     * Guide -> channel 4's next series episode (its series airs every 12 hours) -> Record series (the stand-in records
     * the series' episodes of the guide's days); after the next start, the series' aired episode's page offers its
     * recording, which plays the episode's own stream through the recording's licensed link (GetNPVRLicensedLink), from
     * the user's bookmark of the recording.
     */
    @Test
    public void recordedEpisodeFromTheGuidePlaysItsRecording() {
        TVGuideActivity guide = guide(home(Host.signedIn()));
        move(guide, KeyEvent.KEYCODE_DPAD_DOWN, p -> p.getChannelEpgId() == DOCS_CHANNEL);
        String series = series(move(guide, KeyEvent.KEYCODE_DPAD_RIGHT, p -> p.isFuture() && series(p) != null));
        ZalveLixActivity later = open(guide, RecordSeriesOption.class);
        later.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, button(later, RecordSeriesOption.class));
        waitFor(() -> !StandInServer.get().store().seriesRecordings().isEmpty());

        // The app reads the household's recordings as it starts: it starts again, as a device does later on.
        Host.restart();
        guide = guide(home(Host.nextScreen(Host.launch())));
        move(guide, KeyEvent.KEYCODE_DPAD_DOWN, p -> p.getChannelEpgId() == DOCS_CHANNEL);
        ProgramUI episode = move(guide, KeyEvent.KEYCODE_DPAD_LEFT, p -> aired(p) && series.equals(series(p)));
        ZalveLixActivity page = open(guide, WatchRecordingOption.class);
        Recording recording = (Recording) ((WatchButton) button(page, WatchRecordingOption.class)).getWatchOption().getContentItem();
        StandInServer.bookmark(Long.parseLong(recording.recordingID), 600);
        String url = play(page, WatchRecordingOption.class);
        assertTrue(url + " " + StandInServer.get().requests(),
                url.startsWith(StandInServer.get().baseUrl() + "/media/" + episode.mAsset.id + "/manifest.mpd"));
        assertTrue(StandInServer.get().requests().toString(),
                StandInServer.get().requests().stream().anyMatch(path -> path.endsWith("?m=GetNPVRLicensedLink")));
        waitFor(() -> player.reporter.player.getPlaybackPosition() > 600);
        long position = player.reporter.player.getPlaybackPosition();
        assertTrue(String.valueOf(position), position > 600 && position < 660);
    }

    /** Follows the screens that a start opens (the live player, the home menu on top of it) to the home menu. */
    private TopLevelMenuActivity home(Activity screen) {
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            if (screen instanceof PlaybackActivity) {
                players.add((PlaybackActivity) screen);
            }
            screen = Host.nextScreen(screen);
        }
        assertNotNull("the start did not reach the home menu", screen);
        Host.idle(2000);
        return (TopLevelMenuActivity) screen;
    }

    /**
     * The home menu's guide card opens the TV guide; waits for its selected programme, and for the guide's scroll to
     * the current time that it tries again each second while its channels are missing (it selects the first channel).
     */
    private static TVGuideActivity guide(TopLevelMenuActivity home) {
        home.optionBarFragment.binding.optionCardThree.contentView.performClick();
        TVGuideActivity guide = (TVGuideActivity) Host.nextScreen(home);
        TvGuideView view = guide.binding.tvGuideView;
        waitFor(() -> selected(guide) != null && !view.getHandler().hasCallbacks(view.updateRunnable));
        return guide;
    }

    /** Presses the key (at most 16 times) until the guide's selected programme is a wanted one; returns it. */
    private static ProgramUI move(TVGuideActivity guide, int code, Predicate<ProgramUI> wanted) {
        for (int i = 0; i < 16 && !is(selected(guide), wanted); i++) {
            ProgramUI from = selected(guide);
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            for (int j = 0; j < 25 && (selected(guide) == null || selected(guide) == from); j++) {
                Host.idle(200);
            }
        }
        for (int i = 0; i < 25 && !is(selected(guide), wanted); i++) {
            Host.idle(200);
        }
        assertTrue(String.valueOf(selected(guide)), is(selected(guide), wanted));
        return selected(guide);
    }

    /** OK on the guide opens the selected programme's page; waits for its button with an option of the given type. */
    private static ZalveLixActivity open(TVGuideActivity guide, Class<?> option) {
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(guide);
        // The page asks several servers before it builds its buttons: up to 40 s on a busy machine.
        for (int i = 0; i < 2 && button(page, option) == null; i++) {
            waitFor(() -> button(page, option) != null && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        }
        List<String> titles = new ArrayList<>();
        page.buttonsFragment.viewBinding.buttonsList.buttons.forEach(button -> titles.add(button.getTitle()));
        assertNotNull(titles.toString(), button(page, option));
        return page;
    }

    /** Presses the page's watch button with an option of the given type; the stream the player it opens was given. */
    private String play(ZalveLixActivity page, Class<?> option) {
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, button(page, option));
        Activity next = Host.nextScreen(page);
        assertTrue(String.valueOf(next), next instanceof PlaybackActivity);
        player = (PlaybackActivity) next;
        waitFor(() -> ((VideoPlayerDorsafen) player.reporter.player).mediaUrl != null);
        return String.valueOf(((VideoPlayerDorsafen) player.reporter.player).mediaUrl);
    }

    /** The page's watch or record button whose option is of the given type, or null. */
    private static ZalveLixButton button(ZalveLixActivity page, Class<?> option) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (option.isInstance(button instanceof WatchButton ? ((WatchButton) button).getWatchOption()
                    : button instanceof RecordButton ? ((RecordButton) button).getRecordingOption() : null)) {
                return button;
            }
        }
        return null;
    }

    /**
     * A programme that ended at least 10 minutes ago: ended by the stand-in's clock too, which the app's runs ahead of
     * here (in the minute after a programme's end the stand-in still airs it, and its page offers no catch-up).
     */
    private static boolean aired(ProgramUI programme) {
        return programme.getEndDateMillis() < System.currentTimeMillis() - 600_000;
    }

    private static String series(ProgramUI programme) {
        return ((app.catalog.Program) programme.mAsset).seriesId;
    }

    private static boolean is(ProgramUI programme, Predicate<ProgramUI> wanted) {
        return programme != null && wanted.test(programme);
    }

    /** Draws the guide's grid (it asks for the programmes it shows) and returns its selected programme, or null. */
    private static ProgramUI selected(TVGuideActivity guide) {
        guide.binding.tvGuideView.draw(new Canvas(Bitmap.createBitmap(guide.binding.tvGuideView.getWidth(),
                guide.binding.tvGuideView.getHeight(), Bitmap.Config.ARGB_8888)));
        return !guide.binding.tvGuideView.hasFocus() || guide.binding.tvGuideView.getSelectedIndexPath().programIndex < 0 ? null
                : guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
