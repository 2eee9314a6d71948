/*
 * For each devices-found response, derives the network location through the owner. Only when it
 * differs from the stored one is it stored and published on networkHandoverSubject inside a
 * ResultHolder, so repeated equal results emit nothing.
 */
package app.access.control;

import app.account.ResultHolder;
import app.events.AppEvents;
import app.remote.response.cast.GetDevicesFoundResponse;

public final class StateChangeListener implements io.reactivex.functions.Consumer {
    public final ConnectivityMonitor owner;

    public StateChangeListener(ConnectivityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        GetDevicesFoundResponse response = (GetDevicesFoundResponse) event;
        // A null response throws here, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNull(response);
        ConnectivityMonitor.NetworkLocation state = owner.determineNetworkLocation(response);
        if (owner.getNetworkLocation() != state) {
            owner.setNetworkLocation(state);
            ResultHolder stateEvent = new ResultHolder(state);
            AppEvents.networkHandoverSubject.onNext(stateEvent);
        }
    }
}
