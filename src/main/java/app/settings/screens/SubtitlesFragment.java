/*
 * Shows the subtitle choice as a rail of rows: row 0 is "off", and each later row is one language
 * from a list copied once, when the fragment is created, from the app's subtitle locales. A row is
 * selected when it matches the current choice. That choice is the primary subtitle locale while
 * the subtitles preference is on, and none while it is off. Picking a row that is not already
 * selected hands that locale, or null for "off", to the view model.
 */
package app.settings.screens;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import analytics.events.model.Screen;
import app.access.control.AppStrings;
import app.image.loading.RailViewUtils;
import app.settings.SettingsUtils;

/**
 * Subtitle choice: "off" first, then every subtitle language. The current choice is the selected
 * option.
 */
public class SubtitlesFragment extends SettingsRowsFragment {

    /**
     * The subtitle languages; position 0 of the rail is "off", so language i sits at i + 1.
     */
    public List<Locale> locales = new ArrayList<>(AppStrings.getInstance().subtitleLocales.values());

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Both observers take this fragment as lifecycle owner, so they stop getting updates once
        // it is destroyed.
        viewModel.subtitlesLocale.observe(this, new LocaleObserver(this));
        viewModel.loadingState.observe(this, new SubscriptionErrorObserver(this));
    }

    @NonNull
    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_category_accessibility);
    }

    @NonNull
    @Override
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_accessibility_subtitles);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_SUBTITLES;
    }

    @Override
    public int getItemCount() {
        // One row more than there are languages, so "off" is still offered when the list is empty;
        // for example, three languages give four rows.
        return locales.size() + 1;
    }

    @NonNull
    @Override
    public String getItemDescription(int position) {
        if (position == 0) {
            return RailViewUtils.getString(R.string.common_text_off);
        }
        // Rows are shifted by one for "off"; row 2, for example, shows locales.get(1), named in
        // the app's current display locale.
        String name = locales.get(position - 1).getDisplayName(SettingsUtils.getCurrentLocale());
        // Only the first character is upper-cased, e.g. "español" becomes "Español".
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    @Override
    public String getItemState(int position) {
        // With the preference off, current stays null, and only the "off" row counts as selected,
        // whatever the primary locale is.
        Locale current = SettingsUtils.getBooleanPref("key_playback_mobile_subtitles_active", false)
                ? AppStrings.getInstance().primarySubtitleLocale : null;
        Locale option = position == 0 ? null : locales.get(position - 1);
        // Languages are matched by their language-tag strings rather than by Locale equality.
        boolean selected = current == null ? option == null
                : option != null && SettingsUtils.toLanguageTag(option).equals(SettingsUtils.toLanguageTag(current));
        return selected ? "selected" : "normal";
    }

    @Override
    public void onItemSelected(int position) {
        // Picking the row that is already selected sends nothing to the view model.
        if (!"selected".equals(getItemState(position))) {
            viewModel.setSubtitles(position == 0 ? null : locales.get(position - 1));
        }
    }
}
