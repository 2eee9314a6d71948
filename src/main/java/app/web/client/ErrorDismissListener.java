/*
 * Handles back presses on the load error dialog from WebPageClient.onReceivedError. A dismiss
 * request navigates back from the client's web activity, just as the close button does.
 */
package app.web.client;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

/* ERROR DISMISS LISTENER */
public final class ErrorDismissListener implements BaseMessageDialog.BackPressedListener {
    public final WebPageClient owner;

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        Navigator.goBack(owner.activity);
    }

    public ErrorDismissListener(WebPageClient webPageClient) {
        this.owner = webPageClient;
    }
}
