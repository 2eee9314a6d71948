/*
 * Returns the ItemResult held since construction, whatever the SetProfileResult reports. On a
 * failed result, it first requires that held value to be non-null.
 */
package app.catalog.sync;

import java.util.Objects;

import app.result.request.ItemResult;
import app.result.request.SetProfileResult;
import io.reactivex.functions.Function;

public final class SuccessCheckMapper implements Function {

    public final ItemResult result;

    public SuccessCheckMapper(ItemResult result) {
        this.result = result;
    }

    @Override
    public final Object apply(Object o) {
        SetProfileResult data = (SetProfileResult) o;
        if (!data.success) {
            ItemResult Ret = this.result;
            Objects.requireNonNull(Ret);
            return Ret;
        }
        return this.result;
    }
}
