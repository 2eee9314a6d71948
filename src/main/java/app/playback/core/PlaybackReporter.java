/*
 * Wraps a PlaybackSession built by PlayerFactory and forwards play, pause, seek-window and source
 * requests to it, testing the session for null before each call. create builds the player's
 * Properties from the shared config, selected entries of the supplied option map, the view model's
 * platform and the current subtitle, audio-description, closed-caption and language settings, and
 * returns null if any step throws. A playback window is staged in pendingStart and pendingEnd and
 * consumed by applyPendingSeek, so callers set the window before calling it. Time and position
 * queries use the session's own timestamp when it implements TimestampProviderInterface, and the
 * NtpClock state otherwise.
 */
package app.playback.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.video.TimestampProviderInterface;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

import app.access.control.AppStrings;
import app.access.control.ConfigChangeNotifier;
import app.access.control.NtpClock;
import app.access.control.PlayerListener;
import app.settings.AppSettings;
import app.settings.SettingsUtils;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import player.api.PlaybackErrorType;
import player.api.PlaybackSession;
import player.api.PlayerCallbacks;
import player.api.PlayerFactory;
import player.api.PlayerOptions;
import app.media.model.AccessibilityOptions;
import app.download.state.StreamType;
import app.programme.seasons.KeyCodeUtils;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class PlaybackReporter {

    /**
     * Every method below tests this for null before use, since the constructor stores whatever it
     * is given.
     */
    public final PlaybackSession player;

    /**
     * Start of a staged playback window, or -1 when none is pending. applyPendingSeek tests only
     * this field, so a window whose pendingEnd is still -1 is passed on unchanged.
     */
    public long pendingStart = -1L;

    /**
     * End of the staged window, passed with pendingStart to playFrom and reset to -1 along with
     * it.
     */
    public long pendingEnd = -1L;

    public PlaybackReporter(@NonNull final PlaybackSession player) {
        this.player = player;
    }

    /**
     * Returns null instead of throwing: any exception from reading settings, building properties
     * or PlayerFactory.create is caught, so callers must handle a null reporter. Live mode is read
     * from the stored playback-mode setting once, at creation time.
     */
    @Nullable
    @UiThread
    public static PlaybackReporter create(@NonNull final Context context,
                                          @NonNull final BaseViewModel viewModel,
                                          @NonNull final Map<String, String> playerOptions,
                                          @NonNull final PlayerCallbacks callbacks,
                                          @NonNull final PlaybackErrorType playbackErrorType,
                                          @NonNull final PlayerOptions options) {
        System.currentTimeMillis();
        try {
            final String uid = viewModel.getPlatform();
            final boolean activeSubtitles = AppSettings.isSubtitlesActive();
            final boolean activeAudioDescription = AppSettings.isAudioDescriptionActive();
            final boolean closedCaptionActive = AppSettings.isClosedCaptionActive();

            final AppStrings appStrings = AppStrings.getInstance();
            final String currentPALValue = appStrings.getPrimaryAudioIso3();
            final String currentSALValue = appStrings.getSystemAudioIso3();
            final String currentPSLValue = appStrings.getPrimarySubtitleIso3();
            final String currentSSLValue = appStrings.getSystemSubtitleIso3();
            // A key missing from playerOptions gives null here, and that null is handed to
            // KeyCodeUtils.put unchanged.
            final String dorsafenLicenseServerUrl = playerOptions.get(ConfigsRepository.ConfigKey.DorsafenSSPLicenceServerUrl.getValue());
            final String dorsafenTenantId = playerOptions.get(ConfigsRepository.ConfigKey.DorsafenTenantId.getValue());
            final String userAgent = playerOptions.get(ConfigsRepository.ConfigKey.UserAgent.getValue());

            // Shared config properties are copied into a fresh instance, so the puts below never
            // modify SettingsUtils.config.
            Properties properties = new Properties();
            final Properties configProps = SettingsUtils.config;
            if (configProps != null) {
                properties.putAll(configProps);
            }

            // These writes come after putAll, so where they set a key the shared config also
            // holds, the player receives these values.
            KeyCodeUtils.put(properties, "ssg", playerOptions.get(ConfigsRepository.ConfigKey.SecuredSiteGuid.getValue()));
            KeyCodeUtils.put(properties, "g", playerOptions.get(ConfigsRepository.ConfigKey.GID.getValue()));
            KeyCodeUtils.put(properties, "n.ls", dorsafenLicenseServerUrl);
            KeyCodeUtils.put(properties, "n.tid", dorsafenTenantId);
            KeyCodeUtils.put(properties, "uid", uid);
            KeyCodeUtils.put(properties, "ua", userAgent);

            // subtitle, audio description and language options
            KeyCodeUtils.put(properties, "sp.sw.s", activeSubtitles);
            KeyCodeUtils.put(properties, "sp.sw.ad", activeAudioDescription);
            KeyCodeUtils.put(properties, "sp.sw.hh", closedCaptionActive);
            KeyCodeUtils.put(properties, "sp.pb.pal", currentPALValue);
            KeyCodeUtils.put(properties, "sp.pb.sal", currentSALValue);
            KeyCodeUtils.put(properties, "sp.pb.psl", currentPSLValue);
            KeyCodeUtils.put(properties, "sp.pb.ssl", currentSSLValue);

            final PlayerListener playerListener = new PlayerListener();
            // isLivePlayback is evaluated on each create call, so a change to the playback-mode
            // setting only affects players created afterwards.
            final PlaybackSession player = PlayerFactory.create(
                    context,
                    properties,
                    callbacks,
                    playbackErrorType,
                    playerListener,
                    options,
                    ConfigChangeNotifier.instance,
                    isLivePlayback()
            );
            return new PlaybackReporter(player);
        } catch (Exception e) {
            return null;
        } finally {
            System.currentTimeMillis();
        }
    }

    /**
     * Maps the stored string to a StreamType and returns true only for LIVE. Matching is exact and
     * case-sensitive: "live" or any unknown value falls to the default branch and becomes
     * UNDEFINED, giving false, and a missing setting defaults to "UNDEFINED", also false.
     */
    public static boolean isLivePlayback() {
        AppSettings.getInstance();
        final String streamTypeOption = SettingsUtils.getStringOrDefault(
                "key_current_video_player_playback_mode", StreamType.UNDEFINED.toString());

        final StreamType streamType;
        switch (streamTypeOption) {
            case "LIVE":
                streamType = StreamType.LIVE;
                break;
            case "NON_LIVE":
                streamType = StreamType.NON_LIVE;
                break;
            case "UNDEFINED":
            default:
                streamType = StreamType.UNDEFINED;
                break;
        }
        return streamType.equals(StreamType.LIVE);
    }

    /**
     * Null when there is no session.
     */
    public AccessibilityOptions getAvailableAudioTracks() {
        return player != null ? player.getAudioDescriptionTracks() : null;
    }

    /**
     * The session's timestamp is taken as milliseconds and truncated to seconds, e.g.
     * 1,700,000,123 ms gives 1,700,000 s. The NtpClock value is returned without conversion.
     */
    public long getCurrentTimeSeconds() {
        if (player instanceof TimestampProviderInterface) {
            return TimeUnit.MILLISECONDS.toSeconds(((TimestampProviderInterface) player).getCurrentTimestamp());
        } else {
            return NtpClock.getState().getTimestamp();
        }
    }

    /**
     * Returns the session's playback position, or -1 without a session. For a ProgramUI asset
     * while the session is live, the result becomes the current time in seconds; it goes to
     * milliseconds and back, so 1,700,000 s stays 1,700,000.
     */
    public long getStartPosition(@Nullable final ContentAssetUI asset) {
        long startPos;
        if (player != null) {
            startPos = player.getPlaybackPosition();
            long timeSec = getCurrentTimeSeconds();
            long timeMs = TimeUnit.SECONDS.toMillis(timeSec);

            if (asset != null && isAttached() && asset instanceof ProgramUI) {
                ((ProgramUI) asset).getStartDateMillis();
                startPos = TimeUnit.MILLISECONDS.toSeconds(timeMs);
            }
        } else {
            startPos = -1;
        }
        return startPos;
    }

    /**
     * True only with a session that reports itself live; getStartPosition uses this to choose the
     * current time over the stored position.
     */
    public boolean isAttached() {
        return player != null && player.isLive();
    }

    /**
     * Overwrites the "sp.pb.pal" entry in the caller's own map with the current primary audio
     * language before handing it to setSource, so the caller sees the change. A null map is passed
     * on as null.
     */
    public void reportEvent(@NonNull final String eventName, @Nullable final Map<String, String> map) {
        if (map != null) {
            map.put("sp.pb.pal", AppStrings.getInstance().getPrimaryAudioIso3());
        }

        if (player != null) {
            player.setSource(eventName, map);
        }
    }

    /**
     * A pending window is used once: after playFrom both fields reset to -1, so the next call
     * falls back to play(null). Without a player, the window stays pending.
     */
    public void applyPendingSeek() {
        if (player != null) {
            if (pendingStart != -1) {
                player.playFrom(pendingStart, pendingEnd, null);
                pendingStart = -1;
                pendingEnd = -1;
            } else {
                // With nothing staged, playback starts with no explicit window.
                player.play(null);
            }
        }
    }

    /**
     * Does nothing without a session.
     */
    public void setPaused(final boolean paused) {
        if (player != null) {
            player.setPaused(paused);
        }
    }
}
