/*
 * Maps a PIN-change SetProfileResult back to the request item as a Single. On failure, the error
 * and a message resolved for the set-PIN request type are applied to the item. The item is still
 * emitted as a success, so callers read the failure from the item.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.result.BaseResult;
import app.result.request.ItemResult;
import app.result.request.SetProfileResult;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class PinChangeHandler implements Function<Object, Object> {

    public final SessionRepository handler;
    public final ItemResult pinRequest;

    public PinChangeHandler(SessionRepository sessionRepository, ItemResult itemResult) {
        this.handler = sessionRepository;
        this.pinRequest = itemResult;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository repository = this.handler;
        ItemResult setPinItem = this.pinRequest;
        BaseResult baseResult = (SetProfileResult) obj;
        Objects.requireNonNull(repository);
        if (!baseResult.success) {
            Throwable th = baseResult.throwable;
            repository.applyError(setPinItem, th, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin", th));
            return new SingleJust<>(setPinItem);
        }
        // On success a null item fails the chain with NullPointerException "item is null".
        Objects.requireNonNull(setPinItem, "item is null");
        return new SingleJust<>(setPinItem);
    }
}
