/*
 * Action that cancels the pending requests tagged with name on every RequestManager registered in
 * ProviderRegistry.
 */
package app.api.request;

import app.access.control.ProviderRegistry;
import app.network.RequestManager;
import app.network.ServiceType;
import io.reactivex.functions.Action;

import java.util.Iterator;
import java.util.Map;

public final class ListenerBroadcastTask implements Action {
    @Override
    public final void run() {
        String name = this.name;
        Map<ServiceType, RequestManager> providers = ProviderRegistry.providers;
        // Holding the map's monitor keeps code that also synchronizes on this map from changing it
        // while its values are iterated.
        synchronized (providers) {
            Iterator<RequestManager> iterator = providers.values().iterator();

            while (iterator.hasNext()) {
                RequestManager manager = iterator.next();
                manager.cancelRequests(name);
            }

        }
    }

    public final String name;

    public ListenerBroadcastTask(String name) {
        this.name = name;
    }
}
