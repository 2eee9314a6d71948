/*
 * RxJava consumer that disposes its CompositeDisposable whenever it receives an item, whatever
 * that item is; key and value are stored but never read.
 */
package app.task.core;

public final class DisposingConsumer implements io.reactivex.functions.Consumer {
    public final io.reactivex.disposables.CompositeDisposable disposable;
    public final String key;
    public final String value;

    public DisposingConsumer(String key, String value, io.reactivex.disposables.CompositeDisposable disposable) {
        this.key = key;
        this.value = value;
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object obj) {
        this.disposable.dispose();
    }
}
