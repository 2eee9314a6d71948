/*
 * Records a series as a Single. Each subscription creates a RecordSeriesRequest and runs it
 * through the RecordingsApi's RetryRequest, giving it the emitter to complete.
 */
package app.api.request;

import app.checkout.result.state.EmptyState;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PurchaseTask implements SingleOnSubscribe {
  public final RecordingsApi api;
  public final String seriesId;
  public final int programId;

  public PurchaseTask(RecordingsApi api, String seriesId, int programId) {
    this.api = api;
    this.seriesId = seriesId;
    this.programId = programId;
  }

  @Override public final void subscribe(SingleEmitter emitter) {
    // A new result per subscription keeps repeated subscriptions from sharing one state object.
    EmptyState result = new EmptyState();
    api.new RetryRequest(true, new RecordSeriesRequest(api, seriesId, programId, result, emitter), true)
        .execute();
  }
}
