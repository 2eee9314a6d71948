/*
 * Charges the user for one media file once KalturaRequestManager lets the request run. onSuccess
 * picks the request by the configured payment gateway. For VodafoneER it builds a PurchaseRequest
 * of type PPV answered by SubscribePackResponseListener. Otherwise it builds a signed JSON POST to
 * the session gateway answered by ResponseCheckListener. Either request gets a cache lifetime by
 * name and goes through PurchaseService.executeWithCache, while onError fills the shared result
 * with the exception and emits it.
 */
package app.api.request;

import android.net.Uri;
import android.text.TextUtils;

import app.network.ApiRequest;
import app.network.Signer;
import api.parser.JsonResponseParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import api.requests.http.JsonPostRequest;
import app.api.request.catalog.PurchaseRequest;
import app.catalog.ItemPrice;
import app.catalog.PaymentGateway;
import app.config.AppConfig;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.tvapi.model.PpvPurchaseRequest;
import io.reactivex.SingleEmitter;
import app.init.RealmHelpers;

public class MediaFileChargeTask implements KalturaRequestManager.RequestCallback {
    public final PurchaseService service;
    public final double amount;
    public final String mediaId;
    public final ItemPrice mediaFile;
    public final PurchaseService.PurchaseActionResult result;
    public final SingleEmitter emitter;

    public MediaFileChargeTask(PurchaseService purchaseService, double d, String str, ItemPrice offerInfo, PurchaseService.PurchaseActionResult purchaseActionResult, SingleEmitter emitter) {
        this.service = purchaseService;
        this.amount = d;
        this.mediaId = str;
        this.mediaFile = offerInfo;
        this.result = purchaseActionResult;
        this.emitter = emitter;
    }

    @Override
    public void onError(Exception exc) {
        // A failure is delivered as a successful emission of a result with success false and a
        // null payload, so subscribers inspect the result rather than handle a Single error.
        PurchaseService.PurchaseActionResult purchaseActionResult = this.result;
        purchaseActionResult.success = false;
        purchaseActionResult.error = exc;
        purchaseActionResult.result = null;
        SingleEmitter emitterImpl = this.emitter;
        emitterImpl.onSuccess(purchaseActionResult);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        GatewayInitObj initObj = AppUtils2.createInitObj(true, "KalturaRequest", true);
        ApiRequest apiRequest;
        if (PaymentGateway.fromMethod(AccessControlManager.getInstance().configuredPaymentGateway) == PaymentGateway.VodafoneER) {
            apiRequest = PurchaseRequest.create(initObj, this.amount, this.mediaId, String.valueOf(this.mediaFile.fileId), this.mediaFile.ppvModuleCode, null, null, null, null, "PPV", new SubscribePackResponseListener(this, this.result, this.emitter), retryRequest);
        } else {
            // This branch calls ChargeUserForMediaFileByPaymentMethod on a URL rebuilt from the
            // SessionGateway property's scheme, authority, path and query.
            int fileId = this.mediaFile.fileId;
            String ppvModuleCode = this.mediaFile.ppvModuleCode;
            ResponseCheckListener responseListener = new ResponseCheckListener(this, this.result, this.emitter);
            String gateway = AppConfig.getProperties().getProperty("SessionGateway");
            Uri.Builder builder = new Uri.Builder();
            Uri uri = Uri.parse(gateway);
            Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
            String path = uri.getPath();
            String fragment = uri.getFragment();
            // A path with a fragment is joined back with '#' so the fragment stays part of the
            // path; for example, path /api with fragment x becomes /api#x.
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.concat(path, "#", fragment);
            }
            // the gateway path is applied without its leading slash
            if (!RealmHelpers.applyEncodedPath(authorityBuilder,
                    !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
                // When applyEncodedPath returns false, the gateway's own encoded query is copied
                // onto the new URL before the method parameter is appended.
                builder.encodedQuery(uri.getEncodedQuery());
            }
            builder.appendQueryParameter("m", "ChargeUserForMediaFileByPaymentMethod");
            PpvPurchaseRequest body = new PpvPurchaseRequest();
            body.setInitObj(initObj);
            body.setPrice(this.amount);
            // The mediaId field is what gets sent as the currency.
            body.setCurrency(this.mediaId);
            body.setFileId(fileId);
            body.setPpvModuleCode(ppvModuleCode);
            body.setCoupon(null);
            body.setExtraParams(null);
            body.setPaymentMethodId(null);
            body.setEncryptedCvv(null);
            // The signature covers the method name, amount, media id, file id and module code,
            // plus four null optional values, in the same order as the body fields.
            String signature = Signer.sign("ChargeUserForMediaFileByPaymentMethod", this.amount, this.mediaId, fileId, ppvModuleCode, null,
                    null, null, null);
            // The body is the JSON form of the PpvPurchaseRequest, encoded with the platform
            // default charset and sent with the JSON content type from BadgingType.
            apiRequest = new JsonPostRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                    JsonUtils.toJson(body).getBytes(), signature, new JsonResponseParser(), responseListener, retryRequest);
        }
        // Both branches meet here, so the cache lifetime is looked up by whichever request's name
        // was chosen.
        apiRequest.setCacheTtl(CacheValidity.getPropertyInt(apiRequest.requestName));
        this.service.executeWithCache(apiRequest, apiRequest.cacheTtl, true);
    }
}
