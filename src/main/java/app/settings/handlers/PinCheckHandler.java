/*
 * Handles the reply to a parental-control toggle for the item at a given position. On success with
 * a string payload, the parsed flag is stored and posted together with the position. Otherwise the
 * position is posted with a null flag.
 */
package app.settings.handlers;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.result.request.DataResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.Objects;

public final class PinCheckHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final int position;

    public PinCheckHandler(SettingsViewModel settingsViewModel, int i2) {
        this.viewModel = settingsViewModel;
        this.position = i2;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        int position = this.position;
        DataResult dataResult = (DataResult) o;
        Objects.requireNonNull(settingsViewModel);
        if (dataResult.success) {
            Object value = dataResult.payload;
            if (value instanceof String) {
                boolean enabled = SettingsUtils.getBooleanOrFalse((String) value);
                // Disabling clears the parental rating, with level -1 and no option, before the
                // settings are saved.
                if (!enabled) {
                    settingsViewModel.setParentalRating(false, -1, null);
                }
                AppSettings.saveParentalControlSettings(enabled, false);
                settingsViewModel.saveLockedChannels(enabled);
                settingsViewModel.statusChanges.postValue(Pair.create(position, enabled));
                return;
            }
        }
        // A null second element marks a failed or unreadable reply for that position.
        settingsViewModel.statusChanges.postValue(Pair.create(position, null));
    }
}
