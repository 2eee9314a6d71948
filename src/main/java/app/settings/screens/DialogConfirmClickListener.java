/*
 * On a click of the dialog's button, clears the PIN entry on the change PIN screen and then
 * dismisses the notification dialog captured at construction. A back press does the same through
 * the close listener.
 */
package app.settings.screens;

import android.app.Dialog;
import android.view.View;

import app.dialog.NotificationDialog;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final PinChangeFragment owner;
    public final NotificationDialog dialog;

    public DialogConfirmClickListener(PinChangeFragment owner, NotificationDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        PinChangeFragment fragment = owner;
        Dialog targetDialog = dialog;

        fragment.resetPinEntry();
        targetDialog.dismiss();
    }
}
