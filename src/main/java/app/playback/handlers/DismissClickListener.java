/*
 * Click listener for a confirmation dialog button that only closes the dialog; the activity passed
 * to the constructor is not kept.
 */
package app.playback.handlers;

import android.view.View;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.dialog.ConfirmationDialog;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

public class DismissClickListener extends ActionClickListener {
    public final ConfirmationDialog dialog;

    public DismissClickListener(LivePlaybackActivity activity, LifecycleCallbacks callbacks, boolean updateEnabled, ConfirmationDialog dialog) {
        // The callbacks and the update flag are handed to ActionClickListener unchanged.
        super(callbacks, updateEnabled);
        this.dialog = dialog;
    }

    @Override
    public void handleClick(View widget) {
        // Only dismisses, so no action tied to the dialog's choice is taken here.
        this.dialog.dismiss();
    }
}
