/*
 * Turns each StatusResponse pushed to it into a generic-error dialog on the
 * AccountLoadingFragment. The response's error text is the message, and the try-again button's
 * WelcomeClickListener calls showWelcome.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog2.StatusResponse;
import app.image.loading.RailViewUtils;
import app.dialog.BaseMessageDialog;

/**
 * Observer that shows errors in a message dialog whose button returns to the welcome screen.
 */
public final class AppErrorObserver implements Observer<StatusResponse> {
    public final AccountLoadingFragment host;
    public final BaseMessageDialog.BackPressedListener errorHandler;

    public AppErrorObserver(AccountLoadingFragment host, BaseMessageDialog.BackPressedListener errorHandler) {
        this.host = host;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onChanged(StatusResponse errorResponse) {
        // The response must be non-null, since its error field is read directly. Back presses go
        // to errorHandler, not to the button listener.
        host.showMessageDialog(R.drawable.bg_ftu, RailViewUtils.getString(R.string.error_messages_domain_generic_error),
                RailViewUtils.getStringValue(errorResponse.error), RailViewUtils.getString(R.string.common_button_text_try_again),
                new WelcomeClickListener(host), true, errorHandler);
        host.hideKeyboard();
    }
}
