package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.access.control.NtpClock;
import app.catalog.ContentItemType;
import app.catalog.PlayerEventType;
import app.catalog.list.ProgramUI;
import app.dialog.ConfirmationDialog;
import app.programme.button.RecordButton;
import app.programme.button.ZalveLixButton;
import app.settings.screens.SubtitlesFragment;
import app.task.impl.SessionTaskBuilder;
import app.testing.Host;
import dorsafen.otv.sdk.OTVTrackInfo;
import recording.options.CancelSingleOption;
import recording.options.RecordSingleOption;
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

    /**
     * Channel 5 (1105) belongs to a package the household has not bought: the app tunes it but asks no stream, and
     * offers the channel's subscription with its package's price; its zapper labels it, and a free channel tuned next
     * shows no such label.
     */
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
        ConfirmationDialog offer = (ConfirmationDialog) Host.nextDialog(live);
        assertNotNull("no subscribe offer", offer);
        assertEquals(live.getString(R.string.programme_information_button_subscribe_to, "Premium Movies"),
                offer.getTitleView().getText().toString());
        assertTrue(offer.getDescriptionView().getText().toString(), offer.getDescriptionView().getText().toString().contains("9.99"));

        TextView state = live.zapperInfo.binding.tvChannelStateLabel;
        assertTrue(state.isShown());
        assertEquals(live.getString(R.string.zapper_adult_channel), state.getText().toString());
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> live.liveViewModel.getCurrentChannel().id == 1102);
        assertEquals(1102, live.liveViewModel.getCurrentChannel().id);
        assertFalse(state.getText().toString(), state.isShown());
    }

    /**
     * After CH+ the zapper shows channel 2's programme on now (title, airing time, progress) and the next one
     * under "Up next", then hides after its delay, leaving the picture clear.
     */
    @Test
    public void zapperShowsChannelTwoProgrammesThenHides() {
        Activity home = home();
        press(home, KeyEvent.KEYCODE_CHANNEL_UP);
        app.ui.binding.DetailBinding zapper = live.zapperInfo.binding;
        waitFor(() -> live.liveViewModel.getCurrentChannel().id == 1102 && programme() != null
                && live.zapperInfo.ongoingProgram == programme() && zapper.fourthLayout.getAlpha() == 1f);

        String texts = Host.visibleTexts(live.zapperInfo);
        assertTrue(live.zapperInfo.isShown());
        assertEquals(1f, zapper.secondLayout.getAlpha(), 0.01f);
        assertEquals("2", zapper.tvChannelNumber.getText().toString());
        assertTrue(texts, texts.contains("Harbour Update\n"));
        assertTrue(texts, zapper.eighthText.getText().toString().matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));
        assertTrue(texts, texts.contains("Up next\nFeature Film: Low Tide\n"));
        assertTrue(String.valueOf(zapper.progressBar.getProgress()), zapper.progressBar.getProgress() > 0);
        Host.idle(3000);
        assertFalse(live.zapperInfo.isShown());
        assertEquals(0f, zapper.secondLayout.getAlpha(), 0.01f);
        assertEquals(0f, zapper.firstImage.getAlpha(), 0.01f);
    }

    /** The remote's digits 1 then 2 tune channel 12 (added to the stand-in's line-up), not channel 1. */
    @Test
    public void digitsOneThenTwoTuneChannelTwelve() {
        Host.freshStandIn();
        StandInServer.addChannel(12, "Harbour Twelve");
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        follow(Host.nextScreen(ftu));
        press(live, KeyEvent.KEYCODE_1);
        Host.idle(200);
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> live.liveViewModel.getCurrentChannel().id == 1112);

        assertEquals(1112, live.liveViewModel.getCurrentChannel().id);
    }

    /**
     * On channel 2 the player's programme is the one on air by the app's clock (whatever the time of day), not the
     * one at the start of the rewind window hours earlier.
     */
    @Test
    public void channelTwoPlaysTheProgrammeOnAir() {
        home();
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> String.valueOf(url(live)).contains("/media/1102/"));
        Host.idle(3000);

        ProgramUI programme = (ProgramUI) live.liveViewModel.currentState.playbackAsset;
        long now = NtpClock.getTime();
        assertTrue(programme.getTitle() + " " + programme.getStartDate() + "-" + programme.getEndDate() + " at " + now,
                programme.getStartDate() <= now && now < programme.getEndDate());
    }

    /**
     * A key brings the controls up with the channel's row on screen and no Remaining label; INFO puts the programme
     * info in their place, and the controls take the channel's rows with them. (The controls hide 5 s after a tune, or
     * at once where the tuned programme's session closes the overlays.)
     */
    @Test
    public void infoShowsTheProgrammeInfoInPlaceOfTheControls() {
        home();
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> live.liveViewModel.getCurrentChannel().id == 1102);
        Host.idle(6000);
        press(live, KeyEvent.KEYCODE_DPAD_DOWN);
        View info = live.playbackControls.binding.controlsLayout;
        View row = live.playbackControls.binding.currentChannelInfo;
        BooleanSupplier controlsShown = () -> row.isShown() && info.getY() + info.getHeight() <= live.playbackControls.getHeight();
        waitFor(controlsShown);
        assertTrue(info.getY() + " " + info.getHeight(), controlsShown.getAsBoolean());
        assertFalse(live.playbackControls.binding.programTitle.isShown());

        press(live, KeyEvent.KEYCODE_INFO);
        waitFor(() -> !row.isShown());
        assertFalse(row.isShown());
        assertTrue(live.viewHolder.miniPiView.isShown());
    }

    /**
     * INFO shows the mini programme info's buttons for the programme on now, with the focus on them; its Record reaches
     * the stand-in (RecordAsset) and the button turns to Cancel recording.
     */
    @Test
    public void infoShowsTheProgrammesButtonsWhoseRecordTurnsToCancel() {
        waitFor(home()::isFinishing);
        live.setMiniPiDelay(0);
        press(live, KeyEvent.KEYCODE_INFO);
        MiniPiView mini = live.viewHolder.miniPiView;
        waitFor(() -> record(mini) != null && mini.buttonsFragment.viewBinding.buttonsList.hasFocus());
        assertNotNull(record(mini));
        assertTrue(mini.buttonsFragment.viewBinding.buttonsList.hasFocus());
        assertTrue(record(mini).getRecordingOption() instanceof RecordSingleOption);

        mini.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, record(mini));
        waitFor(() -> record(mini) != null && record(mini).getRecordingOption() instanceof CancelSingleOption);
        assertTrue(StandInServer.get().requests().toString(), StandInServer.get().requests().contains("/tvapi/auth?m=RecordAsset"));
        assertTrue(String.valueOf(record(mini)), record(mini).getRecordingOption() instanceof CancelSingleOption);
    }

    /**
     * Live TV watched across a programme's end (channel 1's programmes change two minutes or so after the start): the
     * player goes on to the next programme with no block message and plays on (its position advances), the controls
     * show its title, and screen off and on plays the channel again. The start and the programme's end ask for the
     * channel's stream once.
     */
    @Test
    public void theNextProgrammePlaysAtAProgrammesEnd() {
        long change = ((System.currentTimeMillis() / 1000 + 90) / 60 + 1) * 60;
        Host.freshStandIn();
        StandInServer.changeProgrammeAt(0, LocalTime.ofSecondOfDay(change % 86400).toString());
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        waitFor(follow(Host.nextScreen(ftu))::isFinishing);
        assertEquals(change, programme().getEndDate());

        for (int i = 0; i < 600 && NtpClock.getTime() < change + 5; i++) {
            Host.idle(200);
        }
        assertEquals(change, programme().getStartDate());
        Host.idle(2000);
        assertEquals("PLAYING", live.playbackState);
        long position = live.reporter.player.getPlaybackPosition();
        waitFor(() -> live.reporter.player.getPlaybackPosition() > position + 2);
        assertTrue(position + " " + live.reporter.player.getPlaybackPosition(), live.reporter.player.isPlaying()
                && live.reporter.player.getPlaybackPosition() > position + 2);
        String texts = Host.visibleTexts(live.getWindow().getDecorView());
        assertFalse(texts, texts.contains(live.getString(R.string.error_message_default_play_content_not_allowed)));
        press(live, KeyEvent.KEYCODE_DPAD_DOWN);
        View info = live.playbackControls.binding.currentChannelInfo;
        waitFor(() -> Host.visibleTexts(info).contains(programme().getTitle()));
        assertTrue(Host.visibleTexts(info), Host.visibleTexts(info).contains(programme().getTitle()));

        // the stand-in plays the new programme once its own clock has reached it
        while (System.currentTimeMillis() < change * 1000) {
            Host.idle(200);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitFor(() -> "STOPPING".equals(live.playbackState));
        long streams = StandInServer.get().requests().stream().filter(r -> r.startsWith("/media/1101/")).count();
        assertEquals(StandInServer.get().requests().toString(), 1, streams);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor(() -> "PLAYING".equals(live.playbackState));
        assertEquals("PLAYING", live.playbackState);
        assertTrue(StandInServer.get().requests().stream().filter(r -> r.startsWith("/media/1101/")).count() > streams);
    }

    /**
     * Channel 1's programme on now is the third begun in its six-hour EPG slot and runs into the next slot;
     * back on channel 1 after CH+ and CH-, the zapper shows it and the programme after it under "Up next".
     */
    @Test
    public void theNextProgrammeFollowsTheThirdOfItsSlot() {
        // Three programmes begin in the slot of three minutes ago; the third runs on to an hour into the next slot.
        long slot = (System.currentTimeMillis() / 1000 - 180) / 21600 * 21600;
        String[] at = new String[4];
        for (int i = 0; i < 4; i++) {
            at[i] = LocalTime.ofSecondOfDay((slot + new long[] {0, 60, 120, 25200}[i]) % 86400).toString();
        }
        Host.freshStandIn();
        StandInServer.airProgrammes(0, at[0], "1", "Headlines", at[1], "1", "Weather", at[2], "418", "Day Film",
                at[3], "60", "Lunchtime News");
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        follow(Host.nextScreen(ftu));
        press(live, KeyEvent.KEYCODE_CHANNEL_UP);
        waitFor(() -> live.liveViewModel.getCurrentChannel().id == 1102);
        press(live, KeyEvent.KEYCODE_CHANNEL_DOWN);
        app.ui.binding.DetailBinding zapper = live.zapperInfo.binding;
        waitFor(() -> live.liveViewModel.currentState.channel.id == 1101 && programme() != null
                && live.zapperInfo.ongoingProgram == programme() && zapper.fourthLayout.getAlpha() == 1f);

        String texts = Host.visibleTexts(live.zapperInfo);
        assertTrue(texts, texts.contains("Day Film\n"));
        assertTrue(texts, texts.contains("Up next\nLunchtime News\n"));
    }

    /**
     * While channel 2 plays the stand-in gets its first play report (after the configured offset, for the programme on
     * air); zapping away reports its stop.
     */
    @Test
    public void watchingReportsTheFirstPlayAndZappingTheStop() {
        home();
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> reported("1102", "first_play"));
        assertTrue(StandInServer.get().bodies().toString(), reported("1102", "first_play"));
        assertEquals(1102, live.liveViewModel.getCurrentChannel().id);
        long programme = live.liveViewModel.currentState.playbackAsset.mAsset.id;
        assertTrue(StandInServer.get().bodies().stream().anyMatch(b -> b.contains("\"programID\":\"" + programme + "\"")));

        press(live, KeyEvent.KEYCODE_CHANNEL_DOWN);
        waitFor(() -> reported("1102", "stop"));
        assertTrue(StandInServer.get().bodies().toString(), reported("1102", "stop"));
    }

    /**
     * At the start the stand-in gets channel 1's first play once, after its stream was asked, and no stop (the home
     * menu's hand-over, LiveOkRunnable 50 ms after the player's onResume, leaves it playing under the menu).
     */
    @Test
    public void theStartReportsOneFirstPlayAfterTheStream() {
        // As on a first start, the player's main thread is busy after onResume until its session has its programme.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostResumed(Activity a) {
                for (int i = 0; i < 100 && a instanceof LivePlaybackActivity
                        && ((LivePlaybackActivity) a).liveViewModel.currentState.playbackAsset == null; i++) {
                    LockSupport.parkNanos(50_000_000L);
                }
            }
            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        home();
        waitFor(() -> reported("1101", "first_play"));
        List<String> requests = StandInServer.get().requests();
        List<String> bodies = StandInServer.get().bodies();
        List<String> reports = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).startsWith("/media/1101/manifest.mpd")) {
                reports.add("stream");
            }
            for (String action : new String[] {"first_play", "stop"}) {
                if (bodies.get(i).contains("\"assetID\":\"1101\"")
                        && bodies.get(i).contains("\"action\":\"" + action + "\"")) {
                    reports.add(action);
                }
            }
        }
        assertEquals(bodies.toString(), List.of("stream", "first_play"), reports);
    }

    /**
     * Back on live TV opens the home menu over channel 1, which plays on under it; PLAY on the menu shows it playing,
     * with no new request for its stream.
     */
    @Test
    public void backThenPlayOnTheHomeMenuShowsLiveTvPlayingOn() {
        waitFor(home()::isFinishing);
        waitFor(() -> "PLAYING".equals(live.playbackState) && live.reporter.player.getPlaybackPosition() > 0);
        long streams = requests("/media/1101/");

        press(live, KeyEvent.KEYCODE_BACK);
        Activity menu = Host.nextScreen(live);
        assertTrue(String.valueOf(menu), menu instanceof TopLevelMenuActivity);
        press(menu, KeyEvent.KEYCODE_MEDIA_PLAY);
        long position = live.reporter.player.getPlaybackPosition();
        waitFor(() -> live.reporter.player.getPlaybackPosition() > position + 2);
        assertTrue(menu.isFinishing());
        assertEquals("PLAYING", live.playbackState);
        assertTrue(live.reporter.player.isPlaying());
        assertTrue(position + " " + live.reporter.player.getPlaybackPosition(),
                live.reporter.player.getPlaybackPosition() > position + 2);
        assertEquals(StandInServer.get().requests().toString(), streams, requests("/media/1101/"));
    }

    /**
     * The reports of one position are signed alike (the action is not signed): a stop at the first play's position
     * reaches the stand-in as well, as the report of its own.
     */
    @Test
    public void aStopAtTheFirstPlaysPositionIsReportedToo() {
        home();
        for (PlayerEventType event : new PlayerEventType[] {PlayerEventType.FirstPlay, PlayerEventType.Stop}) {
            SessionTaskBuilder.getInstance().createRequest(event, null, null, ContentItemType.Linear,
                    live.liveViewModel.currentState.playbackAsset.mAsset, live.liveViewModel.getCurrentChannel(), 11011, 4242, true);
        }
        BooleanSupplier stopped = () -> StandInServer.get().bodies().stream()
                .anyMatch(b -> b.contains("\"action\":\"stop\",\"location\":4242"));
        waitFor(stopped);
        assertTrue(StandInServer.get().bodies().toString(), stopped.getAsBoolean());
    }

    /**
     * On live TV play/pause pauses the player: it stays paused while the controls' position falls behind the live
     * edge; play/pause again plays on from there, behind live, with no new request for the stream.
     */
    @Test
    public void playPausePausesLiveTvAndPlaysOnBehindLive() {
        home();
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> "PLAYING".equals(live.playbackState) && String.valueOf(url(live)).contains("/media/1102/"));
        long streams = requests("/media/1102/");
        control(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        waitFor(() -> live.playbackControls.getPosition(programme()) < NtpClock.getTime() - 2);
        assertEquals("PAUSED", live.playbackState);
        assertFalse(live.reporter.player.isPlaying());
        assertTrue(live.playbackControls.getPosition(programme()) + " " + NtpClock.getTime(),
                live.playbackControls.getPosition(programme()) < NtpClock.getTime() - 2);

        control(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        waitFor(() -> "PLAYING".equals(live.playbackState));
        assertEquals("PLAYING", live.playbackState);
        assertTrue(live.playbackControls.getPosition(programme()) < NtpClock.getTime() - 2);
        assertEquals(StandInServer.get().requests().toString(), streams, requests("/media/1102/"));
    }

    /**
     * REWIND goes back within the live rewind window and play/pause plays on there, behind the live edge, in the
     * stream that plays (no new stream, no new playback context).
     */
    @Test
    public void rewindWithinTheWindowPlaysOnFromThere() {
        home();
        press(live, KeyEvent.KEYCODE_2);
        waitFor(() -> "PLAYING".equals(live.playbackState) && String.valueOf(url(live)).contains("/media/1102/"));
        long streams = requests("/media/1102/");
        long contexts = requests("/phoenix/asset/action/getPlaybackContext");
        control(KeyEvent.KEYCODE_MEDIA_REWIND);
        waitFor(() -> live.playbackControls.getScrubbingOffset() < -60);
        control(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        waitFor(() -> "PLAYING".equals(live.playbackState));

        assertEquals("PLAYING", live.playbackState);
        assertEquals("LIVE", live.getPlaybackMode());
        long edge = ((VideoPlayerDorsafen) live.reporter.player).videoView.getSeekableRangeInfo()[1] / 1000;
        long behind = edge - live.reporter.player.getPlaybackPosition();
        assertTrue(String.valueOf(behind), behind >= 50 && behind < 300);
        assertEquals(streams, requests("/media/1102/"));
        assertEquals(contexts, requests("/phoenix/asset/action/getPlaybackContext"));
    }

    /**
     * The mini info's START_OVER asks for one new playback context in a start-over mode and plays the stream it
     * gives, once, from the programme's start: the stream that played before is not played again from a seek meant
     * for the new one.
     */
    @Test
    public void startOverPlaysTheNewStreamOnce() {
        waitFor(home()::isFinishing);
        live.setMiniPiDelay(0);
        waitFor(() -> "PLAYING".equals(live.playbackState));
        long streams = requests("/media/1101/");
        long contexts = requests("/phoenix/asset/action/getPlaybackContext");
        press(live, KeyEvent.KEYCODE_INFO);
        MiniPiView mini = live.viewHolder.miniPiView;
        waitFor(() -> button(mini, "START_OVER") != null);
        mini.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, button(mini, "START_OVER"));
        waitFor(() -> requests("/media/1101/") > streams && "PLAYING".equals(live.playbackState));
        Host.idle(3000);

        assertTrue(live.getPlaybackMode(), live.getPlaybackMode().endsWith("START_OVER"));
        assertEquals("PLAYING", live.playbackState);
        assertEquals(contexts + 1, requests("/phoenix/asset/action/getPlaybackContext"));
        assertEquals(StandInServer.get().requests().toString(), streams + 1, requests("/media/1101/"));
        long edge = ((VideoPlayerDorsafen) live.reporter.player).videoView.getSeekableRangeInfo()[1] / 1000;
        long onAir = NtpClock.getTime() - programme().getStartDate();
        assertTrue(edge + " " + onAir, Math.abs(edge - onAir) < 90 && live.reporter.player.getPlaybackPosition() < 60);
    }

    /**
     * REWIND past the live rewind window changes to a rewind mode with one new playback context, which plays from
     * where the rewind stopped; FAST FORWARD to the live edge returns to LIVE. On the first of channels 4, 1 and 2 of
     * the line-up as the stand-in has it whose programme on air began fifteen minutes ago or more and goes on for five.
     */
    @Test
    public void rewindPastTheWindowChangesTheStreamAndForwardReturnsToLive() {
        Host.freshStandIn();
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        follow(Host.nextScreen(ftu));
        for (int key : new int[] {KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2}) {
            String media = "/media/" + (1100 + key - KeyEvent.KEYCODE_0) + "/";
            press(live, key);
            waitFor(() -> "PLAYING".equals(live.playbackState) && String.valueOf(url(live)).contains(media));
            if (programme().getStartDate() < NtpClock.getTime() - 900 && programme().getEndDate() > NtpClock.getTime() + 300) {
                break;
            }
        }
        long contexts = requests("/phoenix/asset/action/getPlaybackContext");
        control(KeyEvent.KEYCODE_MEDIA_REWIND);
        press(live, KeyEvent.KEYCODE_MEDIA_REWIND);
        press(live, KeyEvent.KEYCODE_MEDIA_REWIND);
        waitFor(() -> live.playbackControls.getScrubbingOffset() < -450);
        long stopped = -live.playbackControls.getScrubbingOffset();
        control(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        waitFor(() -> requests("/phoenix/asset/action/getPlaybackContext") > contexts && "PLAYING".equals(live.playbackState)
                && live.reporter.player.getPlaybackPosition() > 0);

        assertEquals("LIVE_CONTINUOUS_REWIND", live.getPlaybackMode());
        assertEquals(contexts + 1, requests("/phoenix/asset/action/getPlaybackContext"));
        long behind = ((VideoPlayerDorsafen) live.reporter.player).videoView.getSeekableRangeInfo()[1] / 1000
                - live.reporter.player.getPlaybackPosition();
        assertTrue(behind + " " + stopped, behind > 400 && Math.abs(behind - stopped) < 90);

        control(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        press(live, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        press(live, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        waitFor(() -> "LIVE".equals(live.getPlaybackMode()) && "PLAYING".equals(live.playbackState));
        assertEquals("LIVE", live.getPlaybackMode());
        assertEquals(contexts + 2, requests("/phoenix/asset/action/getPlaybackContext"));
    }

    /**
     * With the controls shown, D-pad RIGHT at the live edge does what FAST FORWARD does there: nothing (no new
     * request for the stream); LEFT past the rewind window does what REWIND does: LIVE_CONTINUOUS_REWIND with one new
     * playback context; RIGHT back to the edge returns to LIVE with one more.
     */
    @Test
    public void dpadOnLiveTvObeysTheLiveRulesOfForwardAndRewind() {
        Host.freshStandIn();
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        follow(Host.nextScreen(ftu));
        String media = "/media/1101/";
        for (int key : new int[] {KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2}) {
            media = "/media/" + (1100 + key - KeyEvent.KEYCODE_0) + "/";
            String m = media;
            press(live, key);
            waitFor(() -> "PLAYING".equals(live.playbackState) && String.valueOf(url(live)).contains(m));
            if (programme().getStartDate() < NtpClock.getTime() - 900 && programme().getEndDate() > NtpClock.getTime() + 300) {
                break;
            }
        }
        long streams = requests(media);
        long contexts = requests("/phoenix/asset/action/getPlaybackContext");
        control(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        Host.idle(4000);
        assertEquals(StandInServer.get().requests().toString(), streams, requests(media));
        assertEquals("LIVE", live.getPlaybackMode());

        control(KeyEvent.KEYCODE_DPAD_LEFT);
        press(live, KeyEvent.KEYCODE_DPAD_LEFT);
        press(live, KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor(() -> live.playbackControls.getScrubbingOffset() < -450);
        control(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        waitFor(() -> requests("/phoenix/asset/action/getPlaybackContext") > contexts && "PLAYING".equals(live.playbackState)
                && live.reporter.player.getPlaybackPosition() > 0);
        assertEquals("LIVE_CONTINUOUS_REWIND", live.getPlaybackMode());
        assertEquals(contexts + 1, requests("/phoenix/asset/action/getPlaybackContext"));

        control(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        waitFor(() -> "LIVE".equals(live.getPlaybackMode()) && "PLAYING".equals(live.playbackState));
        assertEquals("LIVE", live.getPlaybackMode());
        assertEquals(contexts + 2, requests("/phoenix/asset/action/getPlaybackContext"));
    }

    /**
     * With Spanish subtitles chosen in the settings, live TV after the next start plays on with the stream's Spanish
     * text track selected, each of its segments loaded once from the stand-in for the stream.
     */
    @Test
    public void spanishSubtitlesPlayLiveTvWithTheTextTrack() {
        home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "accessibility-subtitles");
        SettingsContentActivity settings = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        Host.idle(200);
        SubtitlesFragment subtitles = (SubtitlesFragment) settings.getSupportFragmentManager()
                .findFragmentById(settings.binding.fragmentContainer.getId());
        subtitles.onItemSelected(subtitles.locales.indexOf(new Locale("es", "ES")) + 1);
        waitFor(() -> subtitles.getItemState(subtitles.locales.indexOf(new Locale("es", "ES")) + 1).equals("selected"));
        releasePlayer();
        live = null;
        Host.restart();
        long earlier = requests("/media/1101/textes/");
        follow(Host.nextScreen(Host.launch()));
        waitFor(() -> "PLAYING".equals(live.playbackState) && requests("/media/1101/textes/") > earlier);
        Host.idle(20000);

        assertEquals("PLAYING", live.playbackState);
        // The player of the stream now playing.
        VideoPlayerDorsafen player = (VideoPlayerDorsafen) live.reporter.player;
        assertTrue(Arrays.stream(player.videoView.getOTVTrackInfo()).anyMatch(t -> t.isActive() && "es".equals(t.getLanguage())
                && t.getTrackType() == OTVTrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT));
        List<String> asked = StandInServer.get().requests();
        int stream = 0;
        for (int i = 0; i < asked.size(); i++) {
            stream = asked.get(i).startsWith("/media/1101/manifest.mpd") ? i : stream;
        }
        List<String> segments = asked.subList(stream, asked.size()).stream()
                .filter(r -> r.startsWith("/media/1101/textes/")).collect(Collectors.toList());
        assertTrue(asked.toString(), !segments.isEmpty() && new HashSet<>(segments).size() == segments.size());
    }

    /**
     * Follows the screens the app opens after sign-in to the home menu; checks that the live player on the way was
     * given channel 1's stream (the player fetched the manifest the stand-in's getPlaybackContext named), which plays
     * on behind the menu (the menu's hand-over, LiveOkRunnable -> navigateBack, leaves it playing). Channels 1 and 2's
     * programmes go on for the whole test (their hour of news began ten minutes before the start): at a programme's end
     * the session moves on only at the controls' next update, and the app's clock, which runs ahead of the stand-in's
     * here, may ask for the next programme before the stand-in airs it.
     */
    private Activity home() {
        Host.freshStandIn();
        long change = (System.currentTimeMillis() / 60000 + 50) * 60;
        StandInServer.changeProgrammeAt(0, LocalTime.ofSecondOfDay(change % 86400).toString());
        StandInServer.changeProgrammeAt(1, LocalTime.ofSecondOfDay(change % 86400).toString());
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        return follow(Host.nextScreen(ftu));
    }

    /** Follows the screens from the given one to the home menu, as home() does. */
    private Activity follow(Activity screen) {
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

    /** One press of the key, at the current time as a remote's events carry it. */
    private static void press(Activity on, int keyCode) {
        long now = SystemClock.uptimeMillis();
        on.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        on.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }

    /** A playback key on the live player, after a first press that brings its controls up where they are hidden. */
    private void control(int keyCode) {
        if (!live.isControlsShown()) {
            press(live, keyCode);
        }
        press(live, keyCode);
    }

    /** How many requests the stand-in got whose path starts so. */
    private static long requests(String path) {
        return StandInServer.get().requests().stream().filter(r -> r.startsWith(path)).count();
    }

    /** The programme of the live screen's session. */
    private ProgramUI programme() {
        return (ProgramUI) live.liveViewModel.currentState.playbackAsset;
    }

    /** Whether the stand-in got a playback report (TVPAPI AssetBookmark) of the action for the channel. */
    private static boolean reported(String channel, String action) {
        return StandInServer.get().bodies().stream().anyMatch(b -> b.contains("\"assetID\":\"" + channel + "\"")
                && b.contains("\"action\":\"" + action + "\""));
    }

    /** The mini programme info's button of the type, or null. */
    private static ZalveLixButton button(MiniPiView mini, String type) {
        if (mini.buttonsFragment != null && mini.buttonsFragment.viewBinding != null) {
            for (ZalveLixButton button : mini.buttonsFragment.viewBinding.buttonsList.buttons) {
                if (type.equals(button.getType())) {
                    return button;
                }
            }
        }
        return null;
    }

    /** The record button of the mini programme info, or null. */
    private static RecordButton record(MiniPiView mini) {
        if (mini.buttonsFragment != null && mini.buttonsFragment.viewBinding != null) {
            for (ZalveLixButton button : mini.buttonsFragment.viewBinding.buttonsList.buttons) {
                if (button instanceof RecordButton) {
                    return (RecordButton) button;
                }
            }
        }
        return null;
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
