package app.tlm.menu;

import android.view.KeyEvent;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

/**
 * Simply call the channel tune view to respond to an event key pressed.
 */
public final class KeyEventRunnable implements Runnable {
    public final TopLevelMenuActivity activity;
    public final KeyEvent event;

    /**
     * Constructor
     *
     * @param activity  the activity to wrap.
     * @param event     the event to wrap.
     */
    public KeyEventRunnable(final TopLevelMenuActivity activity,
                            final KeyEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        // The event is kept from construction and handed over unchanged when run; channelTuneView
        // must be set on the activity by then.
        activity.channelTuneView.handleKeyEvent(event);
    }
}
