/*
 * Each subscription starts a retried request with a PurchaseAssetTask that receives a new
 * PurchaseIdResult and the emitter.
 */
package app.api.request;

import java.util.Objects;

public final class RecordingCountSource implements io.reactivex.SingleOnSubscribe {
    public final PurchaseService service;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        PurchaseService service = this.service;
        Objects.requireNonNull(service);
        // The same Integer instance sets both ids of the result to -1 before the task runs.
        Integer noId = Integer.valueOf(-1);
        PurchaseService.PurchaseIdResult purchaseIdResult = new PurchaseService.PurchaseIdResult(noId, noId);
        service.new RetryRequest(true, new PurchaseAssetTask(service, purchaseIdResult, emitter), true).execute();
    }

    public RecordingCountSource(PurchaseService purchaseService) {
        this.service = purchaseService;
    }
}
