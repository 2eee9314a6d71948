/*
 * Shows an info notification with the common error title on the accessibility screen whenever an
 * error response is published.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import app.catalog2.ErrorResponse;
import app.notification.ui.BackgroundRowsFragment;
import app.image.loading.RailViewUtils;

public final class ErrorDialogObserver implements Observer {
    public final AccessibilityFragment viewModel;

    public ErrorDialogObserver(AccessibilityFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        ErrorResponse errorResponse = (ErrorResponse) p1;

        BackgroundRowsFragment owner = viewModel;
        Objects.requireNonNull(owner);
        // The message is built from the response's error together with its error code name, so
        // both the response and its error must be non-null.
        owner.showInfoNotification(
                RailViewUtils.getString(R.string.common_error_msg_title),
                RailViewUtils.getFormattedValue(errorResponse.error, errorResponse.error.errorCodeName));
    }
}
