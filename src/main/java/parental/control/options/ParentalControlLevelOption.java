/*
 * Wraps a parental-control value and turns its options into display text. findLocalizedName scans
 * getOptions for entries of a given option type and asks findLocalizedValue for text. That text is
 * keyed first by the current app language and then by a caller-supplied fallback key. When no
 * entry yields text, the option type's id is used instead.
 */
package parental.control.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.access.control.AppStrings;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParentalControlLevelOption {

    /**
     * May be null; getOptions treats a null value as having no options.
     */
    public final ParentalValue option;

    public ParentalControlLevelOption(ParentalValue option) {
        this.option = option;
    }

    public String getOptionValue() {
        return option.getDisplayLabel();
    }

    // Prefers the entry for the current language, then the one for the fallback key.
    public final String findLocalizedValue(@Nullable Map<String, String> localizedStrings, @NonNull String fallback) {
        // A null or empty map returns "" before the language is even looked up, so callers get an
        // empty string rather than null.
        if (localizedStrings == null || localizedStrings.isEmpty()) {
            return "";
        }

        // TextUtils.isEmpty counts both null and "" as missing, so a key mapped to an empty string
        // falls through. Example: with map {"en":"Kids"}, language "en" gives "Kids"; language
        // "fr" with fallback "en" also gives "Kids"; fallback "de" gives "".
        String locale = AppStrings.getInstance().getCurrentLanguageCode();
        if (!TextUtils.isEmpty(locale)) {
            String localizedValue = localizedStrings.get(locale);
            if (!TextUtils.isEmpty(localizedValue)) {
                return localizedValue;
            }
        }

        if (!TextUtils.isEmpty(fallback)) {
            String localizedValue = localizedStrings.get(fallback);
            if (!TextUtils.isEmpty(localizedValue)) {
                return localizedValue;
            }
        }

        return "";
    }

    public String findLocalizedName(ParentalOption.OptionType optionType, @NonNull String fallback) {
        // Matching entries are tried in list order, and the first one with non-empty text wins, so
        // a later entry of the same type is used only when earlier ones have none.
        for (ParentalOption item : getOptions()) {
            if (optionType.equals(item.getOption())) {
                String localizedValue = findLocalizedValue(item.getLocalizedStrings(), fallback);
                if (!TextUtils.isEmpty(localizedValue)) {
                    return localizedValue;
                }
            }
        }

        // Nothing matched or no text was found, so the option type's id is returned instead of the
        // empty string.
        return optionType.getId();
    }

    public List<ParentalOption> getOptions() {
        // A null value yields a new empty list, so the loop in findLocalizedName simply does
        // nothing.
        return option == null ? new ArrayList<>() : option.getOptions();
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ParentalControlLevelOption{");
        sb.append("option=").append(option);
        sb.append('}');
        return sb.toString();
    }
}
