package app.task.core;

public final class DisposingConsumer implements g.a.u.c_2 {
    public final g.a.t.a disposable;
    public final String key;
    public final String value;

    public DisposingConsumer(String key, String value, g.a.t.a disposable) {
        this.key = key;
        this.value = value;
        this.disposable = disposable;
    }

    /**
     * Every received value, whatever it is, disposes the held disposable; the value is not read.
     */
    @Override
    public final void accept(Object obj) {
        this.disposable.dispose();
    }
}
