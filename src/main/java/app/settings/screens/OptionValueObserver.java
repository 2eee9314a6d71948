package app.settings.screens;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

/**
 * Takes the purchase-PIN flag of the user into the screen and redraws its options. Null results
 * and null payloads are ignored.
 */
public final class OptionValueObserver implements Observer {
    public final AgeRatingOptionsFragment fragment;

    public OptionValueObserver(AgeRatingOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsViewModel.Result result = (SettingsViewModel.Result) obj;
        if (result != null && result.payload != null) {
            fragment.requirePin = (Boolean) result.payload;
            fragment.refreshItems();
        }
    }
}
