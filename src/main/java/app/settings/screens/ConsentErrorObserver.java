/*
 * Handles a failed consent call on the privacy second-level screen. It opens a message dialog with
 * a single OK button, then hides the header and runs the fragment's show step.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import app.catalog2.ErrorResponse;
import app.notification.ui.PinNotificationFragment;
import app.image.loading.RailViewUtils;

public final class ConsentErrorObserver implements Observer {
    public final PrivacySecondLevelFragment viewModel;

    public ConsentErrorObserver(PrivacySecondLevelFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        ErrorResponse response = (ErrorResponse) p1;

        PinNotificationFragment owner = viewModel;
        Objects.requireNonNull(owner);

        // The body text is read from the response's error, so a null response throws here. The
        // other texts are fixed resource strings.
        owner.showMessageDialog(R.drawable.bg_transparent, 
                RailViewUtils.getString(R.string.privacy_consent_error_title), 
                RailViewUtils.getStringValue(response.error), 
                RailViewUtils.getString(R.string.common_button_ok), 
                null, 
                true, 
                null);
        owner.setHeaderVisible(false);
        owner.onShow();
    }
}
