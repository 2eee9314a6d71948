/*
 * Back-press handler for the same notification dialog that ConsentAcceptClickListener serves.
 * Dismissing by back therefore ends like pressing continue: the dialog closes, the screen is
 * marked shown through showScreen, and refresh runs showScreen(null) again.
 */
package app.ftu;

import app.catalog.list.ScreenGdprUI;
import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;

public final class ConsentAcceptListener implements BaseMessageDialog.BackPressedListener {
    public final PrivacyFragment fragment;
    public final NotificationDialog dialog;
    public final ScreenGdprUI screen;

    public ConsentAcceptListener(PrivacyFragment fragment, NotificationDialog dialog, ScreenGdprUI screenGdprUI) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.screen = screenGdprUI;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        dialog.dismiss();
        fragment.showScreen(screen);
        fragment.refresh();
    }
}
