package app.catalog.sync;


import io.reactivex.functions.Function;
public final class AlwaysTrueMapper2 implements Function {
    /**
     * The mapper holds no state, so one shared instance serves every caller.
     */
    public static final AlwaysTrueMapper2 INSTANCE = new AlwaysTrueMapper2();

    @Override
    public final Object apply(Object value) {
        PurchaseLoader.EmptyResult ignored = (PurchaseLoader.EmptyResult) value;
        return true;
    }
}
