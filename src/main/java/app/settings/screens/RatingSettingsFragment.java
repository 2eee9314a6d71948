/*
 * Two-option screen for the parental PIN: position 0 shows and switches whether the PIN is asked
 * for, and position 1 opens the Change PIN screen. Switching position 0 does not change the state
 * at once. setEnabled only shows a confirmation dialog, and the change itself is requested in
 * onPinDialogResult as the opposite of pinEnabled. PinToggleResultObserver, registered in
 * observeViewModel, takes the view model's answer, updates pinEnabled and redraws the options.
 */
package app.settings.screens;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import analytics.events.model.Screen;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.settings.AppSettings;

/**
 * Parental PIN screen: whether the PIN is asked for, then Change PIN, which opens its own screen.
 * Switching the PIN needs a confirmation first.
 */
public class RatingSettingsFragment extends ToggleSettingsFragment {

    /**
     * Starts from the stored parental-control flag, and is later set by PinToggleResultObserver
     * once a change succeeds without an error status.
     */
    public boolean pinEnabled = AppSettings.isParentalControlActive();

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.booleanResult.observe(this, new PinToggleResultObserver(this));
    }

    @NonNull
    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_category_parental_controls);
    }

    @NonNull
    @Override
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_parental_controls_manage_pin);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_MANAGE_PIN;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public String getItemDescription(int position) {
        // Position 1 is always the Change PIN label; any other position shows the toggle text for
        // the current pinEnabled, so true gives the enabled text.
        return RailViewUtils.getString(position == 1 ? R.string.settings_change_pin
                : pinEnabled ? R.string.settings_screen_pin_toggle_enabled : R.string.settings_screen_pin_toggle_disabled);
    }

    @Override
    public String getItemState(int position) {
        // The Change PIN option is never marked selected, so getSelectedOption cannot focus it
        // first; position 0 keeps the inherited state.
        return position == 1 ? "normal" : super.getItemState(position);
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 1) {
            Navigator.launchSettingsContent(requireActivity(), "parental-controls-manage-pin-change");
        } else {
            super.onItemSelected(position);
        }
    }

    @Override
    public boolean isEnabled() {
        return pinEnabled;
    }

    /**
     * Asks for confirmation; the change is requested from {@link #onPinDialogResult}.
     */
    @Override
    public boolean setEnabled(boolean enable) {
        ConfirmationDialog dialog = new ConfirmationDialog(requireContext());
        dialog.configure(R.drawable.bg_ftu,
                RailViewUtils.getString(enable ? R.string.settings_screen_pin_enable : R.string.settings_screen_pin_disable),
                RailViewUtils.getString(enable ? R.string.settings_screen_pin_enable_confirmation_message : R.string.settings_screen_pin_disable_message),
                RailViewUtils.getString(R.string.common_button_confirm),
                new RatingConfirmListener(this, dialog),
                RailViewUtils.getString(R.string.common_button_cancel),
                new RatingClickListener(this, dialog),
                new PinDialogCallback(this, dialog));
        dialog.show();
        // pinEnabled is untouched here, so the option keeps its current state until the view model
        // reports back.
        return false;
    }

    /**
     * Closes the dialog; when confirmed, the PIN setting is switched to the other state. The
     * result comes back through the view model's PIN result.
     */
    public void onPinDialogResult(ConfirmationDialog dialog, boolean confirmed) {
        dialog.dismiss();
        if (confirmed) {
            // Sends the opposite of the current state: with pinEnabled true, false is requested.
            // The field itself changes only when the result arrives.
            viewModel.setParentalValidation(!pinEnabled);
        }
    }
}
