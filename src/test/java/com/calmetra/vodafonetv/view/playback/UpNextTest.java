package com.calmetra.vodafonetv.view.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.playback.watchoption.TrailerOption;
import app.programme.button.WatchButton;
import app.programme.button.ZalveLixButton;
import app.testing.Host;
import app.zalvelix.buttons.SeriesInfoFragment;
import standin.StandInServer;

/**
 * A series episode on the on-demand player: Robot Friends (3002, free) has two episodes, First Day (3301) and The Lost
 * Bolt (3302) (stubs/data/vod.json). The episode's page is opened by its link.
 */
@RunWith(RobolectricTestRunner.class)
public class UpNextTest {

    private final List<PlaybackActivity> players = new ArrayList<>();

    /** Releases the players the test opened, so that no player thread outlives the test. */
    @After
    public void releasePlayers() {
        for (PlaybackActivity player : players) {
            player.stopWithState(true, "STOPPED");
        }
    }

    /**
     * Signed in, the episode's link opens its page; Watch there plays the episode's stream. Near its end Up Next offers
     * the series' next episode, and the episode's end plays that one.
     */
    @Test
    public void watchOnAnEpisodesPageThenItsEndPlaysTheNextEpisode() {
        VideoPlayerDorsafen video = watchEpisode("3301");
        assertTrue(video.mediaUrl + " " + StandInServer.get().requests(),
                String.valueOf(video.mediaUrl).startsWith(StandInServer.get().baseUrl() + "/media/3301/manifest.mpd"));
        NonLivePlaybackActivity first = (NonLivePlaybackActivity) players.get(0);
        waitFor(() -> video.getDuration() > 0 && first.lastUpNextTime >= 0);
        video.seekTo(video.getDuration() - 20, video.getDuration());
        waitFor(first::isUpNextFragmentAdded);
        assertTrue(first.getPlaybackState() + " at " + video.getPlaybackPosition() + "/" + video.getDuration(),
                first.isUpNextFragmentAdded());

        video.videoView.seekTo(video.videoView.getDuration());
        NonLivePlaybackActivity next = (NonLivePlaybackActivity) Host.nextScreen(first);
        assertNotNull(next);
        players.add(next);
        VideoPlayerDorsafen nextVideo = (VideoPlayerDorsafen) next.reporter.player;
        waitFor(() -> nextVideo.mediaUrl != null);
        assertTrue(nextVideo.mediaUrl + " " + StandInServer.get().requests(),
                String.valueOf(nextVideo.mediaUrl).startsWith(StandInServer.get().baseUrl() + "/media/3302/manifest.mpd"));
    }

    /** Near an episode's end Up Next shows its "Next episode" line and, in its other line, the seconds left. */
    @Test
    public void upNextKeepsItsNextEpisodeLineBesideTheCountdown() {
        VideoPlayerDorsafen video = watchEpisode("3301");
        NonLivePlaybackActivity player = (NonLivePlaybackActivity) players.get(0);
        waitFor(() -> video.getDuration() > 0 && player.lastUpNextTime >= 0);
        video.seekTo(video.getDuration() - 20, video.getDuration());
        View[] upNext = new View[1];
        waitFor(() -> player.isUpNextFragmentAdded()
                && Host.visibleTexts(upNext[0] = player.upNextView.binding.getRoot()).contains("Playing in"));
        TextView title = upNext[0].findViewById(R.id.tv_up_next_title);
        TextView subtitle = upNext[0].findViewById(R.id.tv_up_next_subtitle);
        assertTrue(String.valueOf(title.getText()), title.getText().toString().startsWith("Playing in"));
        assertEquals(player.getString(R.string.upnext_next_episode_title), subtitle.getText().toString());
    }

    /** The end of the series' last episode, with no Up Next on screen, leaves the player. */
    @Test
    public void theEndOfTheLastEpisodeLeavesThePlayer() {
        VideoPlayerDorsafen video = watchEpisode("3302");
        PlaybackActivity player = players.get(0);
        waitFor(() -> video.getDuration() > 0);
        video.videoView.seekTo(video.videoView.getDuration());
        waitFor(player::isFinishing);
        assertTrue(player.getPlaybackState() + " at " + video.getPlaybackPosition() + "/" + video.getDuration(),
                player.isFinishing());
    }

    /** Opens the episode's page by its link, presses its Watch and returns the player once it has a stream. */
    private VideoPlayerDorsafen watchEpisode(String id) {
        Host.homeMenu();
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vtv://programInfoScreen/media/" + id + "?src=" + id))).setup().get();
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = Shadows.shadowOf(link).getNextStartedActivity()) != null
                && ZalveLixActivity.class.getName().equals(page[0].getComponent().getClassName()));
        ZalveLixActivity episode = Robolectric.buildActivity(ZalveLixActivity.class, page[0]).setup().get();
        // An episode's page is its series' page: once the seasons are fetched, the episode rail shows this episode and
        // the buttons load for it.
        waitFor(() -> episode.contentFragment instanceof SeriesInfoFragment
                && ((SeriesInfoFragment) episode.contentFragment).binding.episodesList.adapter.currentEpisode != null
                && episode.buttonsFragment != null && episode.buttonsFragment.viewBinding != null
                && !episode.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && episode.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        WatchButton watch = null;
        for (ZalveLixButton button : episode.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof WatchButton && !(((WatchButton) button).getWatchOption() instanceof TrailerOption)) {
                watch = (WatchButton) button;
            }
        }
        assertNotNull(episode.buttonsFragment.viewBinding.buttonsList.buttons.toString(), watch);
        episode.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, watch);
        PlaybackActivity player = (NonLivePlaybackActivity) Host.nextScreen(episode);
        players.add(player);

        VideoPlayerDorsafen video = (VideoPlayerDorsafen) player.reporter.player;
        waitFor(() -> video.mediaUrl != null);
        return video;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
