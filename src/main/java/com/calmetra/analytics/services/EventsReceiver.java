package com.calmetra.analytics.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Receiver for the analytics "event added" broadcasts.<br>
 * Subclasses are handed the type ID of every event that was added.
 */
abstract public class EventsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no action are dropped before any check, so onEventAdded is never called
        // for them.
        if (intent == null || TextUtils.isEmpty(intent.getAction()))
            return;

        intent.getAction();
        // Only the EVENT_ADDED action is handled and other actions are ignored. A broadcast
        // without the type extra reaches onEventAdded with -1.
        if ("com.calmetra.analytics.broadcast.action.EVENT_ADDED".equals(intent.getAction())) {
            onEventAdded(intent.getIntExtra("com.calmetra.analytics.broadcast.extra.EVENT_TYPE_ID", -1));
        }
    }

    /**
     * When a new event has been added, this method is invoked and its type is retrieved as parameter
     *
     * @param eventId type ID of the event added, or -1 if the broadcast carried none
     */
    public abstract void onEventAdded(int eventId);

}
