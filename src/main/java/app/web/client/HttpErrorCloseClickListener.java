/*
 * Handles the close button of the dialog WebPageClient shows on an HTTP error for the activity's
 * own URL; a click navigates back from its web activity.
 */
package app.web.client;

import android.view.View;

import app.launch.Navigator;

/* HTTP ERROR CLOSE CLICK LISTENER */
public final class HttpErrorCloseClickListener implements View.OnClickListener {
    public final WebPageClient owner;

    @Override
    public final void onClick(View view) {
        Navigator.goBack(owner.activity);
    }

    public HttpErrorCloseClickListener(WebPageClient webPageClient) {
        this.owner = webPageClient;
    }
}
