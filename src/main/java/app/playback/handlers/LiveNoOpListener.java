/*
 * Shared back-press listener for message dialogs that ignores dismiss requests, so pressing back
 * does nothing through this listener.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.dialog.BaseMessageDialog;

public final class LiveNoOpListener implements BaseMessageDialog.BackPressedListener {
    public static final LiveNoOpListener INSTANCE = new LiveNoOpListener();

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
    }
}
