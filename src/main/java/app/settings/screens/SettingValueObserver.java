package app.settings.screens;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

/**
 * Takes the purchase-PIN flag of the user into the screen and redraws its options. Null results
 * and null payloads are ignored.
 */
public final class SettingValueObserver implements Observer {
    public final AgeRatingFragment fragment;

    public SettingValueObserver(AgeRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsViewModel.Result result = (SettingsViewModel.Result) obj;
        if (result != null && result.payload != null) {
            fragment.pinRequired = (Boolean) result.payload;
            fragment.refreshItems();
        }
    }
}
