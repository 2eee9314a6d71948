/*
 * Toggle screen for the purchase PIN: the toggle reads purchaseEnabled and writes through
 * setPurchasePinEnabled on the view model, while observeViewModel subscribes to the current
 * household user with HouseholdFlagHandler and watches subtitlesResult with
 * PurchasesStateObserver.
 */
package app.settings.screens;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import analytics.events.model.Screen;
import app.image.loading.RailViewUtils;
import app.settings.handlers.HouseholdFlagHandler;

/** Controller/fragment for content options settings screen */
public class ContentOptionsFragment extends ToggleSettingsFragment {

    public static final int defaultIndex = 0;

    /**
     * Starts true; isEnabled reports it as is.
     */
    public boolean purchaseEnabled = true;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        SettingsViewModel model = viewModel;
        // HouseholdFlagHandler receives the view model, so the household user goes to it rather
        // than to this fragment.
        model.addDisposable(model.householdRepository.getCurrentUser().subscribe(new HouseholdFlagHandler(model)));
        model.subtitlesResult.observe(this, new PurchasesStateObserver(this));
    }

    @NonNull
    @Override
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_parental_controls_purchase);
    }

    @NonNull
    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_category_content_options);
    }

    @Override
    public boolean isEnabled() {
        return purchaseEnabled;
    }

    @Override
    public boolean setEnabled(boolean checked) {
        // Returns false whatever checked is; the toggle's state comes from purchaseEnabled, which
        // this method leaves unchanged.
        viewModel.setPurchasePinEnabled(checked, true);
        return false;
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_PURCHASES;
    }
}
