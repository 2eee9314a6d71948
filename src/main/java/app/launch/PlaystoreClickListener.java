/*
 * On click, opens the app config's store URL through Navigator and then dismisses the confirmation
 * dialog.
 */
package app.launch;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.catalog.AppConfig;
import app.dialog.ConfirmationDialog;

public final class PlaystoreClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final AppConfig app;
    public final ConfirmationDialog dialog;

    public PlaystoreClickListener(FragmentActivity fragmentActivity, AppConfig appConfig, ConfirmationDialog confirmationDialog) {
        activity = fragmentActivity;
        app = appConfig;
        dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        Navigator.openExternalUrl(activity, app.appPlaystore);
        // Dismissal comes after the navigation call returns, so an exception thrown by that call
        // leaves the dialog open.
        dialog.dismiss();
    }
}
