/*
 * Back-press handler for message dialogs that closes the whole task of the given activity rather
 * than only the dialog.
 */
package app.notification.ui;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

/**
 * <p>
 * Closes the current task when the dialog is closed.
 * </p>
 */
public final class DialogActionListener implements BaseMessageDialog.BackPressedListener {

    public final BaseViewModelActivity activity;

    public DialogActionListener(final BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissRequested(final BaseMessageDialog dialog) {
        final BaseViewModelActivity activity = this.activity;
        // The dialog argument is not used; the task is closed regardless of which dialog asked.
        Navigator.closeTask(activity);
    }
}
