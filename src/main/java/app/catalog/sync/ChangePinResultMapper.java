/*
 * Turns a set-profile response into the original ItemResult. On success the item is emitted
 * unchanged. On failure, applyError records the response throwable and a message resolved for the
 * change-PIN request type, with a fallback key, on that same item. Both paths return a succeeding
 * Single, so a failure travels inside the item rather than as a stream error.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.result.request.ItemResult;
import app.result.request.SetProfileResult;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ChangePinResultMapper implements Function {
    public final SessionRepository repository;
    public final ItemResult item;

    public ChangePinResultMapper(SessionRepository authRemoteDataSource, ItemResult modificationResult) {
        repository = authRemoteDataSource;
        item = modificationResult;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository baseRepository2 = repository;
        ItemResult itemResult = item;
        SetProfileResult response = (SetProfileResult) obj;
        Objects.requireNonNull(baseRepository2);
        if (response.success) {
            Objects.requireNonNull(itemResult, "item is null");
            return new SingleJust<>(itemResult);
        }
        Throwable error = response.throwable;
        baseRepository2.applyError(itemResult, error, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin", error));
        return new SingleJust<>(itemResult);
    }
}
