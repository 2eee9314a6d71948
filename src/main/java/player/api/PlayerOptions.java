/*
 * Lets the player ask the app which subtitle or audio track to pick from the offered lists.
 * PlayerFactory hands it to each implementation's constructor.
 */
package player.api;

import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;

public interface PlayerOptions {

    /**
     * The audio variant takes no audio language argument.
     */
    AccessibilityOption chooseSubtitleTrack(AccessibilityOptions selection, AccessibilityOptions subtitles, AccessibilityOptions hardOfHearingSubtitles, String codec, String audioLanguage);

    AccessibilityOption chooseAudioTrack(AccessibilityOptions selection, AccessibilityOptions audio, AccessibilityOptions audioDescription, String profile);
}
