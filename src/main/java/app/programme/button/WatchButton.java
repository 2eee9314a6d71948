/*
 * Button for one watch option, titled from the option's text or, when stacked, with a resume
 * label. getWatchLabel gives the title for WATCH groups. A button whose option is a
 * WatchBundleOption always reads as selected.
 */
package app.programme.button;

import android.text.TextUtils;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ProductType;
import app.image.loading.RailViewUtils;
import app.playback.watchoption.WatchBundleOption;
import app.playback.watchoption.WatchOption;

import java.util.List;

public class WatchButton extends ZalveLixButton {
    private final WatchOption mWatchOption;

    public WatchButton(String buttonType, WatchOption watchOption) {
        super(buttonType);
        mWatchOption = watchOption;
    }

    public static WatchButton of(String type, WatchOption watchOption) {
        // Only an empty type is refused; a null option is allowed and titles then fall back to the
        // generic watch text.
        if (TextUtils.isEmpty(type)) return null;
        return new WatchButton(type, watchOption);
    }

    public static String getWatchLabel(List<ZalveLixButton> buttons) {
        // The list must be non-null. Non-watch buttons, null options and start-over options are
        // skipped and the first remaining option's text wins, so a start-over button followed by
        // one of another mode takes the second one's text.
        for (ZalveLixButton b : buttons) {
            if (b instanceof WatchButton) {
                WatchOption watchOption = ((WatchButton) b).mWatchOption;
                if (watchOption != null && watchOption.getMode() != ProductType.START_OVER) {
                    return watchOption.getButtonText();
                }
            }
        }

        return RailViewUtils.getString(R.string.programme_information_button_watch);
    }

    @Override
    public String getTitle() {
        // Stacked buttons show resume unless their option is start-over, in which case they show
        // the option's own text; a null option counts as not start-over.
        if (isStacked() && (mWatchOption == null || mWatchOption.getMode() != ProductType.START_OVER)) {
            return RailViewUtils.getString(R.string.programme_information_button_resume);
        }
        return mWatchOption != null ? mWatchOption.getButtonText()
                : RailViewUtils.getString(R.string.programme_information_button_watch);
    }

    @Override
    public boolean isSelected() {
        return super.isSelected() || mWatchOption instanceof WatchBundleOption;
    }

    public ProductType getWatchMode() {
        // Throws NullPointerException when the button was built without an option.
        return mWatchOption.getMode();
    }

    @Override
    public String toString() {
        // Resolves localized strings through getTitle, so the output changes with stacking and
        // language.
        return "ZalveLixButtonWatch{" +
                "Title=" + getTitle() +
                ", Type=" + getType() +
                ", WatchOption=" + mWatchOption +
                '}';
    }

    public WatchOption getWatchOption() {
        return mWatchOption;
    }
}
