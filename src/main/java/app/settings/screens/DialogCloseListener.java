/*
 * When a back press asks the notification dialog to close, clears the PIN entry on the change PIN
 * screen and then dismisses the stored dialog.
 */
package app.settings.screens;

import android.app.Dialog;

import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;

public final class DialogCloseListener implements BaseMessageDialog.BackPressedListener {
    public final PinChangeFragment owner;
    public final NotificationDialog dialog;

    public DialogCloseListener(PinChangeFragment owner, NotificationDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override public final void onDismissRequested(BaseMessageDialog dialog) {
        PinChangeFragment fragment = owner;
        // The dialog stored at construction is dismissed, not the one passed in by the callback.
        Dialog targetDialog = this.dialog;

        fragment.resetPinEntry();
        targetDialog.dismiss();
    }
}
