/*
 * Turns each ErrorResponse the observed LiveData emits into a profile-selection error dialog on
 * the account-loading fragment. Its try-again button is an AccountReloadClickListener, so pressing
 * it calls observeForceUpdate on the fragment's view model; back presses go to the stored
 * listener, and the keyboard is hidden after the dialog is shown.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import app.catalog2.ErrorResponse;
import app.image.loading.RailViewUtils;
import app.dialog.BaseMessageDialog;

public final class ProfileSelectErrorObserver implements Observer {
    public final AccountLoadingFragment fragment;
    public final BaseMessageDialog.BackPressedListener backPressedListener;

    public ProfileSelectErrorObserver(AccountLoadingFragment accountLoadingFragment, BaseMessageDialog.BackPressedListener backPressedListener) {
        this.fragment = accountLoadingFragment;
        this.backPressedListener = backPressedListener;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountLoadingFragment fragment = this.fragment;
        BaseMessageDialog.BackPressedListener backPressedListener = this.backPressedListener;
        // The emitted response must not be null, since its error field supplies the message text.
        ErrorResponse errorResponse = (ErrorResponse) obj;
        Objects.requireNonNull(fragment);
        fragment.showMessageDialog(R.drawable.bg_ftu, RailViewUtils.getString(R.string.select_profile_error_title), RailViewUtils.getStringValue(errorResponse.error), RailViewUtils.getString(R.string.common_button_text_try_again), new AccountReloadClickListener(fragment), true, backPressedListener);
        fragment.hideKeyboard();

    }
}
