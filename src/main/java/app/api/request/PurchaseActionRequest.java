/*
 * Runs a purchase for one product once the retry layer lets it proceed. It builds the purchase
 * endpoint URL from the PhoenixSessionGateway property, wraps the product, price and payment ids
 * in a PurchaseFilterRequest, signs the call and posts it as JSON. ActionResponseCallback handles
 * the reply by reading this object's package-private service, result and emitter fields, so those
 * fields are the state the two classes share. A retry-layer error is reported through the same
 * result and emitter.
 */
package app.api.request;

import com.calmetra.vodafonetv.repository.BadgingType;

import android.net.Uri;
import android.text.TextUtils;

import app.init.RealmHelpers;
import app.kaltura.request.KalturaRequestManager.RequestCallback;
import app.kaltura.request.KalturaRequestManager.RetryRequest;
import app.access.control.CacheValidity;
import app.config.AppConfig;
import api.model.InitObject;
import app.entitlement.filter.PurchaseFilterRequest;
import app.entitlement.model.EntitlementType;
import purchase.PurchaseRequest;
import purchase.PurchaseStatusListContainer;
import app.network.Signer;
import api.requests.http.PhoenixPostRequest;
import app.config.JsonUtils;
import io.reactivex.SingleEmitter;

public class PurchaseActionRequest implements RequestCallback {
    final PurchaseService service;
    final PurchaseService.PurchaseActionResult result;
    final SingleEmitter emitter;
    final int paymentGatewayId;
    final int paymentMethodId;
    final String productId;
    final Integer fileId;
    final EntitlementType type;
    final String currency;
    final double price;

    public PurchaseActionRequest(PurchaseService service, PurchaseService.PurchaseActionResult result, SingleEmitter emitter, int i, int i2, String str, Integer num, EntitlementType productType, String str2, double d) {
        this.service = service;
        this.result = result;
        this.emitter = emitter;
        this.paymentGatewayId = i;
        this.paymentMethodId = i2;
        this.productId = str;
        this.fileId = num;
        this.type = productType;
        this.currency = str2;
        this.price = d;
    }

    @Override
    public void onSuccess(RetryRequest retry) {
        ActionResponseCallback callback = new ActionResponseCallback(this, PurchaseStatusListContainer.class);
        InitObject initObject = this.service.getOptions();

        //payment gateway id
        int pgId = paymentGatewayId;
        //payment method id
        int pmId = paymentMethodId;
        //product code
        String productCode = productId;
        Integer fileId = this.fileId;
        EntitlementType productType = type;
        String currency = this.currency;
        double price = this.price;

        // Only the scheme and authority of the configured gateway go into the builder directly.
        // Its path, with any fragment, is applied again below, before the fixed action segments
        // are appended.
        String gateway = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        String path = "transaction/action/purchase";
        String[] fragments = path.split("/");
        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(gateway);
        builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());

        String serverPath = uri.getPath();
        String fragment = uri.getFragment();
        // A fragment is joined back onto the path with "#" only when both the path and the
        // fragment are present, so it survives the path being applied again.
        if (!TextUtils.isEmpty(serverPath) && !TextUtils.isEmpty(fragment)) {
            serverPath = RealmHelpers.joinParts(serverPath, "#", fragment);
        }
        // The leading slash is removed before applyPath. The gateway's encoded query is copied
        // only when applyPath returns false.
        if (!RealmHelpers.applyPath(builder,
                !TextUtils.isEmpty(serverPath) && serverPath.startsWith("/") ? serverPath.substring(1, serverPath.length()) : serverPath, uri)) {
            builder.encodedQuery(uri.getEncodedQuery());
        }

        // Splitting "transaction/action/purchase" gives three segments, each appended in turn
        // after the gateway path.
        for (String fragment2 : fragments) {
            builder.appendPath(fragment2);
        }

        PurchaseFilterRequest purchaseFilter = new PurchaseFilterRequest();
        purchaseFilter.applyInitObject(initObject);

        PurchaseRequest productIds = new PurchaseRequest();
        productIds.setProductId(productCode);
        productIds.setContentId(fileId);
        productIds.setProductType(productType);
        productIds.setCurrency(currency);
        productIds.setPrice(price);

        // A value of -1 means no id, and null is sent in its place.
        productIds.setPaymentGatewayId(pgId != -1 ? Integer.valueOf(pgId) : null);
        productIds.setPaymentMethodId(pmId != -1 ? Integer.valueOf(pmId) : null);

        purchaseFilter.setPurchaseFilter(productIds);
        // The signature covers the path, product code, type, currency and price, but not the
        // payment ids or the file id.
        String signature = Signer.sign(path, productCode, productType, currency, price);

        PhoenixPostRequest actionRequest = new PhoenixPostRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(purchaseFilter).getBytes(), signature, callback, retry);
        actionRequest.setCacheTtl(CacheValidity.getPropertyInt(actionRequest.requestName));
        // This request is always executed asynchronously.
        this.service.executeWithCache(actionRequest, actionRequest.cacheTtl, true);
    }

    @Override
    public void onError(Exception e) {
        this.result.success = false;
        this.result.error = e;
        this.result.result = null;
        this.emitter.onSuccess(this.result);
    }
}
