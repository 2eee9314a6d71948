/*
 * Back-press handler for a confirmation dialog shown over PrivacyFragment. It dismisses the dialog
 * and refreshes to the first screen not yet shown. Unlike ConsentAcceptListener, it marks no
 * screen as shown.
 */
package app.ftu;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

public final class FtuDismissListener implements BaseMessageDialog.BackPressedListener {
    public final PrivacyFragment fragment;
    public final ConfirmationDialog dialog;

    public FtuDismissListener(PrivacyFragment fragment, ConfirmationDialog confirmationDialog) {
        this.fragment = fragment;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        dialog.dismiss();
        fragment.refresh();
    }
}
