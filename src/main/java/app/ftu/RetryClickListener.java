package app.ftu;

import android.view.View;

/**
 * Retry click listener to navigate back to the welcome screen
 */
public final class RetryClickListener implements View.OnClickListener {
    public final AccountLoadingFragment host;

    public RetryClickListener(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Retry restarts from the welcome screen and hides the keyboard.
        host.showWelcome();
    }
}
