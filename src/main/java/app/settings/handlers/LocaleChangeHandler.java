/*
 * Handles the reply to saving the primary subtitle language in the profile. On success the locale
 * is saved as the view model's subtitles locale. On failure an ErrorResponse built from the
 * reply's status, error info and throwable is posted to the loading state. PrimaryLanguageHandler
 * subscribes it after its own request succeeds.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.result.BaseResult;
import app.result.request.DataResult;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import java.util.Locale;
import java.util.Objects;

public final class LocaleChangeHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final Locale locale;

    public LocaleChangeHandler(SettingsViewModel settingsViewModel, Locale locale) {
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
            settingsViewModel.saveSubtitlesLocale(locale);
        } else {
            settingsViewModel.loadingState.postValue(new ErrorResponse(StatusResponse.fromResult(result), result.errorInfo, result.throwable));
        }
    }
}
