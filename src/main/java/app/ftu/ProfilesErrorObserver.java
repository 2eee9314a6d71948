/*
 * Turns each ErrorResponse the observed LiveData emits into a cannot-get-profiles dialog on the
 * account-loading fragment, with the error's text as message and a ReloadClickListener behind the
 * try-again button. Back presses go to the stored listener and the keyboard is hidden after the
 * dialog is shown.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import app.catalog2.ErrorResponse;
import app.image.loading.RailViewUtils;
import app.dialog.BaseMessageDialog;

public final class  ProfilesErrorObserver implements Observer {
    public final AccountLoadingFragment fragment;
    public final BaseMessageDialog.BackPressedListener backPressedListener;

    public ProfilesErrorObserver(AccountLoadingFragment accountLoadingFragment, BaseMessageDialog.BackPressedListener backPressedListener) {
        this.fragment = accountLoadingFragment;
        this.backPressedListener = backPressedListener;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountLoadingFragment fragment = this.fragment;
        BaseMessageDialog.BackPressedListener backPressedListener = this.backPressedListener;
        // The emitted response must not be null, since its error field is read for the message.
        ErrorResponse errorResponse = (ErrorResponse) obj;
        Objects.requireNonNull(fragment);
        fragment.showMessageDialog(R.drawable.bg_ftu, RailViewUtils.getString(R.string.error_title_cannot_get_profiles), RailViewUtils.getStringValue(errorResponse.error), RailViewUtils.getString(R.string.common_button_text_try_again), new ReloadClickListener(fragment), true, backPressedListener);
        fragment.hideKeyboard();

    }
}
