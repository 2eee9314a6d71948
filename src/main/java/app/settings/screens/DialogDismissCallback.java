/*
 * Back-press callback for a notification dialog on the rating settings screen. When dismissal is
 * requested, it dismisses the dialog it was built with.
 */
package app.settings.screens;

import java.util.Objects;

import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;

public final class DialogDismissCallback implements BaseMessageDialog.BackPressedListener {
    public final RatingSettingsFragment fragment;
    public final NotificationDialog dialog;

    @Override // app.dialog.BaseMessageDialog.BackPressedListener
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        RatingSettingsFragment ratingSettingsFragment = this.fragment;
        NotificationDialog notificationDialog = this.dialog;
        // Only checks that the fragment reference is non-null; the fragment is not otherwise used
        // in this callback.
        Objects.requireNonNull(ratingSettingsFragment);
        notificationDialog.dismiss();
    }

    public DialogDismissCallback(RatingSettingsFragment fragment, NotificationDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
