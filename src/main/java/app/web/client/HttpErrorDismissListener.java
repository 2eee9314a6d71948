/*
 * Handles back presses on the HTTP error dialog WebPageClient shows for the activity's own URL; a
 * dismiss request navigates back from its web activity.
 */
package app.web.client;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

/* HTTP ERROR DISMISS LISTENER */
public final class HttpErrorDismissListener implements BaseMessageDialog.BackPressedListener {
    public final WebPageClient owner;


    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        Navigator.goBack(owner.activity);
    }

    public HttpErrorDismissListener(WebPageClient webPageClient) {
        this.owner = webPageClient;
    }
}
