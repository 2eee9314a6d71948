/*
 * Handles the close button of the load error dialog that WebPageClient.onReceivedError shows; a
 * click navigates back from the client's web activity.
 */
package app.web.client;

import android.view.View;

import app.launch.Navigator;

/* ERROR CLOSE CLICK LISTENER */
public final class ErrorCloseClickListener implements View.OnClickListener {
    public final WebPageClient owner;

    @Override
    public final void onClick(View view) {
        Navigator.goBack(owner.activity);
    }

    public ErrorCloseClickListener(WebPageClient webPageClient) {
        this.owner = webPageClient;
    }
}
