/*
 * Plays a stream end to end against a local HTTP server and checks the callbacks that come back.
 * Each test starts the server, which answers any path ending in .mpd with the two-second manifest
 * and gives 404 for everything else. The test builds a player through PlayerFactory, attaches it
 * to a container, and hands the manifest URL to a PlaybackReporter. It then advances the main
 * looper and real time together until playback completes or a real error arrives. Recorder turns
 * each callback into a string, and the assertions check prepared before completed, no error and a
 * positive duration.
 */
package app.playback.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import app.media.model.AccessibilityOptions;
import dorsafen.otv.sdk.OTVVideoView;
import player.api.PlaybackErrorType;
import player.api.PlaybackSession;
import player.api.PlayerCallbacks;
import player.api.PlayerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackReporterTest {

    /** A clear two-second on-demand DASH stream with one audio track. */
    private static final String MANIFEST = "<?xml version=\"1.0\"?>"
            + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT2S\""
            + " minBufferTime=\"PT1S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period>"
            + "<AdaptationSet mimeType=\"audio/mp4\" codecs=\"mp4a.40.2\" lang=\"es\">"
            + "<Representation id=\"audio\" bandwidth=\"64000\" audioSamplingRate=\"48000\">"
            + "<BaseURL>audio.mp4</BaseURL><SegmentBase indexRange=\"0-99\"/></Representation>"
            + "</AdaptationSet></Period></MPD>";

    /**
     * Server threads add to this list while the test thread reads it, so it is wrapped as a
     * synchronized list.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer cdn;

    @Before
    public void startCdn() throws Exception {
        // Port 0 lets the system choose a free port, which the test reads back from getAddress();
        // a backlog of 0 means the system default.
        cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every request path, so each request is logged before the .mpd
        // check.
        cdn.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            if (exchange.getRequestURI().getPath().endsWith(".mpd")) {
                byte[] body = MANIFEST.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/dash+xml");
                // The length is the UTF-8 byte count of the body, not the number of characters in
                // MANIFEST.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing ends the exchange, so the client's read completes.
            exchange.close();
        });
        cdn.start();
    }

    @After
    public void stopCdn() {
        // A delay of 0 stops the server without waiting for open exchanges.
        cdn.stop(0);
    }

    @Test
    public void streamUrlIsPlayedByExoPlayerAndReportsPreparedThenCompleted() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + cdn.getAddress().getPort();
        Properties properties = new Properties();
        // The value under n.ls is a path on the local server; it does not end in .mpd, so a
        // request to it would get 404.
        properties.setProperty("n.ls", base + "/license");
        properties.setProperty("n.tid", "tenant");
        Recorder recorder = new Recorder();

        // Recorder implements both PlayerCallbacks and PlaybackErrorType, so the same instance
        // fills both listener arguments.
        PlaybackSession player = PlayerFactory.create(context, properties, recorder, recorder, null, null, null, false);
        assertTrue(player instanceof VideoPlayerDorsafen);
        PlaybackReporter reporter = new PlaybackReporter(player);
        FrameLayout container = new FrameLayout(context);
        player.attach(container);
        assertTrue(container.getChildAt(0) instanceof OTVVideoView);

        reporter.reportEvent(base + "/vod/manifest.mpd", null);
        reporter.applyPendingSeek();
        // The loop counts real time: Robolectric's clock moves only as the main looper is idled.
        for (int i = 0; i < 400 && !recorder.events.contains("completed") && !recorder.hasError(); i++) {
            // There are at most 400 rounds of 50 ms, so the wait is capped at about 20 seconds on
            // both the looper clock and the wall clock.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        // Proves the player actually fetched the manifest from the local server.
        assertTrue(requests.contains("/vod/manifest.mpd"));
        List<String> events = recorder.events;
        assertTrue(events.toString(), events.contains("prepared") && events.contains("completed"));
        // indexOf gives the first occurrence, so this compares the first "prepared" with the first
        // "completed".
        assertTrue(events.toString(), events.indexOf("prepared") < events.indexOf("completed"));
        assertEquals(events.toString(), false, recorder.hasError());
        // The manifest declares PT2S, so a positive duration shows it was parsed.
        assertTrue(player.getDuration() > 0);
        player.stop(true);
    }

    /** Writes down each player callback, in order. */
    static final class Recorder implements PlayerCallbacks, PlaybackErrorType {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());

        /**
         * Iterating a synchronized list needs a manual lock on the list itself. For example,
         * "error X MEDIA_INFO_Y" is not counted as an error, but "error X boom" is.
         */
        boolean hasError() {
            synchronized (events) {
                for (String event : events) {
                    // The player passes its info events (MEDIA_INFO_...) through onError as well.
                    if (event.startsWith("error") && !event.contains(" MEDIA_INFO_")) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Callbacks with empty bodies are ignored on purpose; only those that add a string can
         * appear in events.
         */
        @Override public void onStreamBitrate(int streamBitrate) { }
        @Override public void onStopped() { events.add("stopped"); }
        @Override public void onDownloadBitrate(long bandwidthKbps) { }
        @Override public void onSubtitleTracksChanged(AccessibilityOptions selection, AccessibilityOptions subtitles,
                                                      AccessibilityOptions hardOfHearingSubtitles) { }
        @Override public void onBufferingStarted() { events.add("buffering"); }
        @Override public void onBufferingEnded() { events.add("buffered"); }
        @Override public void onPlaybackCompleted() { events.add("completed"); }
        @Override public void onAudioTracksChanged(AccessibilityOptions selection, AccessibilityOptions audio,
                                                   AccessibilityOptions audioDescription) { }
        @Override public void onPlayerPrepared() { events.add("prepared"); }
        @Override public void onRenderingStarted() { events.add("rendering"); }
        @Override public void onSeekCompleted() { }
        @Override public void onBitrateChanged() { }
        /**
         * The "error <type> <message>" format is what hasError() parses, by its prefix and the "
         * MEDIA_INFO_" marker.
         */
        @Override public void onError(PlayerErrorType type, String message) { events.add("error " + type + " " + message); }
        @Override public void onWarning(PlayerErrorType type, String message) { }
    }
}
