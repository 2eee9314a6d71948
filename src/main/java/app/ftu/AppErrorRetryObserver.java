/*
 * Shows each StatusResponse it receives as a generic-error dialog on the AccountLoadingFragment,
 * using the response's error text, then hides the keyboard.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog2.StatusResponse;
import app.dialog.BaseMessageDialog;
import app.image.loading.RailViewUtils;

/**
 * Observer that shows errors in a message dialog whose retry button returns to the welcome screen.
 */
public final class AppErrorRetryObserver implements Observer<StatusResponse> {
    public final AccountLoadingFragment host;
    public final BaseMessageDialog.BackPressedListener errorHandler;

    public AppErrorRetryObserver(AccountLoadingFragment host, BaseMessageDialog.BackPressedListener errorHandler) {
        this.host = host;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onChanged(StatusResponse errorResponse) {
        // Same dialog as AppErrorObserver except that the button uses RetryClickListener, whose
        // click also calls showWelcome. errorResponse must be non-null because its error field is
        // read directly.
        host.showMessageDialog(R.drawable.bg_ftu, RailViewUtils.getString(R.string.error_messages_domain_generic_error),
                RailViewUtils.getStringValue(errorResponse.error), RailViewUtils.getString(R.string.common_button_text_try_again),
                new RetryClickListener(host), true, errorHandler);
        host.hideKeyboard();
    }
}
