/*
 * Runs as a flatMap step after a profile update request. A failed SetProfileResult ends the chain
 * with the captured change-user result, while a success continues with a profile request whose
 * response goes to a further step. The five values are captured at construction and handed on
 * unchanged, so that step fills the same result object.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.result.BaseResult;
import app.result.request.DataResult;
import app.result.request.SetProfileResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.FavoritesService;

/**
 * Handles the set-profile result. On failure it records an error and emits the captured result. On
 * success it calls updatePin with the user token and the old PIN, and passes the new PIN on to
 * MultiLanguageLoadFunction.
 */
public final class ChangePinMapper implements Function {
    public final SessionRepository authStore;
    public final DataResult changeUser;
    public final String userToken;
    public final String oldPin;
    public final String newPin;

    public ChangePinMapper(SessionRepository authStore, DataResult changeUser, String userToken, String oldPin, String newPin) {
        this.authStore = authStore;
        this.changeUser = changeUser;
        this.userToken = userToken;
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    @Override
    public final Object apply(Object obj) {
        SessionRepository authStore = this.authStore;
        DataResult changeUser = this.changeUser;
        String userToken = this.userToken;
        String oldPin = this.oldPin;
        String newPin = this.newPin;
        BaseResult result = (SetProfileResult) obj;
        Single single;
        // The error code carries the set-PIN request type and the reason
        // "change_user_token_missing_change_pin", wrapping the original throwable; applyError
        // records it on changeUser before that same object is emitted.
        if (!result.success) {
            Throwable error = result.throwable;
            authStore.applyError(changeUser, error,
                    ApiConstants.errorWithCode(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin",
                    error));
            single = new SingleJust<>(changeUser);
        } else {
            // The gateway is cast to FavoritesService, so any other gateway type throws
            // ClassCastException here; requestProfiles gets the token and old PIN, and only the
            // follow-up function receives the new PIN.
            single = ((FavoritesService) authStore.gateway).requestProfiles(userToken, oldPin).flatMap(new MultiLanguageLoadFunction(authStore, changeUser, newPin, userToken, oldPin));
        }
        return single;
    }
}
