/*
 * Handles a back press on the subscribe confirmation dialog. It dismisses the dialog stored at
 * construction, not the one passed to the callback, then calls the activity's onShow.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

import java.util.Objects;

public final class SubscribeDialogDismissListener implements BaseMessageDialog.BackPressedListener {
    public final LivePlaybackActivity activity;
    public final ConfirmationDialog dialog;

    public SubscribeDialogDismissListener(LivePlaybackActivity livePlaybackActivity, ConfirmationDialog confirmationDialog) {
        this.activity = livePlaybackActivity;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        ConfirmationDialog confirmationDialog = this.dialog;
        // Throws a NullPointerException if the listener was built without an activity, before the
        // dialog is dismissed.
        Objects.requireNonNull(livePlaybackActivity);
        confirmationDialog.dismiss();
        livePlaybackActivity.onShow();
    }
}
