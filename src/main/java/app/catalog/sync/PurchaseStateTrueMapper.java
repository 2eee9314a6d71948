/*
 * Rx function that casts a purchase loader's empty result and always emits true; one stateless
 * instance is shared.
 */
package app.catalog.sync;


import io.reactivex.functions.Function;
public final class PurchaseStateTrueMapper implements Function {
    public static final PurchaseStateTrueMapper INSTANCE = new PurchaseStateTrueMapper();

    @Override
    public final Object apply(Object value) {
        PurchaseLoader.EmptyResult ignored = (PurchaseLoader.EmptyResult) value;
        return true;
    }
}
