/*
 * RxJava function used for its side effect. Each PurchaseRequest it receives is copied into a
 * SubscribePackRequest, which is registered with the event dispatcher, and the same
 * PurchaseRequest is returned unchanged so the stream carries it on.
 */
package app.task.impl;

import app.access.control.EventDispatcher;
import app.catalog.Folder;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import app.catalog.sync.PurchaseLoader;

public final class MediaItemMapper implements io.reactivex.functions.Function {
    public final String identifier;

    public MediaItemMapper(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final Object apply(Object obj) {
        String identifier = this.identifier;
        PurchaseLoader.PurchaseRequest purchaseRequest = (PurchaseLoader.PurchaseRequest) obj;
        // The purchase item must be a Folder; any other item type fails this cast.
        SubscribePackRequest subscribePackRequest = new SubscribePackRequest((Folder) purchaseRequest.item, purchaseRequest.appConfig);
        // The identifier given at construction becomes the new request's message, and the status
        // fields below are copied across one by one.
        subscribePackRequest.message = identifier;
        subscribePackRequest.success = purchaseRequest.success;
        subscribePackRequest.errorInfo = purchaseRequest.errorInfo;
        subscribePackRequest.hasError = purchaseRequest.hasError;
        subscribePackRequest.throwable = purchaseRequest.throwable;
        subscribePackRequest.cancelled = purchaseRequest.cancelled;
        subscribePackRequest.status = purchaseRequest.status;
        EventDispatcher.register(subscribePackRequest);

        return purchaseRequest;
    }
}
