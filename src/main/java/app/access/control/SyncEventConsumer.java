/*
 * Passes a PurchaseIdResult back to the owning PaymentManager. It stores the result in
 * purchaseCallback and then releases purchaseLock.
 */
package app.access.control;

import app.api.request.PurchaseService;
import io.reactivex.functions.Consumer;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class SyncEventConsumer implements Consumer {
  public final PaymentManager owner;
  public final long startTime;

  public SyncEventConsumer(final PaymentManager owner, final long startTime) {
    this.owner = owner;
    this.startTime = startTime;
  }

  @Override
  public final void accept(Object rsp) {
    final PaymentManager m = this.owner;
    PurchaseService.PurchaseIdResult ev = (PurchaseService.PurchaseIdResult) rsp;
    m.purchaseCallback = ev;
    System.currentTimeMillis();
    // The release comes after the store, so a thread woken by the lock finds purchaseCallback
    // already set.
    m.purchaseLock.release();
  }
}
