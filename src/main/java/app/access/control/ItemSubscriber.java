/*
 * Single source that, on subscription, starts listening to background-operation events through an
 * ItemSubscriptionListener built from the owner, request, wrapped Single and this subscription's
 * emitter.
 */
package app.access.control;

import app.catalog.ListRequestType;
import app.events.AppEvents;

public final class ItemSubscriber implements io.reactivex.SingleOnSubscribe {
    public final DataLoaderManager owner;
    public final ListRequestType item;
    public final io.reactivex.Single observer;

    public ItemSubscriber(DataLoaderManager owner, ListRequestType item, io.reactivex.Single observer) {
        this.owner = owner;
        this.item = item;
        this.observer = observer;
    }

    /**
     * The tasks object receives the listener's subscription and is also handed to the
     * ItemSubscriptionListener itself.
     */
    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        DataLoaderManager owner = this.owner;
        ListRequestType item = this.item;
        io.reactivex.Single observer = this.observer;
        // A new CompositeDisposable is made per subscribe call, so each emitter's listener gets
        // its own container rather than one shared across subscribers.
        io.reactivex.disposables.CompositeDisposable tasks = new io.reactivex.disposables.CompositeDisposable();
        tasks.add(AppEvents.backgroundOperationSubject.subscribe(new ItemSubscriptionListener(owner, item, observer, emitter, tasks)));
    }
}
