/*
 * Shows the app's audio languages as one checkable rail, with the language matching the profile's
 * primary audio locale marked as selected. onCreate builds the languages list once from
 * AppStrings, and the row callbacks read it by position. Picking an unselected language logs the
 * old and new locales, sends the new tag to the household profile and stores the position.
 * onRowSelected uses that stored position to show the header hint.
 */
package app.settings.screens;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.access.control.AppStrings;
import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.auth.session.ProfileRequest;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.Language;
import app.image.loading.RailViewUtils;
import app.presenter.header.CheckableRailHeaderPresenter;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.presenter.row.RailPresenter;
import app.settings.SettingsUtils;
import app.settings.handlers.LocaleSaveHandler;

public class AudioLanguageFragment extends SettingsRowsFragment {

    /**
     * Item position picked on this screen; stays -1 until a pick, and while it is -1 the header
     * hint is never shown.
     */
    public int selectedIndex = -1;

    /**
     * Cached size of languages, set in onCreate and returned as the item count.
     */
    public int languageCount;
    public List<Language> languages;

    @Override
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        // onRowSelected casts the header holder to this checkable type before it toggles the hint.
        return new CheckableRailHeaderPresenter(R.dimen.rail_header_spacing_horizontal);
    }

    @Override
    @NonNull
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_category_language);
    }

    @Override
    @NonNull
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_language_audio_language);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_LANGUAGE_AUDIO;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.audioLocale.observe(this, new AudioLanguageObserver(this));
        viewModel.loadingState.observe(this, new ErrorObserver(this));
    }

    @Override
    public void loadRowData(Category category, AssetUI item) {
        presenter.dispatch(getPageConfig(), item.getTitle(), null, null);
    }

    //region Row data

    @Override
    public int getItemCount() {
        return languageCount;
    }

    @Override
    @NonNull
    public String getItemDescription(int position) {
        return getLocaleDisplayName(position);
    }

    @Override
    public String getItemState(int position) {
        // An item is selected when its tag equals the tag of the current primary audio locale, so
        // the mark follows the stored setting and not selectedIndex.
        String currentTag = SettingsUtils.toLanguageTag(AppStrings.getInstance().primaryAudioLocale);
        return languages.get(position).getTag().equals(currentTag) ? "selected" : "normal";
    }

    @NonNull
    public String getLocaleDisplayName(int position) {
        Language item = languages.get(position);
        Locale currentLocale = SettingsUtils.getCurrentLocale();
        String displayName = item.getLocale().getDisplayName(currentLocale);
        if (!TextUtils.isEmpty(displayName)) {
            // Only the first character is upper-cased, e.g. "français" becomes "Français"; an
            // empty name is returned unchanged.
            displayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
        }
        return displayName;
    }

    @Override
    public void onRowSelected(int index) {
        // e.g. selectedIndex 2 and index 2 shows the hint, while index 3 or a selectedIndex of -1
        // hides it.
        boolean hintVisible = selectedIndex != -1 && index == selectedIndex;

        // Only row 0 is inspected. The hint changes only when its holder is a rail holder and its
        // header is checkable; otherwise nothing happens.
        RowPresenter.ViewHolder rowViewHolder = getRowViewHolder(0);
        if (rowViewHolder instanceof RailPresenter.RailViewHolder) {
            RowHeaderPresenter.ViewHolder headerViewHolder = rowViewHolder.getHeaderViewHolder();
            if (headerViewHolder instanceof CheckableRailHeaderPresenter.CheckableRailViewHolder) {
                ((CheckableRailHeaderPresenter.CheckableRailViewHolder) headerViewHolder).setHintVisible(hintVisible);
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        String state = getItemState(position);
        // Picking the language that is already selected sends no analytics event and no profile
        // update.
        if (!"selected".equals(state)) {
            Language item = languages.get(position);
            dispatcher.setLocales(Action.ATV_SETTINGS_AUDIO_LANGUAGE, AppStrings.getInstance().primaryAudioLocale, item.getLocale());
            SettingsViewModel model = viewModel;
            Locale locale = item.getLocale();
            // The locale goes out as a language tag in the primary audio language field.
            // LocaleSaveHandler receives the result, and the subscription is registered with the
            // view model.
            model.addDisposable(model.householdRepository.updateProfile(ProfileRequest.ProfileField.PRIMARY_AUDIO_LANGUAGE,
                    SettingsUtils.toLanguageTag(locale)).subscribe(new LocaleSaveHandler(model, locale)));
            // Stored at once, before the outcome of the update is known.
            selectedIndex = position;
        }
    }

    //endregion

    //region Data handling

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Locale> audioLocales = AppStrings.getInstance().audioLocales;

        ArrayList<Language> list = new ArrayList<>(audioLocales.size());
        // Null locale values are skipped, and the list follows the map's iteration order.
        for (Map.Entry<String, Locale> entry : audioLocales.entrySet()) {
            Locale locale = entry.getValue();
            if (locale != null) {
                list.add(new Language(locale, SettingsUtils.toLanguageTag(locale)));
            }
        }
        languages = list;
        languageCount = list.size();
    }

    //endregion
}
