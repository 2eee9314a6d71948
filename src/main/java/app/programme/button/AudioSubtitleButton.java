/*
 * Turns one accessibility option (audio description, subtitles or audio language) into a localized
 * button title. The title comes from the option's status and display name, read through
 * RailViewUtils.
 */
package app.programme.button;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityType;

public class AudioSubtitleButton extends ZalveLixButton {
    private AccessibilityOption mOption;

    public AudioSubtitleButton(String type, AccessibilityOption option) {
        super(type);
        mOption = option;
    }

    public String getTitle() {
        String title = "";
        // c keeps 65535 unless the type matches one of the three names below; both 65535 and
        // AUDIO_LANGUAGE (2) end in the default branch.
        char c = 65535;
        switch (getType().hashCode()) {
            case -1277871080:
                // Each hash case is confirmed with equals, so another string with the same hash
                // keeps the fallback index.
                if (getType().equals("SUBTITLE")) {
                    c = 1;
                    break;
                }
                break;
            case 905656531:
                if (getType().equals("AUDIO_DESCRIPTION")) {
                    c = 0;
                    break;
                }
                break;
            case 1103093185:
                if (getType().equals("AUDIO_LANGUAGE")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // Audio description reads On only when the option's status is AUDIO_DESCRIPTION;
                // without an option the title is the empty string.
                if (mOption != null) {
                    return AccessibilityType.AUDIO_DESCRIPTION.equals(mOption.status) ? RailViewUtils.getString(R.string.common_text_on) : RailViewUtils.getString(R.string.common_text_off);
                } else {
                    return title;
                }
            case 1:
                // No subtitle option means subtitles are off, so the Off label is shown instead of
                // a name.
                if (mOption == null) {
                    return RailViewUtils.getString(R.string.common_text_off);
                }
                String optionName = mOption.getDisplayName();
                // Hard-of-hearing subtitles wrap the display name in the closed-captions pattern;
                // other statuses show the bare name.
                if (AccessibilityType.SUBTITLE_HARD_OF_HEARING.equals(mOption.status)) {
                    optionName = RailViewUtils.getFormattedString(
                            R.string.subtitle_closed_captions, optionName);
                }
                return optionName;
            default:
                return mOption != null ? mOption.getDisplayName() : title;
        }
    }

    public AccessibilityOption getOption() {
        return mOption;
    }

    /**
     * Without an option the type is reported as UNKNOWN rather than null.
     */
    public AccessibilityType getOptionType() {
        if (mOption != null) {
            return mOption.status;
        }
        return AccessibilityType.UNKNOWN;

    }
}
