/*
 * Handles the reply to the first step of changing the subtitle language. On success, a null locale
 * is saved directly as the subtitles locale. A non-null locale is first written to the profile as
 * the primary subtitle language, and LocaleChangeHandler saves it once that reply succeeds. A
 * failed reply posts an ErrorResponse to the loading state.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.auth.session.ProfileRequest;
import app.result.BaseResult;
import app.result.request.DataResult;
import app.settings.SettingsUtils;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import java.util.Locale;
import java.util.Objects;

public final class PrimaryLanguageHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final Locale locale;

    public PrimaryLanguageHandler(SettingsViewModel settingsViewModel, Locale locale) {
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
            if (locale == null) {
                settingsViewModel.saveSubtitlesLocale(null);
            } else {
                // The locale is sent as the tag returned by SettingsUtils.toLanguageTag, and the
                // subscription is handed to addDisposable.
                settingsViewModel.addDisposable(settingsViewModel.householdRepository.updateProfile(ProfileRequest.ProfileField.PRIMARY_SUBTITLE_LANGUAGE, SettingsUtils.toLanguageTag(locale)).subscribe(new LocaleChangeHandler(settingsViewModel, locale)));
            }
        } else {
            settingsViewModel.loadingState.postValue(new ErrorResponse(StatusResponse.fromResult(result), result.errorInfo, result.throwable));
        }
    }
}
