/*
 * A dismiss listener for an auto-dismissing dialog that keeps a reference to the live playback
 * activity it was created for.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.dialog.AutoDismissDialog;

public final class LiveDialogListener implements AutoDismissDialog.DismissListener {
    public final LivePlaybackActivity activity;

    public LiveDialogListener(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }
}
