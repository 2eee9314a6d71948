/*
 * Handles a failed consent change on the consent screen. It shows a one-button error dialog, runs
 * the show step and logs the consent action with the error's code name.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import app.catalog2.ErrorResponse;
import analytics.events.model.Action;
import app.notification.ui.PinNotificationFragment;
import app.image.loading.RailViewUtils;

public final class PrivacyConsentDeclineErrorObserver implements Observer {
    public final PrivacyConsentFragment viewModel;

    public PrivacyConsentDeclineErrorObserver(PrivacyConsentFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        ErrorResponse payload = (ErrorResponse) p1;

        PinNotificationFragment owner = viewModel;
        Objects.requireNonNull(owner);
        owner.showMessageDialog(R.drawable.bg_transparent, RailViewUtils.getString(R.string.privacy_consent_error_title), RailViewUtils.getStringValue(payload.error), RailViewUtils.getString(R.string.common_button_ok), null, true, null);
        owner.onShow();
        // A response whose error is null is logged with a null code name. The state names are
        // passed in the same order as in the accept observer.
        owner.observer.setValues(Action.ATV_SETTINGS_PRIVACY_CONSENT, 
                "ACCEPTED", 
                "REJECTED", 
                payload.error != null ? payload.error.errorCodeName : null);
    }
}
