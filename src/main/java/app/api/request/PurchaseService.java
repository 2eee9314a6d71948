/*
 * Entry points for loading rented items and buying products. Each wraps a request callback in a
 * RetryRequest, and that callback later emits a result holder through an RxJava SingleEmitter.
 * startPurchase works out the product id, amount and currency from an ItemPrice. It then either
 * buys directly with a given payment gateway or first resolves the default gateway through nested
 * gateway callbacks. The nested result classes are the holders those callbacks fill, and the shown
 * paths carry errors as holder fields that are emitted as values.
 */
package app.api.request;

import app.checkout.payment.tag.TagI;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import java.util.ArrayList;
import java.util.List;

import app.kaltura.request.KalturaRequestManager;
import e.h.d.k.d.e.response.HouseholdInfo;
import app.checkout.result.CheckoutResult;
import app.access.control.AccessControlManager;
import app.catalog.AssetQuery;
import app.catalog.ErrorHolder;
import app.catalog.ItemPrice;
import app.catalog.PaymentGateway;
import app.catalog.Price;
import app.catalog.Purchase;
import app.catalog.PurchaseProduct;
import app.catalog.SubscriptionPurchase;
import app.catalog.VodAsset;
import app.settings.FeatureToggles;
import app.phoenix.model.PhoenixErrorResponse;
import app.entitlement.model.Entitlement;
import app.entitlement.model.EntitlementType;
import api.model.purchase.ItemList;
import api.model.purchase.ProductEntry;
import app.tvapi.model.PurchaseErrorCode;
import app.config.JsonUtils;
import io.reactivex.SingleEmitter;

public class PurchaseService extends KalturaRequestManager implements TagI {

    public interface PurchaseListener {
        void onPaymentMethod(PaymentGateway gateway);
    }

    /**
     * complete always marks failure and clears result. The code argument goes into result2.
     */
    public static class PurchaseActionResult extends CheckoutResult {
        public Object result2;

        public void complete(Object code, Throwable error, ErrorHolder holder) {
            this.success = false;
            this.error = error;
            this.result = null;
            this.result2 = code;
        }
    }

    /**
     * Both constructors start with success true and null paging; the second then sets the given
     * offset and page size.
     */
    public static class PurchaseIdResult extends CheckoutResult {
        public Integer offset;
        public Integer pageSize;

        public PurchaseIdResult() {
            this.offset = null;
            this.pageSize = null;
            this.success = true;
        }
        public PurchaseIdResult(Integer offset, Integer pageSize) {
            this.offset = null;
            this.pageSize = null;
            this.success = true;
            this.offset = offset;
            this.pageSize = pageSize;
        }
    }

    public static class PurchasesResult extends CheckoutResult {
        public List<ProductEntry> purchases;
    }

    public static class RentalItemsResult extends CheckoutResult {
        public List<Purchase> rentalItems;
    }

    public static class SubscriptionsResult extends CheckoutResult {
        public List<Entitlement> subscriptions;
    }

    public final void loadPurchases(SingleEmitter<PurchaseService.RentalItemsResult> callback, AssetQuery assetQuery, int pageNumber, ItemList items, List<VodAsset> assets) {
        RentalItemsResult result = new RentalItemsResult();
        // This default-enabled toggle becomes the feature flag that the asset request and the item
        // mappers receive.
        boolean checkProgress = FeatureToggles.isFeatureEnabledByDefault();
        // Each call makes a new RentalItemsResult, while the emitter, query, items and asset list
        // are passed on unchanged. PurchasesResponseCallback calls this method again with page + 1
        // while pages come back full.
        RetryRequest retryRequest = new RetryRequest(true, new PurchasesRequest(this, assetQuery, pageNumber, checkProgress, assets, items, result, callback), true);
        retryRequest.execute();
    }

    public final void purchaseProduct(SingleEmitter<PurchaseActionResult> callback, EntitlementType productType, double price, String currency, int paymentGatewayId, int paymentMethodId, String productId, Integer fileId) {
        PurchaseActionResult result = new PurchaseActionResult();
        RetryRequest retryRequest = new RetryRequest(true, new PurchaseActionRequest(this, result, callback, paymentGatewayId, paymentMethodId, productId, fileId, productType, currency, price), true);
        retryRequest.execute();
    }

