/*
 * Turns the channel-result reply to a registration request into the next step. A successful result
 * whose status is Success starts device registration through handler.registerDevice with false and
 * the request type. Any other status records an error message resolved from that status, and a
 * failed result or a missing status records an http error message. Both error paths emit the item
 * with the error applied.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import api.model.registration.ResponseStatus;
import app.api.request.MenuRequestManager;
import app.remote.response.kaltura.RegisterResponse;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class RegisterResponseMapper implements Function {
    public final MenuDataLoader handler;
    public final int requestType;
    public final RegisterResponse item;

    @Override
    public final Object apply(Object value) {
        MenuDataLoader handler = this.handler;
        int requestType = this.requestType;
        RegisterResponse item = this.item;
        MenuRequestManager.ChannelResult result =
                (MenuRequestManager.ChannelResult) value;

        Objects.requireNonNull(handler);

        if (result.success) {
            ResponseStatus status = result.channel;
            if (status != null) {
                if (status == ResponseStatus.Success) {
                    return handler.registerDevice(false, requestType);
                }
                // The message is resolved from the status with no throwable, while the throwable
                // stored on the item is still result.error.
                handler.applyError(item, result.error,
                        ApiConstants.resolveMessageForTypeWithError(
                        ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, status, null));
                return new SingleJust<>(item);
            }
        }

        // Reached for failed results and for successful ones that carry no status.
        Throwable error = result.error;
        handler.applyError(item, error,
                ApiConstants.resolveMessageForTypeWithError(
                ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, "request_http_error", error));
        return new SingleJust<>(item);
    }

    public RegisterResponseMapper(MenuDataLoader handler, int requestType,
                                  RegisterResponse item) {
        this.handler = handler;
        this.requestType = requestType;
        this.item = item;
    }
}
