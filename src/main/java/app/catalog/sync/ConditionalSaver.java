/*
 * Chooses which Single follows an item save. When the ItemResult succeeded, the prepared fallback
 * Single is returned unchanged. Otherwise the failure's error is applied to the stored
 * MenuListResponse, and that response is emitted at once.
 */
package app.catalog.sync;

import app.result.BaseResult;
import app.remote.response.kaltura.MenuListResponse;
import app.result.request.ItemResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class ConditionalSaver implements Function {
    public final MenuDataLoader saver;
    public final Single fallback;
    public final MenuListResponse result;

    public ConditionalSaver(MenuDataLoader saver, Single fallback, MenuListResponse result) {
        this.saver = saver;
        this.fallback = fallback;
        this.result = result;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository saver = this.saver;
        Single fallback = this.fallback;
        MenuListResponse result = this.result;
        BaseResult response = (ItemResult) obj;
        Objects.requireNonNull(saver);
        if (!response.success) {
            // On failure the result carries the error instead of continuing.
            saver.applyError(result, response.throwable, response.errorInfo);
            // Only the local variable is reassigned and the field keeps the original Single, so on
            // a later call the success path still returns the prepared fallback.
            fallback = new SingleJust(result);
        }
        return fallback;
    }
}
