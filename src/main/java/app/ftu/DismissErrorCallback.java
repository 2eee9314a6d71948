/*
 * Back-press handler for error dialogs: it dismisses the dialog, then ends the host activity's
 * task through Navigator.
 */
package app.ftu;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

/**
 * Listener that dismisses the dialog and closes the app
 */
public final class DismissErrorCallback implements BaseMessageDialog.BackPressedListener {
    public final AccountLoadingFragment host;

    public DismissErrorCallback(AccountLoadingFragment host) {
        this.host = host;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog dialog) {
        // The dialog is dismissed before the task is closed, and the host's activity is read only
        // at this moment.
        dialog.dismiss();
        Navigator.closeTask(host.getActivity());
    }
}
