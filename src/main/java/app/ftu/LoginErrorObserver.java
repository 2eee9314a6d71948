/*
 * Turns each ErrorResponse emitted by the observed LiveData into a login-error dialog on the
 * account-loading fragment. The message is the main error's text followed by one line per nested
 * error whose code name has not appeared yet. Its try-again button gets a BackClickListener, back
 * presses go to the stored listener, and the keyboard is hidden after the dialog is shown.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.catalog2.ErrorResponse;
import app.catalog.ErrorHolder;
import app.image.loading.RailViewUtils;
import app.dialog.BaseMessageDialog;

public final class LoginErrorObserver implements Observer {
    public final AccountLoadingFragment fragment;
    public final BaseMessageDialog.BackPressedListener backListener;

    public LoginErrorObserver(AccountLoadingFragment accountLoadingFragment, BaseMessageDialog.BackPressedListener backListener) {
        this.fragment = accountLoadingFragment;
        this.backListener = backListener;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountLoadingFragment fragment = this.fragment;
        BaseMessageDialog.BackPressedListener backListener = this.backListener;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        Objects.requireNonNull(fragment);
        String title = RailViewUtils.getString(R.string.error_messages_title_login_error);
        // The emitted response itself must not be null because its error field is read here; the
        // error inside it may be null.
        ErrorHolder error = errorResponse.error;
        // Tracks code names already in the message; seeding it with the top-level code keeps a
        // nested error that repeats that code out of the text.
        List<String> nestedCodes = new ArrayList<>();
        if (error != null) {
            nestedCodes.add(error.errorCodeName);
        }
        StringBuilder errorMessage = new StringBuilder(RailViewUtils.getStringValue(error));
        if (error != null && error.nestedErrors != null) {
            for (ErrorHolder nestedError : error.nestedErrors) {
                if (nestedError != null) {
                    // Example: a top-level code A with nested codes A, B, B gives the main text
                    // plus a single extra line for B, because the second B is already listed.
                    if (!nestedCodes.contains(nestedError.errorCodeName)) {
                        nestedCodes.add(nestedError.errorCodeName);
                        errorMessage.append("\n");
                        errorMessage.append(RailViewUtils.getStringValue(nestedError));
                    }
                }
            }
        }
        fragment.showMessageDialog(R.drawable.bg_ftu, title, errorMessage.toString(), RailViewUtils.getString(R.string.common_button_text_try_again), new BackClickListener(fragment), true, backListener);
        fragment.hideKeyboard();

    }
}
