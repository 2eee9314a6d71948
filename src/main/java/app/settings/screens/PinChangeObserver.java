/*
 * Handles the result of a PIN change on the change PIN screen. It first reports the attempt to
 * analytics, with the error code name as the button name. It then either shows an error dialog and
 * clears the PIN entry, or opens a success dialog whose close button navigates back.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Objects;

import app.analytics.actions.AnalyticsEventBuilder;
import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;
import analytics.events.model.Action;
import app.catalog.ErrorHolder;
import app.image.loading.RailViewUtils;

public final class PinChangeObserver implements Observer {
    public final PinChangeFragment viewModel;

    public PinChangeObserver(PinChangeFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        SettingsViewModel.Result result = (SettingsViewModel.Result) p1;

        PinChangeFragment owner = viewModel;
        Objects.requireNonNull(owner);
        ErrorHolder error = result.status;

        AnalyticsEventBuilder analytics = owner.observer;
        Action action = Action.ATV_SETTINGS_CHANGE_PIN;
        String errorCode = error != null ? error.errorCodeName : null;
        // All four fields are set on every call, so nothing from an earlier event is sent. On
        // success the button name is null.
        analytics.action = action;
        analytics.prevValue = null;
        analytics.newValue = null;
        analytics.buttonName = errorCode;
        analytics.send();

        if (error != null) {
            owner.showErrorDialog(RailViewUtils.getString(R.string.common_error_msg_title), error);
            owner.resetPinEntry();

            // Returning here keeps the success dialog from opening after a failure.
            return;
        }

        // The dialog needs a context, and requireContext throws if the fragment is no longer
        // attached.
        NotificationDialog dialog = new NotificationDialog(owner.requireContext());

        dialog.configure(R.drawable.bg_ftu, 
                RailViewUtils.getString(R.string.settings_change_pin), 
                RailViewUtils.getString(R.string.success_settings_change_pin), 
                RailViewUtils.getString(R.string.common_button_close), 
                new OpenSettingsClickListener(owner), 
                new DialogActionListener(owner));
        BaseMessageDialog.showSafely(owner.getActivity(), dialog);
    }
}
