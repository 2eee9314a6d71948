package app.task.core;

public final class ConstantResultMapper implements g.a.u.f_2 {

    public final g.a.n_2 result;
    public final String tag;
    public final String label;

    public ConstantResultMapper(String tag, String label, g.a.n_2 result) {
        this.tag = tag;
        this.label = label;
        this.result = result;
    }

    /**
     * Ignores the input beyond casting it to Long, so a non-Long argument throws; always returns
     * result.
     */
    @Override
    public final Object apply(Object obj) {
        g.a.n_2 result = this.result;
        Long cacheResponse = (Long) obj;
        return result;
    }
}
