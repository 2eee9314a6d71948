/*
 * Handles the reply to an audio-description request. On a successful reply whose payload is a
 * string, the string is parsed as a boolean, stored in the local settings and posted to the view
 * model's audio-description result. Every other reply becomes an error posted to the loading
 * state.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.result.request.DataResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import java.util.Objects;

public final class AudioDescriptionHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;

    public AudioDescriptionHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        DataResult dataResult = (DataResult) o;
        Objects.requireNonNull(settingsViewModel);
        if (dataResult.success) {
            Object value = dataResult.payload;
            if (value instanceof String) {
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other string, such as "1", gives false.
                boolean active = Boolean.parseBoolean((String) value);
                AppSettings.getInstance();
                SettingsUtils.putBoolean("key_playback_mobile_audio_description_active", active);
                settingsViewModel.audioDescriptionResult.postValue(active);
                return;
            }
        }
        settingsViewModel.loadingState.postValue(new ErrorResponse(StatusResponse.fromResult(dataResult), dataResult.errorInfo, dataResult.throwable));
    }
}
