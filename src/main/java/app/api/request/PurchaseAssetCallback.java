/*
 * Handles the payment method list in a purchase flow. It looks for the single payment method whose
 * gateway id equals holder.result.offset and stores that method's id in holder.result.pageSize.
 * The stored id is -1 when there is no match or more than one. An error is turned into an
 * ErrorHolder through ApiConstants and PurchaseService.parseResultType, and the result is marked
 * failed. Both paths emit the same CheckoutResult as a success.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.Response;
import api.model.ResponseCallback;
import api.model.domain.PaymentMethod;
import api.model.domain.PaymentMethodList;
import api.model.domain.PaymentMethodListResponse;
import app.access.control.ApiConstants;
import app.checkout.result.CheckoutResult;
import app.catalog.ErrorHolder;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

/**
 * Handles the payment method list response of a purchase and picks the payment method
 * that belongs to the expected payment gateway.
 */
public class PurchaseAssetCallback extends ResponseCallback {
    public final PurchaseAssetTask holder;

    public PurchaseAssetCallback(PurchaseAssetTask holder, final Class class_) {
        super(class_);
        this.holder = holder;
    }

    @Override
    public void onError(final PhoenixErrorResponse error) {

        if (error != null) {
            error.toString();
        }

        // The error is passed to parseResultType as it is, even when it is null.
        final ErrorHolder errorHolder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_PURCHASE_ASSET, PurchaseService.parseResultType(holder.service, error));
        final CheckoutResult result = holder.result;

        // A null error gives an empty exception message.
        final InvalidResponseException exception = new InvalidResponseException(error != null ? error.getMessage() : "");
        result.success = false;
        result.error = exception;
        result.result = errorHolder;

        holder.emitter.onSuccess(holder.result);
    }

    @Override
    public void onSuccess(final Object r) {
        final Response response = (PaymentMethodListResponse) r;

        // -1 means that no unique matching method was found.
        int paymentGatewayPaymentMethodId = -1;

        if (response != null && response.getResult() != null && ((PaymentMethodList) response.getResult()).getObjects() != null) {

            for (final PaymentMethod paymentMethod : ((PaymentMethodList) response.getResult()).getObjects()) {
                // holder.result.offset must be non-null here, because intValue is called on it for
                // each non-null method.
                if (paymentMethod != null && holder.result.offset.intValue() == paymentMethod.getPaymentGatewayId()) {

                    // more than one match is not accepted
                    if (paymentGatewayPaymentMethodId != -1) {
                        // Example: with offset 3 and gateway ids [3, 5, 3], the first method sets
                        // the id. The third resets it to -1 and ends the loop.
                        paymentGatewayPaymentMethodId = -1;
                        break;
                    }

                    paymentGatewayPaymentMethodId = paymentMethod.getId();
                }
            }
        }

        // The chosen id, or -1, is written into pageSize on every success.
        holder.result.pageSize = paymentGatewayPaymentMethodId;

        // Propagate
        holder.emitter.onSuccess(holder.result);
    }
}
