/*
 * Handles the reply to a language-selection request. On success it applies the locale to the app
 * strings, starts a main-menu request in the change-language context whose reply goes to
 * LanguageChangedHandler, and posts the locale. On failure it posts false with the locale to the
 * locale-change stream.
 */
package app.settings.handlers;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.access.control.AppStrings;
import app.device.registration.GetMenuRequest;
import app.result.BaseResult;
import app.result.request.DataResult;

import java.util.Locale;
import java.util.Objects;

public final class LanguageSelectionHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final Locale locale;

    public LanguageSelectionHandler(SettingsViewModel settingsViewModel, Locale locale) {
        this.viewModel = settingsViewModel;
        this.locale = locale;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        Locale locale = this.locale;
        BaseResult result = (DataResult) o;
        Objects.requireNonNull(settingsViewModel);
        if (result.success) {
            AppStrings.getInstance().setLocale(locale, true);
            // The menu reply arrives asynchronously, so languageLocale may be posted before
            // LanguageChangedHandler resets the caches and posts its own result.
            settingsViewModel.addDisposable(settingsViewModel.householdRepository.getMainMenu(null, GetMenuRequest.MenuContext.CHANGE_LANGUAGE).subscribe(new LanguageChangedHandler(settingsViewModel, locale)));
            settingsViewModel.languageLocale.postValue(locale);
        } else {
            settingsViewModel.localeChange.postValue(Pair.create(Boolean.FALSE, locale));
        }
    }
}
