/*
 * Reacts to a privacy consent error. It shows an OK-only message dialog with the error text on the
 * pin notification fragment, calls onShow, and reports the failed toggle to analytics.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import analytics.events.model.Action;
import app.catalog.ErrorHolder;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.image.loading.RailViewUtils;
import app.notification.ui.PinNotificationFragment;

public final class PrivacyConsentErrorObserver implements Observer {
    public final PinNotificationFragment fragment;

    public PrivacyConsentErrorObserver(PinNotificationFragment pinNotificationFragment) {
        this.fragment = pinNotificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PinNotificationFragment fragment = this.fragment;
        // The observed value must be an ErrorResponse; any other type fails this cast.
        StatusResponse errorResponse = (ErrorResponse) obj;

        fragment.showMessageDialog(R.drawable.bg_transparent,
                RailViewUtils.getString(R.string.privacy_consent_error_title),
                RailViewUtils.getStringValue(errorResponse.error),
                RailViewUtils.getString(R.string.common_button_ok),
                null,
                true, null);
        fragment.onShow();

        ErrorHolder error = errorResponse.error;
        // Logged as a change from rejected to accepted, with the error's code name, or null when
        // the response holds no error.
        fragment.observer.setValues(Action.ATV_SETTINGS_PRIVACY_CONSENT, "REJECTED", "ACCEPTED", error != null ? error.errorCodeName : null);
    }


}
