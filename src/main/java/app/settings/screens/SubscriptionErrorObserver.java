/*
 * Shows an info notification with the common error title on the subtitles screen whenever an error
 * response is published.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import app.catalog2.ErrorResponse;
import app.notification.ui.BackgroundRowsFragment;
import app.image.loading.RailViewUtils;

public final class SubscriptionErrorObserver implements Observer {
    public final SubtitlesFragment viewModel;

    public SubscriptionErrorObserver(SubtitlesFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        ErrorResponse response = (ErrorResponse) p1;

        BackgroundRowsFragment owner = viewModel;
        Objects.requireNonNull(owner);
        // The text comes from the error and its code name, so a null response or error throws
        // instead of showing a notice.
        owner.showInfoNotification(
                RailViewUtils.getString(R.string.common_error_msg_title),
                RailViewUtils.getFormattedValue(response.error, response.error.errorCodeName));
    }
}
