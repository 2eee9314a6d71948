package app.ftu;

import android.view.View;

/**
 * Retry action that asks the view model to observe configs again.
 */
public final class RetryClickListener2 implements View.OnClickListener {
    public final AccountLoadingFragment fragment;

    public RetryClickListener2(AccountLoadingFragment accountLoadingFragment) {
        this.fragment = accountLoadingFragment;
    }

    @Override
    public final void onClick(View view) {
       this.fragment.mViewModel.observeForceUpdate();
    }
}
