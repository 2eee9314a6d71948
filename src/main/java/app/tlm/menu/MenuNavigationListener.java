/*
 * Handles a back press on a message dialog by dismissing the confirmation dialog given at
 * construction through RailViewUtils, then calling the activity's onShow.
 */
package app.tlm.menu;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;

/**
 * Listener for the message dialog's back press.
 */
public final class MenuNavigationListener implements BaseMessageDialog.BackPressedListener {
    public final TopLevelMenuActivity activity;
    public final ConfirmationDialog menuModel;

    /**
     * Constructor
     *
     * @param activity - Activity
     * @param menuModel - Menu dialog
     */
    public MenuNavigationListener(final TopLevelMenuActivity activity, final ConfirmationDialog menuModel) {
        this.activity = activity;
        this.menuModel = menuModel;
    }

    @Override
    public void onDismissRequested(final BaseMessageDialog messageDialog) {
        // Dismisses the stored menuModel rather than the messageDialog argument, so the dialog
        // closed is the one passed to the constructor.
        RailViewUtils.dismissDialogSafely(activity, menuModel);
        this.activity.onShow();
    }
}
