/*
 * Click listener that dismisses a notification dialog when configured to and then forwards the
 * click to an optional listener.
 */
package app.notification.ui;

import android.app.Dialog;
import android.view.View;

import app.dialog.NotificationDialog;

/**
 * Dismisses the dialog, if requested, and forwards the click to the given listener.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final boolean dismissOnClick;
    public final NotificationDialog dialog;
    public final View.OnClickListener listener;

    public DismissClickListener(boolean dismissOnClick, NotificationDialog dialog, View.OnClickListener listener) {
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View v) {
        final boolean dismissOnClick = this.dismissOnClick;
        final Dialog dialog = this.dialog;
        final View.OnClickListener listener = this.listener;
        // Dismissal comes before forwarding, the reverse order of DialogDismissWrapper, so the
        // forwarded listener runs with the dialog already dismissed; the dialog may be null only
        // when dismissOnClick is false.
        if (dismissOnClick) {
            dialog.dismiss();
        }
        // With a null listener the click only dismisses, or does nothing at all when
        // dismissOnClick is false.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
