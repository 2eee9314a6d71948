/*
 * Shows an error dialog on the locked-channels screen whenever a result is posted. The result's
 * error info becomes the message, and the dialog offers a try-again button. Retry and back-press
 * behaviour come from RetryClickListener and RestartDialogCallback, both bound to the same
 * fragment.
 */
package app.settings.screens;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;
import app.image.loading.RailViewUtils;
import app.result.BaseResult;

public final class LockedChannelsErrorObserver implements Observer {
    public final LockedChannelsFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LockedChannelsFragment lockedChannelsFragment = this.fragment;
        BaseResult baseResult = (BaseResult) obj;
        Context context = lockedChannelsFragment.getContext();
        // Skips the dialog when the fragment is no longer attached to a context.
        if (context != null) {
            // The error info is turned into the dialog's message text, with the generic error
            // title and the try-again label taken from string resources.
            String stringValue = RailViewUtils.getStringValue(baseResult.errorInfo);
            NotificationDialog notificationDialog = new NotificationDialog(context);
            notificationDialog.configure(R.drawable.bg_ftu, RailViewUtils.getString(R.string.common_error_msg_title), stringValue, RailViewUtils.getString(R.string.common_button_text_try_again), new RetryClickListener(lockedChannelsFragment), new RestartDialogCallback(lockedChannelsFragment));
            BaseMessageDialog.showSafely(lockedChannelsFragment.getActivity(), notificationDialog);
        }
    }

    public LockedChannelsErrorObserver(LockedChannelsFragment fragment) {
        this.fragment = fragment;
    }
}
