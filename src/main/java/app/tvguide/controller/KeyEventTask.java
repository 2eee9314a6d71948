/*
 * Holds a key event with the TV guide activity and, when run, hands that event to the activity's
 * channel tune view for handling.
 */
package app.tvguide.controller;

import android.view.KeyEvent;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

public final class KeyEventTask implements Runnable {
    public final TVGuideActivity activity;

    public final KeyEvent keyEvent;

    public KeyEventTask(TVGuideActivity activity, KeyEvent keyEvent) {
        this.activity = activity;
        this.keyEvent = keyEvent;
    }

    @Override
    public void run() {
        final TVGuideActivity activity = this.activity;
        final KeyEvent event = this.keyEvent;
        activity.channelTuneView.handleKeyEvent(event);
    }
}
