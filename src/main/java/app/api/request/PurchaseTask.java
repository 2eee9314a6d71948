package app.api.request;

import app.checkout.result.state.EmptyState;
import g.a.o_2;
import g.a.q;

/**
 * Each run records the series for programId through a RequestRunner, starting from a fresh
 * EmptyState.
 */
public final class PurchaseTask implements q {
  public final RecordingsApi api;
  public final String seriesId;
  public final int programId;

  public PurchaseTask(RecordingsApi api, String seriesId, int programId) {
    this.api = api;
    this.seriesId = seriesId;
    this.programId = programId;
  }

  @Override public final void a(o_2 emitter) {
    EmptyState result = new EmptyState();
    api.new RequestRunner(true, new SeriesRecordingRequest(api, seriesId, programId, result, emitter), true)
        .execute();
  }
}
