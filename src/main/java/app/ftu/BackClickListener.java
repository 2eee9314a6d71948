package app.ftu;

import android.view.View;

/**
 * Reset click listener to navigate to the welcome screen
 */
public final class BackClickListener implements View.OnClickListener {
    public final AccountLoadingFragment host;

    public BackClickListener(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A click returns the host to the welcome screen and hides the keyboard.
        host.showWelcome();
    }
}
