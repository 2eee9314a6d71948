/*
 * Click handler for the continue button of the notification dialog that PrivacyFragment.showScreen
 * builds for a showable GDPR screen. It closes that dialog, marks the held screen as shown and
 * moves on to the next screen not yet shown.
 */
package app.ftu;

import android.view.View;

import app.catalog.list.ScreenGdprUI;
import app.dialog.NotificationDialog;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

public class ConsentAcceptClickListener extends ActionClickListener {
    public final PrivacyFragment fragment;
    public final NotificationDialog dialog;
    public final ScreenGdprUI screen;

    public ConsentAcceptClickListener(PrivacyFragment privacyFragment, LifecycleCallbacks lifecycleCallbacks, boolean z, NotificationDialog notificationDialog, ScreenGdprUI screenGdprUI) {
        super(lifecycleCallbacks, z);
        this.fragment = privacyFragment;
        this.dialog = notificationDialog;
        this.screen = screenGdprUI;
    }

    @Override
    public void handleClick(View v) {
        dialog.dismiss();
        // showScreen marks this screen shown before it looks for the next one, so the same dialog
        // is not built again for it.
        fragment.showScreen(screen);
        fragment.refresh();
    }
}
