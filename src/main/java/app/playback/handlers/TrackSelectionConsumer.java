/*
 * Applies accessibility changes from an Rx stream to the active player and to the activity's
 * options listener. The change type selects the branch. Subtitles are toggled through a player
 * property and the matching language track is reported. Audio description is resolved from the
 * available and current audio tracks. An audio language change reports the matching track and
 * selects it on the player. Unknown types do nothing.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity.PlaybackActivityBridge;

import app.event.AccessibilityChange;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.playback.core.PlaybackReporter;
import app.settings.AppUtils2;

import player.api.PlaybackSession;

import io.reactivex.functions.Consumer;

public final class TrackSelectionConsumer implements Consumer {
    public final PlaybackActivity activity;

    public TrackSelectionConsumer(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        AccessibilityChange change = (AccessibilityChange) obj;
        playbackActivity.getLogTag();
        switch (change.type) {
            case "SUBTITLE":
                // Subtitles count as enabled only when a locale is given; an enabled change
                // without one is handled like turning them off.
                if (change.enabled && change.locale != null) {
                    PlaybackSession player = playbackActivity.reporter.player;
                    if (player != null) {
                        player.setObjectProperty("sp.sw.s", Boolean.TRUE);
                    }
                    PlaybackSession currentPlayer = playbackActivity.reporter.player;
                    // Subtitle tracks are keyed by language code, so a change for en-GB picks the
                    // track stored under en.
                    AccessibilityOption option = currentPlayer != null ? AppUtils2.toAccessibilityOption(
                            currentPlayer.getSubtitleTracks().optionsByLanguage
                                    .get(change.locale.getLanguage())) : null;
                    playbackActivity.getLogTag();
                    // The option may be null when no track matches the language, and it is still
                    // reported.
                    playbackActivity.optionsListener.onOptionSelected("SUBTITLE", option);
                } else {
                    PlaybackSession player = playbackActivity.reporter.player;
                    if (player != null) {
                        player.setObjectProperty("sp.sw.s", Boolean.FALSE);
                    }
                    playbackActivity.getLogTag();
                    playbackActivity.optionsListener.onOptionSelected("SUBTITLE", null);
                }
                break;
            case "AUDIO_DESCRIPTION": {
                AccessibilityOption option;
                // Enabling passes the available tracks first and the player's tracks second;
                // disabling swaps the order of the two arguments.
                if (change.enabled) {
                    AccessibilityOptions availableTracks = playbackActivity.reporter.getAvailableAudioTracks();
                    PlaybackSession player = playbackActivity.reporter.player;
                    option = AppUtils2.findAudioDescriptionOption(availableTracks,
                            player != null ? player.getAudioTracks() : null);
                } else {
                    PlaybackSession player = playbackActivity.reporter.player;
                    option = AppUtils2.findAudioDescriptionOption(player != null ? player.getAudioTracks() : null,
                            playbackActivity.reporter.getAvailableAudioTracks());
                }
                playbackActivity.getLogTag();
                // Unlike the subtitle branch, nothing is reported when no audio description option
                // is found.
                if (option != null) {
                    playbackActivity.optionsListener.onOptionSelected("AUDIO_DESCRIPTION", option);
                }
                break;
            }
            case "AUDIO_LANGUAGE":
                // A disabled audio language change, or one without a locale, is ignored entirely.
                if (change.enabled && change.locale != null) {
                    AccessibilityOptions audioTracks = playbackActivity.reporter.getAvailableAudioTracks();
                    AccessibilityOption option = audioTracks != null ? AppUtils2.toAccessibilityOption(
                            audioTracks.optionsByLanguage.get(change.locale.getLanguage())) : null;
                    playbackActivity.getLogTag();
                    playbackActivity.optionsListener.onOptionSelected("AUDIO_LANGUAGE", option);
                    PlaybackReporter reporter = playbackActivity.reporter;
                    // The listener is told about the choice first; the player switches track only
                    // when a matching option exists.
                    if (option != null) {
                        reporter.player.selectAudioTrack(option);
                    }
                }
                break;
            default:
                break;
        }
    }
}
