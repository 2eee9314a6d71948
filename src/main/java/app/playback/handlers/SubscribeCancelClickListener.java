/*
 * Click handler of the subscribe dialog's cancel button; the lifecycle callbacks and update flag
 * are passed straight to ActionClickListener.
 */
package app.playback.handlers;

import android.view.View;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.dialog.ConfirmationDialog;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * Cancel action of the subscribe dialog: it only closes the dialog, nothing is subscribed.
 */
public class SubscribeCancelClickListener extends ActionClickListener {
    /**
     * Kept but not read by handleClick; cancelling never touches the activity.
     */
    public final LivePlaybackActivity activity;
    public final ConfirmationDialog dialog;

    public SubscribeCancelClickListener(LivePlaybackActivity activity, LifecycleCallbacks callbacks, boolean updateEnabled, ConfirmationDialog dialog) {
        super(callbacks, updateEnabled);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void handleClick(View widget) {
        // Dismissing is the whole action.
        this.dialog.dismiss();
    }
}
