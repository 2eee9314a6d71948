/*
 * Converts a household tri-state into a nullable boolean. When the value is known, it is saved as
 * the locked-channels setting; in every case it is posted to the view model's boolean result with
 * no error info and false as the third argument.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Objects;

public final class HouseholdStatusHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;

    public HouseholdStatusHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        HouseholdRepository.TriState triState = (HouseholdRepository.TriState) o;
        Objects.requireNonNull(settingsViewModel);
        Boolean flag = HouseholdRepository.triStateToBoolean(triState);
        if (flag == null) {
            settingsViewModel.booleanResult.postValue(new SettingsViewModel.Result<>(null, null, false));
        } else {
            // Saving happens before posting, so the stored state is already updated when the value
            // is posted. An unknown state saves nothing.
            settingsViewModel.saveLockedChannels(flag);
            settingsViewModel.booleanResult.postValue(new SettingsViewModel.Result<>(null, flag, false));
        }
    }
}
