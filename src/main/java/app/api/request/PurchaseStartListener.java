/*
 * Waits for a payment method to be chosen, then starts the purchase. It forwards the stored type,
 * amount, product, account and count to PurchaseService.purchaseProduct with the same emitter.
 */
package app.api.request;

import app.catalog.PaymentGateway;
import app.entitlement.model.EntitlementType;
import io.reactivex.SingleEmitter;

public final class PurchaseStartListener implements PurchaseService.PurchaseListener {
    public final PurchaseService service;
    public final SingleEmitter listener;
    public final EntitlementType type;
    public final double amount;
    public final String productId;
    public final String accountId;
    public final Integer count;

    public PurchaseStartListener(PurchaseService service, SingleEmitter listener, EntitlementType type,
                                 double amount, String productId, String accountId, Integer count) {
        this.service = service;
        this.listener = listener;
        this.type = type;
        this.amount = amount;
        this.productId = productId;
        this.accountId = accountId;
        this.count = count;
    }

    @Override
    public final void onPaymentMethod(PaymentGateway gateway) {
        // The gateway id and the payment method id both come from the chosen PaymentGateway and
        // are inserted between productId and accountId.
        service.purchaseProduct(listener, type, amount, productId, gateway.getPaymentGatewayId(),
                gateway.getPaymentMethodId(), accountId, count);
    }
}
