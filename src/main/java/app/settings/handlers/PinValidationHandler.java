/*
 * Handles the reply to a parental-control PIN validation. On success with a string payload, it
 * keeps the active level and option but applies the parsed enabled flag, saves the parental
 * settings and the locked-channels state, and posts the flag. Otherwise it posts the reply's error
 * info with no flag.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.catalog.ParentalOption;
import app.result.request.DataResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.Objects;

public final class PinValidationHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;

    public PinValidationHandler(SettingsViewModel settingsViewModel) {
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
                boolean enabled = SettingsUtils.getBooleanOrFalse((String) value);
                // Re-stores the current level and value, so only the enabled flag changes. The stored
                // option has show and hide swapped, and saving swaps them again, so they are swapped
                // back first; PIN and other values pass through.
                ParentalOption.OptionType option = AppSettings.getParentalControlActiveLevelOption();
                if (option == ParentalOption.OptionType.show) {
                    option = ParentalOption.OptionType.hide;
                } else if (option == ParentalOption.OptionType.hide) {
                    option = ParentalOption.OptionType.show;
                }
                // The level is read from the stored settings unchanged; only the option goes
                // through the swap above.
                settingsViewModel.setParentalRating(enabled, AppSettings.getParentalControlActiveLevel(), option);
                // The steps follow PinCheckHandler, except that the rating is set for both enable
                // and disable and keeps the stored level rather than -1.
                AppSettings.saveParentalControlSettings(enabled, false);
                settingsViewModel.saveLockedChannels(enabled);
                settingsViewModel.booleanResult.postValue(new SettingsViewModel.Result<>(null, Boolean.valueOf(enabled), true));
                return;
            }
        }
        // Both a failed reply and a successful one with a non-string payload end here.
        settingsViewModel.booleanResult.postValue(new SettingsViewModel.Result<>(dataResult.errorInfo, null, true));
    }
}
