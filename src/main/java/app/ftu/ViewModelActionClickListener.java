package app.ftu;

import android.view.View;

/**
 * Click listener for action buttons that delegate the click to the view model
 */
public final class ViewModelActionClickListener implements View.OnClickListener {
    public final AccountLoadingFragment host;

    public ViewModelActionClickListener(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every click asks the host's view model to load the account data again; the clicked view is ignored.
        host.mViewModel.observeForceUpdate();
    }
}
