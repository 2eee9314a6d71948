package app.access.control;

import app.account.ResultHolder;
import app.events.AppEvents;
import app.remote.response.cast.DevicesFoundResponse;

/**
 * Publishes a ResultHolder only when the resolved state differs from the stored one, so repeated
 * identical responses emit nothing.
 */
public final class StateChangeListener implements io.reactivex.functions.Consumer {
    public final ConnectivityMonitor owner;

    public StateChangeListener(ConnectivityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        DevicesFoundResponse response = (DevicesFoundResponse) event;
        kotlin.jvm.internal.Intrinsics.c(response);
        ConnectivityMonitor.State state = owner.resolveState(response);
        if (owner.state != state) {
            owner.state = state;
            ResultHolder stateEvent = new ResultHolder(state);
            AppEvents.resultEvents.b(stateEvent);
        }
    }
}
