/*
 * Moves the account-loading fragment to its next onboarding step whenever the observed LiveData
 * emits true; false and null emissions do nothing.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class LoadingStateObserver implements Observer {
    public final AccountLoadingFragment fragment;

    public LoadingStateObserver(AccountLoadingFragment accountLoadingFragment) {
        this.fragment = accountLoadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FtuNavigationFragment fragment = this.fragment;
        // The cast assumes the LiveData carries Booleans, and any other type throws
        // ClassCastException; a null Boolean fails the check below instead of being unboxed.
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(fragment);
        if (bool != null && bool.booleanValue()) {
            fragment.navigateToStep();
        }
    }
}
