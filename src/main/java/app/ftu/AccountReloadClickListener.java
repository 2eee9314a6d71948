/*
 * Click handler whose every click calls observeForceUpdate on the account-loading fragment's view
 * model; ProfileSelectErrorObserver uses it as a dialog's try-again action.
 */
package app.ftu;

import android.view.View;

public final class AccountReloadClickListener implements View.OnClickListener {
    public final AccountLoadingFragment fragment;

    public AccountReloadClickListener(AccountLoadingFragment accountLoadingFragment) {
        this.fragment = accountLoadingFragment;
    }

    @Override
    public final void onClick(View view) {
       this.fragment.mViewModel.observeForceUpdate();
    }
}
