/*
 * Turns an NTP sync outcome into an NtpSyncResult for the session's id and hands it to
 * EventDispatcher; the flag passed is true on failure.
 */
package app.access.control;

import app.content.merge.RequestSession;
import app.result.NtpSyncResult;

public final class SyncResultForwarder implements NtpClock.SyncCallback {
    public final RequestSession event;

    public SyncResultForwarder(RequestSession event) {
        this.event = event;
    }

    @Override
    public final void onSyncResult(boolean success) {
        EventDispatcher.register(new NtpSyncResult(event.sessionId, !success));
    }
}
