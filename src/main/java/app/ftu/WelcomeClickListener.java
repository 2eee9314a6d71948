package app.ftu;

import android.view.View;

/**
 * Reset click listener to navigate to the welcome screen
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final AccountLoadingFragment host;

    public WelcomeClickListener(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Any click returns the host to the welcome screen and hides the keyboard.
        host.showWelcome();
    }
}
