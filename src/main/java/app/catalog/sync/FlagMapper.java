package app.catalog.sync;

import io.reactivex.functions.Function;

// Ignores the emitted value and returns the stored request.
public final class FlagMapper implements Function {
    public final PurchaseLoader.PurchaseRequest flags;

    public FlagMapper(PurchaseLoader.PurchaseRequest flags) {
        this.flags = flags;
    }

    @Override
    public final Object apply(Object obj) {
        // The emitted value is discarded; every emission maps to this same request instance.
        return this.flags;
    }
}
