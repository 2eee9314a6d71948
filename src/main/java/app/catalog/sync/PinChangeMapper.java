/*
 * Maps a profile result from a PIN change step to the next Single. For a changed profile with the
 * PIN enabled it requests profiles with PurchasePINEnabled set to 1 and continues through
 * ChangePinOperator; with the PIN disabled it continues with the fallback through
 * ChangePinResultMapper. An unchanged profile records an error on the item, using
 * request_http_error as the default message when the result also failed, and then emits the item
 * or maps the fallback through SuccessCheckMapper.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.result.request.ItemResult;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;
import app.api.request.FavoritesService;

public final class PinChangeMapper implements Function {
    public final SessionRepository session;
    public final boolean pinEnabled;
    public final ItemResult item;
    public final String pin;
    public final Single fallback;

    @Override
    public final Object apply(Object value) {
        SessionRepository repository = this.session;
        final boolean pinEnabled = this.pinEnabled;
        final ItemResult item = this.item;
        final String pin = this.pin;
        final Single fallback = this.fallback;
        Throwable error;
        FavoritesService.ProfileResultHolder profileResult = (FavoritesService.ProfileResultHolder) value;

        Objects.requireNonNull(repository);
        Single next;
        if (profileResult.changed) {
            if (pinEnabled) {
                // The repository's gateway is cast to FavoritesService, so a gateway of another
                // type throws ClassCastException here.
                FavoritesService profileApi = (FavoritesService) repository.gateway;
                next = profileApi.requestProfiles("PurchasePINEnabled", "1")
                        .flatMap(new ChangePinOperator(repository, item, pin, fallback));
            } else {
                // Without a fallback the chain ends by emitting the item as it is.
                if (fallback != null) {
                    next = fallback.flatMap(new ChangePinResultMapper(repository, item));
                } else {
                    Objects.requireNonNull(item, "item is null");
                    next = new SingleJust<>(item);
                }
            }
        } else {
            // A successful but unchanged result still counts as an error; only the default message
            // key differs, null here against request_http_error below.
            if (profileResult.success) {
                error = profileResult.error;
                repository.applyError(item, error,
                        ApiConstants.resolveMessageForTypeWithError(
                        ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, null, error));
            } else {
                error = profileResult.error;
                repository.applyError(item, error,
                        ApiConstants.resolveMessageForTypeWithError(
                        ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN,
                        "request_http_error", error));
            }

            // After the error is recorded, a null fallback ends the chain with the item, and a
            // present fallback is mapped through SuccessCheckMapper with the same item.
            if (fallback == null) {
                Objects.requireNonNull(item, "item is null");
                next = new SingleJust<>(item);
            } else {
                next = fallback.map(new SuccessCheckMapper(this.item));
            }
        }
        return next;
    }

    public PinChangeMapper(SessionRepository session, boolean pinEnabled, ItemResult item,
                           String pin, Single fallback) {
        this.session = session;
        this.pinEnabled = pinEnabled;
        this.item = item;
        this.pin = pin;
        this.fallback = fallback;
    }
}
