package app.ftu;

import androidx.lifecycle.Observer;

/**
 * Observer that asks the view model to reload whenever it is notified
 */
public final class ViewModelRefreshObserver implements Observer<Void> {
    public final AccountLoadingFragment host;

    public ViewModelRefreshObserver(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Void unused) {
        // Every notification loads the account data again (force-update check, then profiles); the Void value carries nothing.
        host.mViewModel.observeForceUpdate();
    }
}
