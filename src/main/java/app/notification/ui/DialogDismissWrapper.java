/*
 * Click listener that runs an optional wrapped listener and then dismisses the given dialog on
 * every click.
 */
package app.notification.ui;

import android.app.Dialog;
import android.view.View;

import app.dialog.BaseMessageDialog;

public final class DialogDismissWrapper implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final BaseMessageDialog dialog;

    public DialogDismissWrapper(View.OnClickListener clickListener, BaseMessageDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        View.OnClickListener clickListener = this.clickListener;
        Dialog dialog = this.dialog;
        // A null wrapped listener is skipped, yet the dialog is still dismissed; when present it
        // runs before dismissal, while the dialog is still open. The dialog must not be null.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dialog.dismiss();
    }
}
