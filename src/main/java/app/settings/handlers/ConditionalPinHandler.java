/*
 * Handles a reply carrying a boolean flag as a string and posts either the flag or the reply's
 * error info to the view model's subtitles result. This happens only when the handler was built
 * with enabled set; otherwise the reply is ignored.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.result.request.DataResult;
import app.settings.SettingsUtils;

import java.util.Objects;

public final class ConditionalPinHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public ConditionalPinHandler(SettingsViewModel settingsViewModel, boolean z) {
        this.viewModel = settingsViewModel;
        this.enabled = z;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        boolean enabled = this.enabled;
        DataResult dataResult = (DataResult) o;
        Objects.requireNonNull(settingsViewModel);
        if (enabled) {
            if (dataResult.success) {
                Object value = dataResult.payload;
                if (value instanceof String) {
                    // The string goes through getBooleanOrFalse, and the posted Result has no
                    // error info, the flag, and true as its third argument.
                    boolean flag = SettingsUtils.getBooleanOrFalse((String) value);
                    settingsViewModel.subtitlesResult.postValue(new SettingsViewModel.Result<>(null, Boolean.valueOf(flag), true));
                    return;
                }
            }
            // A failed reply, or a successful one with a non-string payload, posts only the error
            // info, with no flag.
            settingsViewModel.subtitlesResult.postValue(new SettingsViewModel.Result<>(dataResult.errorInfo, null, true));
        }
    }
}
