package app.zalvelix.buttons;

import android.view.View;

import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.dialog.ConfirmationDialog;

/**
 * Handles "No" on the delete confirmation: closes the dialog and clears the buttons' processing state again.
 */
public class DeleteCancelClick extends ActionClickListener {
    public final ZalveLixButtonsFragment fragment;
    public final ConfirmationDialog dialog;

    public DeleteCancelClick(ZalveLixButtonsFragment fragment, LifecycleCallbacks lifecycleCallbacks, boolean useLifecycle, ConfirmationDialog dialog) {
        super(lifecycleCallbacks, useLifecycle);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void handleClick(View v) {
        dialog.dismiss();
        fragment.viewBinding.buttonsList.resetState(false);
    }
}
