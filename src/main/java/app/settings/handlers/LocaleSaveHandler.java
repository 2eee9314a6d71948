/*
 * Handles the reply to an audio-language update. On success the locale becomes the app strings'
 * primary audio locale and is posted to the view model's audio locale. On failure an ErrorResponse
 * built from the reply's status, error info and throwable is posted to the loading state.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.access.control.AppStrings;
import app.result.BaseResult;
import app.result.request.DataResult;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import java.util.Locale;
import java.util.Objects;

public final class LocaleSaveHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final Locale locale;

    public LocaleSaveHandler(SettingsViewModel settingsViewModel, Locale locale) {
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
            // The app strings are updated before the post, so observers of audioLocale that read
            // them get the new locale.
            AppStrings.getInstance().setPrimaryAudioLocale(locale);
            settingsViewModel.audioLocale.postValue(locale);
        } else {
            settingsViewModel.loadingState.postValue(new ErrorResponse(StatusResponse.fromResult(result), result.errorInfo, result.throwable));
        }
    }
}
