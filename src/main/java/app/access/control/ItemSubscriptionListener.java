package app.access.control;

import app.account.ProfileHolder;
import app.catalog.ListRequestType;

/**
 * On a profile event, starts loading the item if it is not loaded, then disposes the container
 * passed in. Results reach subscriber through ItemResultConsumer.
 */
public final class ItemSubscriptionListener implements g.a.u.c_2 {
    public final DataLoaderManager owner;
    public final ListRequestType item;
    public final g.a.n_2 source;
    public final g.a.o_2 subscriber;
    public final g.a.t.a disposables;

    public ItemSubscriptionListener(DataLoaderManager owner, ListRequestType item, g.a.n_2 source, g.a.o_2 subscriber, g.a.t.a disposables) {
        this.owner = owner;
        this.item = item;
        this.source = source;
        this.subscriber = subscriber;
        this.disposables = disposables;
    }

    @Override
    public final void accept(Object unused) {
        ProfileHolder event = (ProfileHolder) unused;
        ListRequestType requestType = event.requestType;
        // For an already loaded item the container is not disposed.
        if (!owner.isLoaded(item)) {
            owner.disposables.b(source.j(g.a.x.a.c).h(new ItemResultConsumer(item, subscriber)));
            disposables.dispose();
        }
    }
}
