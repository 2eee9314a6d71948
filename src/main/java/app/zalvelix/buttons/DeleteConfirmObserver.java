/*
 * Shows a yes/no delete confirmation dialog each time a pair value is observed for the buttons
 * fragment. The yes action receives the observed pair. The no action dismisses the dialog and
 * resets the buttons list state. A DialogConfirmListener built for the same dialog is passed in as
 * a further listener.
 */
package app.zalvelix.buttons;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;

public final class DeleteConfirmObserver implements Observer {
    public final ZalveLixButtonsFragment fragment;

    public DeleteConfirmObserver(ZalveLixButtonsFragment zalveLixFragment) {
        this.fragment = zalveLixFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ZalveLixButtonsFragment zalveLixFragment = this.fragment;
        Pair pair = (Pair) obj;
        Context context = zalveLixFragment.getContext();
        // Without a context, as when the fragment is not attached, the value is dropped and no
        // dialog appears.
        if (context != null) {
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(context);
            // The fragment is passed twice, as the owner and as its LifecycleCallbacks, and true
            // turns on lifecycle use in both click listeners.
            ConfirmDialogAction confirmDialogAction = new ConfirmDialogAction(zalveLixFragment, zalveLixFragment, true, confirmationDialog, pair);
            DeleteCancelClick deleteCancelClick = new DeleteCancelClick(zalveLixFragment, zalveLixFragment, true, confirmationDialog);
            DialogConfirmListener dialogConfirmListener = new DialogConfirmListener(zalveLixFragment, confirmationDialog);
            confirmationDialog.configure(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.common_modal_title_confirm), RailViewUtils.getString(R.string.confirm_message_do_you_want_to_delete), RailViewUtils.getString(R.string.common_button_yes), confirmDialogAction, RailViewUtils.getString(R.string.common_button_no), deleteCancelClick, dialogConfirmListener);
            BaseMessageDialog.showSafely(zalveLixFragment.getActivity(), confirmationDialog);
        }
    }
}
