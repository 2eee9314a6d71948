/*
 * Runs a two-step lookup once KalturaRequestManager lets the request run. It first fetches scoped
 * options and looks for exactly one household-scoped option. If one is found, its id goes into the
 * result's offset and the payment method list is requested, answered by PurchaseAssetCallback.
 * Otherwise the result is emitted at once. Every error path sets success to false, records an
 * exception and emits the shared result through onSuccess.
 */
package app.api.request;

import api.model.ResponseCallback;
import api.model.domain.PaymentMethodListResponse;
import api.model.domain.ScopedOption;
import api.model.domain.ScopedOptionList;
import api.model.domain.ScopedOptionsResponse;
import api.model.domain.SelectionScope;
import api.requests.household.PaymentMethodListRequest;
import api.requests.household.ScopedOptionsRequest;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.ErrorHolder;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;
import io.reactivex.SingleEmitter;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

public class PurchaseAssetTask implements KalturaRequestManager.RequestCallback {
    public final SingleEmitter emitter;
    public final PurchaseService.PurchaseIdResult result;
    public final PurchaseService service;

    public PurchaseAssetTask(PurchaseService purchaseService, PurchaseService.PurchaseIdResult purchaseIdResult, SingleEmitter emitter) {
        this.service = purchaseService;
        this.result = purchaseIdResult;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        ScopedOptionsRequest createScopedOptionsRequest = ScopedOptionsRequest.createScopedOptionsRequest(this.service.getOptions(), new ResponseCallback<ScopedOptionsResponse>(ScopedOptionsResponse.class) {
            @Override
            public void onSuccess(ScopedOptionsResponse scopedOptionsResponse) {
                // Even -1 is stored in offset, so later readers can see that no single household
                // option was found.
                int householdId = getHouseholdId(scopedOptionsResponse);
                PurchaseAssetTask.this.result.offset = householdId;
                if (householdId != -1) {
                    // The retryRequest received by this task is reused for the follow-up payment
                    // method request.
                    PaymentMethodListRequest createPaymentMethodListRequest = PaymentMethodListRequest.createPaymentMethodListRequest(PurchaseAssetTask.this.service.getOptions(), new PurchaseAssetCallback(PurchaseAssetTask.this, PaymentMethodListResponse.class), retryRequest);
                    createPaymentMethodListRequest.setCacheTtl(CacheValidity.getPropertyInt(createPaymentMethodListRequest.requestName));
                    PurchaseAssetTask.this.service.executeWithCache(createPaymentMethodListRequest, createPaymentMethodListRequest.cacheTtl, true);
                    return;
                }
                // Zero or several household options end the flow here, emitting the result with
                // its success flag as it already stands.
                PurchaseAssetTask.this.emitter.onSuccess(PurchaseAssetTask.this.result);
            }

            @Override
            public void onError(PhoenixErrorResponse phoenixErrorResponse) {
                if (phoenixErrorResponse != null) {
                    phoenixErrorResponse.toString();
                }
                // The error response is mapped through PurchaseService.parseResultType into a
                // message for the purchase asset request type, which becomes the result payload.
                ErrorHolder resolveKalturaErrorMessage = ApiConstants.resolveKalturaErrorMessage(ApiConstants.ApiRequestType.KALTURA_PURCHASE_ASSET, PurchaseService.parseResultType(PurchaseAssetTask.this.service, phoenixErrorResponse));
                PurchaseService.PurchaseIdResult purchaseIdResult = PurchaseAssetTask.this.result;
                purchaseIdResult.success = false;
                // A null error response yields an exception with an empty message.
                purchaseIdResult.error = new InvalidResponseException(phoenixErrorResponse != null ? phoenixErrorResponse.getMessage() : "");
                purchaseIdResult.result = resolveKalturaErrorMessage;
                PurchaseAssetTask.this.emitter.onSuccess(PurchaseAssetTask.this.result);
            }

            // Id of the only household-scoped option; -1 when there is none or more than one.
            private int getHouseholdId(ScopedOptionsResponse scopedOptionsResponse) {
                int i = -1;
                ScopedOptionList result;
                // A null response, result or object list returns -1 without looping.
                if (scopedOptionsResponse != null && (result = scopedOptionsResponse.getResult()) != null && result.getObjects() != null) {
                    for (ScopedOption scopedOption : result.getObjects()) {
                        if (scopedOption != null) {
                            SelectionScope selectedBy = scopedOption.getSelectedBy();
                            SelectionScope selectionScope = SelectionScope.HOUSEHOLD;
                            if (selectionScope.equals(selectedBy)) {
                                // Example: household options with ids 5 and 9 return -1 when the
                                // second is met, a lone 5 returns 5, and null entries and other
                                // scopes are skipped.
                                if (i == -1) {
                                    i = scopedOption.getId();
                                } else {
                                    return -1;
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                }
                return i;
            }
        }, retryRequest);
        // The cache lifetime is looked up by request name and passed to executeWithCache.
        createScopedOptionsRequest.setCacheTtl(CacheValidity.getPropertyInt(createScopedOptionsRequest.requestName));
        this.service.executeWithCache(createScopedOptionsRequest, createScopedOptionsRequest.cacheTtl, true);
    }

    @Override
    public void onError(Exception exc) {
        // If the request could not be run, the result gets the exception and a null payload and is
        // still emitted through onSuccess.
        PurchaseService.PurchaseIdResult purchaseIdResult = this.result;
        purchaseIdResult.success = false;
        purchaseIdResult.error = exc;
        purchaseIdResult.result = null;
        this.emitter.onSuccess(purchaseIdResult);
    }
}