    /**
     * Decodes the error's code as JSON into a PurchaseErrorCode. A null error or a
     * JsonSyntaxException gives Error; other exceptions are not caught.
     */
    public static PurchaseErrorCode parseResultType(PurchaseService service, PhoenixErrorResponse error) {
        PurchaseErrorCode errorCode;
        try {
            errorCode = error != null ? JsonUtils.fromJson(error.getCode(), PurchaseErrorCode.class) : PurchaseErrorCode.Error;
        } catch (JsonSyntaxException ex) {
            errorCode = PurchaseErrorCode.Error;
        }
        return errorCode;
    }

    public final void startPurchase(SingleEmitter<PurchaseActionResult> callback, EntitlementType productType, ItemPrice price, Integer paymentGatewayId, Integer paymentMethodId) {
        String productId = null;
        Integer fileId = null;
        if (price != null && productType != null) {
            // Where the product id comes from depends on the entitlement type.
            switch (productType.ordinal()) {
                case 0:
                    productId = price.ppvModuleCode;
                    fileId = price.fileId;
                    break;
                case 1:
                    if (price instanceof SubscriptionPurchase) {
                        productId = ((SubscriptionPurchase) price).subscriptionId;
                        break;
                    }
                    break;
                case 2:
                    if (price instanceof PurchaseProduct) {
                        productId = ((PurchaseProduct) price).getProductId();
                        break;
                    }
                    break;
            }
        }
        // A missing or empty product id, which includes a null price or type, ends here with an
        // InvalidArgsException result. Because of this, price is never dereferenced below while
        // null.
        if (TextUtils.isEmpty(productId)) {
            PurchaseActionResult result = new PurchaseActionResult();
            InvalidArgsException ex = new InvalidArgsException("missing product id");
            result.success = false;
            result.error = ex;
            result.result = null;
            ((io.reactivex.SingleEmitter) callback).onSuccess(result);
            return;
        }
        // Without a Price object the amount stays 0.0 and the currency stays null.
        double amount = 0.0d;
        String currency = null;
        Price itemPrice = price.price;
        if (itemPrice != null) {
            amount = itemPrice.price;
            if (itemPrice.currency != null) {
                currency = itemPrice.currency.currencyName;
            }
        }
        // When a gateway id is given the purchase goes ahead directly. paymentMethodId is unboxed
        // to int on this path, so it must not be null.
        if (paymentGatewayId != null) {
            purchaseProduct(callback, productType, amount, currency, paymentGatewayId, paymentMethodId, productId, fileId);
            return;
        }
        PurchaseStartListener gatewayCallback = new PurchaseStartListener(this, callback, productType, amount, currency, productId, fileId);
        PaymentGateway defaultGateway = PaymentGateway.fromMethod(AccessControlManager.getInstance().configuredPaymentGateway);
        // If the configured gateway has already been called once, the listener gets it at once.
        // Otherwise a retrying PaymentMethodCallback runs, carrying a second RetryRequest that
        // wraps HouseholdPaymentGatewayCallback, which holds the listener and the default gateway.
        if (defaultGateway.isFirstGatewayCallMade()) {
            gatewayCallback.onPaymentMethod(defaultGateway);
            return;
        }
        RetryRequest retryRequest = new RetryRequest(true, new PaymentMethodCallback(this, new RetryRequest(true, new HouseholdPaymentGatewayCallback(this, gatewayCallback, defaultGateway), true)), true);
        retryRequest.execute();
    }

    /**
     * The ids of the given household users, in order; a null list gives an empty list.
     */
    public static List<Integer> toIntegerIds(KalturaRequestManager service, List<HouseholdInfo> users) {
        List<Integer> ids = new ArrayList<>();
        if (users != null) {
            for (HouseholdInfo user : users) {
                ids.add(user.getId());
            }
        }
        return ids;
    }
}
