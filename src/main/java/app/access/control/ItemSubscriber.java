package app.access.control;

import app.catalog.ListRequestType;
import app.requests.core.RequestExecutor;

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
     * The tasks object receives the executor's result and is also handed to the ItemRequestTask
     * itself.
     */
    @Override
    public final void a(io.reactivex.SingleEmitter emitter) {
        DataLoaderManager owner = this.owner;
        ListRequestType item = this.item;
        io.reactivex.Single observer = this.observer;
        io.reactivex.disposables.CompositeDisposable tasks = new io.reactivex.disposables.CompositeDisposable();
        tasks.b(RequestExecutor.execute(new ItemRequestTask(owner, item, observer, emitter, tasks)));
    }
}
