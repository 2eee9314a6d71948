/*
 * Click handler that acts like the system back button on an account screen, forwarding the click
 * to the host activity's onBackPressed.
 */
package app.settings.screens;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final AccountInfoBaseFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AccountFragment) this.fragment).requireActivity().onBackPressed();
    }

    public BackClickListener(AccountInfoBaseFragment fragment) {
        this.fragment = fragment;
    }
}
