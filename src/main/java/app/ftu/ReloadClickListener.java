package app.ftu;

import android.view.View;

/**
 * Click listener that asks the view model to reload
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final AccountLoadingFragment host;

    public ReloadClickListener(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Any click asks the host's view model to load the account data again.
        host.mViewModel.observeForceUpdate();
    }
}
