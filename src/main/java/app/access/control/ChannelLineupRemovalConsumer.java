/*
 * Consumer that, whatever value it receives, drops its request from the manager's pending requests
 * and then has the manager log that request.
 */
package app.access.control;

import app.catalog.ListRequestType;

public final class ChannelLineupRemovalConsumer implements io.reactivex.functions.Consumer {
    public final ListRequestType request;

    public final DataLoaderManager manager;

    public ChannelLineupRemovalConsumer(DataLoaderManager dataLoaderManager, ListRequestType listRequestType) {
        this.manager = dataLoaderManager;
        this.request = listRequestType;
    }

    @Override
    public final void accept(Object filter) {
        DataLoaderManager manager = this.manager;
        ListRequestType request = this.request;
        System.currentTimeMillis();
        // Removing first means the request is no longer pending by the time logRequest runs.
        manager.pendingRequests.remove(request);
        manager.logRequest(request);
    }
}
