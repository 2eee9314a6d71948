/*
 * Converts a household tri-state into a nullable boolean and posts it to the view model's
 * subtitles result, with no error info and false as the third argument.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Objects;

public final class HouseholdFlagHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;

    public HouseholdFlagHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        HouseholdRepository.TriState triState = (HouseholdRepository.TriState) o;
        Objects.requireNonNull(settingsViewModel);
        Boolean flag = HouseholdRepository.triStateToBoolean(triState);
        // When the tri-state maps to null, the posted Result carries a null value in place of a
        // flag.
        if (flag == null) {
            settingsViewModel.subtitlesResult.postValue(new SettingsViewModel.Result<>(null, null, false));
        } else {
            settingsViewModel.subtitlesResult.postValue(new SettingsViewModel.Result<>(null, flag, false));
        }
    }
}
