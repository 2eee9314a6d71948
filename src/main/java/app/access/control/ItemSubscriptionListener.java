/*
 * Reacts to a profile event for a waiting list request. If the owner reports the captured request
 * type as not active, it subscribes the captured Single on the io scheduler and delivers the
 * outcome to the captured SingleEmitter through ItemResultConsumer. It then disposes the captured
 * CompositeDisposable.
 */
package app.access.control;

import app.account.ProfileHolder;
import app.catalog.ListRequestType;

public final class ItemSubscriptionListener implements io.reactivex.functions.Consumer {
    public final DataLoaderManager owner;
    public final ListRequestType item;
    public final io.reactivex.Single source;
    public final io.reactivex.SingleEmitter subscriber;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public ItemSubscriptionListener(DataLoaderManager owner, ListRequestType item, io.reactivex.Single source, io.reactivex.SingleEmitter subscriber, io.reactivex.disposables.CompositeDisposable disposables) {
        this.owner = owner;
        this.item = item;
        this.source = source;
        this.subscriber = subscriber;
        this.disposables = disposables;
    }

    @Override
    public final void accept(Object unused) {
        ProfileHolder event = (ProfileHolder) unused;
        ListRequestType requestType = event.profile;
        if (!owner.isRequestActive(item)) {
            // The new subscription is kept in the owner's disposables, so it outlives the local
            // set disposed on the next line.
            owner.disposables.add(source.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ItemResultConsumer(item, subscriber)));
            disposables.dispose();
        }
    }
}
