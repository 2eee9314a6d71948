package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ErrorHolder;
import app.catalog2.ErrorResponse;
import app.notification.ui.BackgroundRowsFragment;
import app.image.loading.RailViewUtils;

/**
 * Shows a request error as an info notification on the audio language screen.
 */
public final class ErrorObserver implements Observer {

    public final AudioLanguageFragment owner;

    public ErrorObserver(AudioLanguageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object errorResponse) {
        BackgroundRowsFragment frag = owner;
        // The value must be an ErrorResponse with a non-null error holder. Otherwise the
        // cast or the errorCodeName read throws.
        ErrorResponse error = (ErrorResponse) errorResponse;
        String title = RailViewUtils.getString(R.string.common_error_msg_title);
        ErrorHolder holder = error.error;
        frag.showInfoNotification(title, RailViewUtils.getFormattedValue(holder, holder.errorCodeName));
    }
}
