/*
 * Maps the result of setting a profile PIN to a Single of the captured DataResult. On failure the
 * repository records the result's throwable on the target, with a message resolved for the
 * change-user set-PIN request type. In every case the same target object is emitted, so callers
 * read success or failure from the target itself.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.result.request.DataResult;
import app.result.request.SetProfileResult;

import io.reactivex.functions.Function;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Lambda implementation of the Function interface that applies the error of an unsuccessful
 * SetProfileResult to the target and emits the target
 */
public final class ErrorMapper implements Function<SetProfileResult, Single<DataResult>> {
    public final SessionRepository service;
    public final DataResult target;

    public ErrorMapper(SessionRepository service, DataResult target) {
        this.service = service;
        this.target = target;
    }

    @Override
    public Single<DataResult> apply(SetProfileResult subResult) {
        SessionRepository service = this.service;
        DataResult target = this.target;
        SetProfileResult result = subResult;
        if (!result.success) {
            Throwable throwable = result.throwable;
            service.applyError(target, throwable,
                  ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin", throwable));
        }
        // A null target fails here with a NullPointerException instead of being emitted.
        Objects.requireNonNull(target, "item is null");
        return new SingleJust<>(target);
    }
}
