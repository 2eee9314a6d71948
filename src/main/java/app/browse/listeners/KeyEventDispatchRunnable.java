/*
 * When run, hands the stored key event to the channel tune view of the rail browse activity.
 */
package app.browse.listeners;

import android.view.KeyEvent;

import com.calmetra.vodafonetv.view.general.RailBrowseActivity;

/**
 * Passes a key event to the channel tune view of the activity.
 */
public final class KeyEventDispatchRunnable implements Runnable {

    public final RailBrowseActivity rail;
    public final KeyEvent event;

    public KeyEventDispatchRunnable(final RailBrowseActivity rail, final KeyEvent event) {
        this.rail = rail;
        this.event = event;
    }

    @Override
    public final void run() {
        RailBrowseActivity rail = this.rail;
        KeyEvent event = this.event;
        // The view is read from the activity at run time, not at construction, so a view replaced
        // in between is the one that receives the event.
        rail.channelTuneView.handleKeyEvent(event);
    }
}
