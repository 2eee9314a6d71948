package app.fetch;

import app.result.BaseResult;
import kaltura.recording.request.ItemsListRequest;

// Sends the filtered recording result to the waiting emitter.
public final class PublishConsumer implements g.a.u.c_2<ItemsListRequest> {
  public final g.a.o_2 publisher;

  // Stores the emitter used by this request.
  public PublishConsumer(final g.a.o_2 emitter) {
    // The emitter must be a g.a.v.e.d.a.a_2; accept casts it on every call and throws
    // ClassCastException otherwise.
    this.publisher = emitter;
  }

  // Forwards one recording result to downstream observers.
  @Override
  public final void accept(final ItemsListRequest item) {
    final g.a.o_2 publisher = this.publisher;
    final BaseResult result = item;
    final String message = result.message;
    ((g.a.v.e.d.a.a_2) publisher).b(result);
  }
}
