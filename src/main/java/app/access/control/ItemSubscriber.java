package app.access.control;

import app.catalog.ListRequestType;
import app.requests.core.RequestExecutor;

public final class ItemSubscriber implements g.a.q {
    public final DataLoaderManager owner;
    public final ListRequestType item;
    public final g.a.n_2 observer;

    public ItemSubscriber(DataLoaderManager owner, ListRequestType item, g.a.n_2 observer) {
        this.owner = owner;
        this.item = item;
        this.observer = observer;
    }

    /**
     * The tasks object receives the executor's result and is also handed to the ItemRequestTask
     * itself.
     */
    @Override
    public final void a(g.a.o_2 emitter) {
        DataLoaderManager owner = this.owner;
        ListRequestType item = this.item;
        g.a.n_2 observer = this.observer;
        g.a.t.a tasks = new g.a.t.a();
        tasks.b(RequestExecutor.execute(new ItemRequestTask(owner, item, observer, emitter, tasks)));
    }
}
