/*
 * Builds the Single that checks out a subscription purchase through PurchaseService. Input is
 * checked first: a missing purchase, subscription id or price becomes a failed
 * PurchaseActionResult instead of an error signal. Otherwise the API_PHOENIX feature flag chooses
 * the path. With the flag on, the work goes to service.startPurchase; with it off, a
 * SubscriptionRequestTask runs inside the service's RetryRequest.
 */
package app.api.request;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.AccessControlManager;
import app.catalog.Price;
import app.catalog.SubscriptionPurchase;
import app.checkout.result.CheckoutResult;
import app.entitlement.model.EntitlementType;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CheckSubscriptionTask implements SingleOnSubscribe {
  public final PurchaseService service;
  public final SubscriptionPurchase purchase;
  public final Integer primaryId;
  public final Integer secondaryId;

  public CheckSubscriptionTask(PurchaseService service, SubscriptionPurchase purchase,
      Integer primaryId, Integer secondaryId) {
    this.service = service;
    this.purchase = purchase;
    this.primaryId = primaryId;
    this.secondaryId = secondaryId;
  }

  @Override public final void subscribe(SingleEmitter emitter) {
    // Invalid input is reported through onSuccess with success false, so subscribers must read the
    // result rather than rely on onError.
    if (purchase == null || TextUtils.isEmpty(purchase.subscriptionId) || purchase.price == null) {
      CheckoutResult result = new PurchaseService.PurchaseActionResult();
      InvalidArgsException error = new InvalidArgsException("invalid subscription price");
      result.success = false;
      result.error = error;
      result.result = null;
      emitter.onSuccess(result);
    } else if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
      service.startPurchase(emitter, EntitlementType.subscription, purchase, primaryId, secondaryId);
    } else {
      String subscriptionId = purchase.subscriptionId;
      Price price = purchase.price;
      // A price with no currency passes a null currency name on to the request task.
      String currencyName = price.currency != null ? price.currency.currencyName : null;
      double priceVal = price.price;
      PurchaseService.PurchaseActionResult result = new PurchaseService.PurchaseActionResult();
      // The emitter and the fresh result are handed to the task, and nothing on this branch
      // completes the Single itself.
      service.new RetryRequest(true, new SubscriptionRequestTask(service, priceVal,
          currencyName, subscriptionId, result, emitter), true).execute();
    }
  }
}
