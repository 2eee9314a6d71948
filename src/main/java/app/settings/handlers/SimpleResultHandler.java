/*
 * Posts the outcome of an item request to the view model's PIN result. Success becomes a Result
 * with no error info and TRUE; failure becomes a Result with the reply's error info and no value.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.result.BaseResult;
import app.result.request.ItemResult;

import java.util.Objects;

public final class SimpleResultHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;

    public SimpleResultHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        BaseResult result = (ItemResult) o;
        Objects.requireNonNull(settingsViewModel);
        // Only the success flag is checked; the item result's payload is never read.
        if (result.success) {
            settingsViewModel.pinResult.postValue(new SettingsViewModel.Result<>(null, Boolean.TRUE));
        } else {
            settingsViewModel.pinResult.postValue(new SettingsViewModel.Result<>(result.errorInfo, null));
        }
    }
}
