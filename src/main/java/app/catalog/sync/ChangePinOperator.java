/*
 * Handles the reply to a PIN change request in an RxJava chain. When the reply reports a change it
 * stores the new PIN; otherwise it records an error on the shared item result. It then continues
 * with the next Single if one was given, or finishes with the item itself. The repository, item,
 * pin and follow-up Single are fixed at construction, so one instance serves one request.
 */
package app.catalog.sync;

import java.util.Objects;

import app.access.control.ApiConstants;
import app.access.control.ClientCredentials;
import app.result.request.ItemResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.FavoritesService;

public final class ChangePinOperator implements Function {
    public final ItemResult item;
    public final Single next;
    public final SessionRepository repository;
    public final String pin;

    @Override
    public final Object apply(Object obj) {
        SessionRepository sessionRepository = this.repository;
        ItemResult itemResult = this.item;
        String pin = this.pin;
        Single single = this.next;
        FavoritesService.ProfileResultHolder profileResultHolder = (FavoritesService.ProfileResultHolder) obj;
        // There are three outcomes. A changed reply saves the pin through the ClientCredentials
        // singleton. A failed reply records its error with the "request_http_error" reason. A
        // reply that succeeded without a change is also recorded through applyError, with a null
        // reason.
        if (profileResultHolder.changed) {
            ClientCredentials.getInstance().saveSettings(pin);
        } else if (!profileResultHolder.success) {
            Throwable error = profileResultHolder.error;
            sessionRepository.applyError(itemResult, error, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, "request_http_error", error));
        } else {
            Throwable error = profileResultHolder.error;
            sessionRepository.applyError(itemResult, error, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, null, error));
        }
        // With a follow-up Single, its result goes to PinChangeHandler with the same repository
        // and item, so any error set above stays on the item the chain later emits.
        if (single != null) {
            return single.flatMap(new PinChangeHandler(sessionRepository, itemResult));
        }
        // Without a follow-up the item is emitted directly, and a null item fails here with a
        // NullPointerException.
        Objects.requireNonNull(itemResult, "item is null");
        return new SingleJust(itemResult);
    }

    public ChangePinOperator(SessionRepository sessionRepository, ItemResult itemResult, String pin, Single single) {
        this.repository = sessionRepository;
        this.item = itemResult;
        this.pin = pin;
        this.next = single;
    }
}
